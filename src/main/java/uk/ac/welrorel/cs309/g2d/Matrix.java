package uk.ac.welrorel.cs309.g2d;

/**
 * A matrix of doubles: G2DPoint keeps its point as a 3x1 matrix, and shapes are moved, turned and
 * scaled by 3x3 matrices.
 */
public class Matrix
{
	private double[][] values;

	// A matrix of zeros
	public Matrix( int rows, int cols )
	{
		this( new double[ rows ][ cols ] );
	}

	public Matrix( double[][] values )
	{
		this.values = values;
	}

	public double get( int row, int col )
	{
		return values[ row ][ col ];
	}

	public void set( int row, int col, double value )
	{
		values[ row ][ col ] = value;
	}

	// The product this x other, as a new matrix
	public Matrix multiply( Matrix other )
	{
		Matrix product = new Matrix( values.length, other.values[ 0 ].length );
		for( int row = 0; row < values.length; row++ )
			for( int col = 0; col < other.values[ 0 ].length; col++ )
				for( int k = 0; k < other.values.length; k++ )
					product.values[ row ][ col ] += values[ row ][ k ] * other.values[ k ][ col ];
		return product;
	}
}
