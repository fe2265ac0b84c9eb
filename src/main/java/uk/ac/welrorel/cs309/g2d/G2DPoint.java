package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DPoint extends G2DObject
{
	// The point is represented as a 3x1 matrix as required for matrix transformations
	private Matrix pt = new Matrix( 3, 1 );

	// These are the default logical and physcial sizes - they can be changed but don't have to be
	// Create G2DPoint objects with regard to the logical size
	// Set the physical size to match the size of the window when the GUI object is built
	// This will rescale ALL point objects appropriately
	private static double logicalWidth = 600;
	/**
	 * Logical units are what shapes are built in; physical pixels come only from setPhyiscalSize.
	 */
	private static double logicalHeight = 1200;
	private static int physicalWidth = 200;
	private static int physicalHeight = 150;

	// Set these values when the GUI object is built
	// They can be changed later to rescale the display with regard to logical size
	private static double scale = 1;
	private static double xoffset = 0;
	private static double yoffset = 0;
	
	//
	// Set Functions
	//
	
	public static void SetLogicalSize( double width, double height )
	{
		logicalWidth = width;
		logicalHeight = height;
	}

	// Call these from the paint() function on the GUI object
	public static void setPhyiscalSize( int width, int height )
	{
		// Logical size adjusted to physical
		physicalWidth = width;
		physicalHeight = height;
		
		// This is the scale of the logical drawing area
		double scaleX = physicalWidth / logicalWidth;
		double scaleY = physicalHeight / logicalHeight;
		
		// The scale to use for both is minimum required to fit the logical in the physical
		scale = Math.min( scaleX, scaleY ); 
		
		// We may need some extra space on the x or y axis
		xoffset = (width - (scale * logicalWidth)) / 2;
		yoffset = (height - (scale * logicalHeight)) / 2;		
	}
	
	// 
	// Get Functions
	//
	
	public static double GetLogicalWidth()
	{
		return logicalWidth;
	}
	
	public static double GetLogicalHeight()
	{
		return logicalHeight;
	}
	
	public static int GetPhysicalWidth()
	{
		return physicalWidth;
	}
	
	public static int GetPhysicalHeight()
	{
		return physicalHeight;
	}
	
	//
	// Point Functions
	//

	public G2DPoint( double x, double y )
	{	
		// The point is represented as vector and 3x1 matrix
		// We need a temp node (always 1) to allow translation to be done by the same matrix multiplication
		pt.set( 0, 0, x );
		pt.set( 1, 0, y );
		// The third entry must stay 1 so the translation column of a 3x3 matrix is added during
		// multiplication.
		pt.set( 2, 0, 1 );
	}
	
	public double getLogicalX()
	{
		return pt.get( 0, 0 );
	}
	
	public void setLogicalX( double x )
	{
		pt.set( 0, 0, x );
	}


	public double getLogicalY()
	{
		return pt.get( 1, 0 );
	}

	public void setLogicalY( double y )
	{
		pt.set( 1, 0, y );
	}

	public int getPhysicalX()
	{
		// Example: logical x 100 at scale 0.5 with xoffset 250 gives physical x 300.
		return ( int ) Math.round( xoffset + getLogicalX()  * scale );
	}

	public int getPhysicalY()
	{
		return ( int ) Math.round( yoffset + getLogicalY()  * scale );
	}

	//
	// Inherited from G2DObjects

	@Override
	public void draw( Graphics g )
	{
		g.setColor( getColor() );
		// A line with identical endpoints draws a single pixel.
		g.drawLine( getPhysicalX(), getPhysicalY(), getPhysicalX(), getPhysicalY() );
	}

	@Override
	public double[] getExtent()
	{
		// A point's extent is the point itself
		double[] e = { getLogicalX(), getLogicalX(), getLogicalY(), getLogicalY() }; 
		return e;
	}
	
	public G2DPoint deepCopy() 
	{
		G2DPoint pt = new G2DPoint( getLogicalX(), getLogicalY() );
		pt.setColor( new Color( getColor().getRGB() ) );
		return pt;
	}

	@Override
	public void transform( Matrix transformation )
	{
		// The matrix is applied on the left, so in a composed product the rightmost factor acts
		// first.
		pt = transformation.multiply( pt );
	}

	
}
