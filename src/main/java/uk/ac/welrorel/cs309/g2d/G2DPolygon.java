/*
 * A filled polygon built from an ordered list of G2DPoints, each converted to physical coordinates
 * into a java.awt.Polygon that is filled.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.ArrayList;

public class G2DPolygon extends G2DObject
{
	private ArrayList< G2DPoint > vertices = new ArrayList<>();
	
	
	void shallowCopyVerticesFrom( G2DPolygon other )
	{
		// Shares the other polygon's list instead of copying it, so vertices added or moved in one
		// show up in both.
		vertices= other.vertices;
	}

	public int numberVertices()
	{
		return vertices.size();
	}
	
	public void addPoint( G2DPoint pt )
	{
		// The point is kept by reference, so transforming this polygon moves that same G2DPoint
		// wherever else it is used.
		vertices.add( pt );
	}
	
	public void addPoint( double x, double y )
	{
		addPoint( new G2DPoint( x, y ) );
	}

	@Override
	public void draw( Graphics g ) 
	{
		Polygon awtPoly= new Polygon();
		for( G2DPoint pt : vertices )
			awtPoly.addPoint( pt.getPhysicalX(), pt.getPhysicalY() );
		g.setColor( getColor() );						// use the outline color for fill, too
		g.fillPolygon( awtPoly );
	}

	@Override
	public double[] getExtent() 
	{
		// With no vertices the result is the logical width and height as minima and 0 as maxima.
		double[] e= { G2DPoint.GetLogicalWidth(), 0, G2DPoint.GetLogicalHeight(), 0 };
		
		for( G2DPoint pt : vertices )
		{
			double[] ep = pt.getExtent();
			e[0] = Math.min( e[0], ep[0] );
			e[1] = Math.max( e[1], ep[1] );
			e[2] = Math.min( e[2], ep[2] );
			e[3] = Math.max( e[3], ep[3] );
		}
		
		return e;
	}
	
	public G2DPolygon deepCopy() 
	{
		G2DPolygon newPoly = new G2DPolygon();
		for( G2DPoint pt : vertices )
			newPoly.addPoint( pt.deepCopy() );
		newPoly.setColor( new Color( getColor().getRGB() ) );
		return newPoly;
	}

	@Override
	public void transform( Matrix transformation ) 
	{
		for( G2DPoint pt : vertices )
			pt.transform( transformation );
	}

}
