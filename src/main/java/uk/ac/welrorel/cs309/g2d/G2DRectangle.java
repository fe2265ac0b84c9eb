/*
 * A G2DPolygon limited to four vertices, laid out as (x1, y1), (x1, y2), (x2, y2), (x2, y1) so the
 * outline goes around the box in order.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;

public class G2DRectangle extends G2DPolygon
{
	public G2DRectangle( G2DPoint topLeft, G2DPoint bottomRight )
	{
		this( topLeft.getLogicalX(), topLeft.getLogicalY(), 
			  bottomRight.getLogicalX(), bottomRight.getLogicalY() );
	}
	
	public G2DRectangle( double x1, double y1, double x2, double y2 )
	{
		addPoint( x1, y1 );
		addPoint( x1, y2 );
		addPoint( x2, y2 );
		addPoint( x2, y1 );
	}
	
	private G2DRectangle( G2DPolygon poly )
	{
		// Adopts the fresh copy's vertex list; that copy is referenced nowhere else, so the
		// rectangle is its only owner.
		shallowCopyVerticesFrom( poly );
		setColor( new Color( poly.getColor().getRGB() ) );			
	}
	
	@Override
	public G2DRectangle deepCopy()
	{
		return new G2DRectangle( super.deepCopy() );
	}

	@Override
	public void addPoint( G2DPoint pt )
	{
		// A fifth vertex throws IllegalStateException.
		if( numberVertices() < 4 )
			super.addPoint( pt );
		else
			throw new IllegalStateException( "Rectange cannot have more than 4 points" );
	}
	
	@Override
	public void addPoint( double x, double y )
	{
		addPoint( new G2DPoint( x, y ) );
	}

}
