/*
 * A line segment held as two G2DPoint ends. It draws between their physical positions in its
 * colour. Its box, its copy and its matrix moves are all computed from those two points, so
 * changing either end changes the whole line.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DLine extends G2DObject
{
	G2DPoint start, end;

	public G2DLine( double x1, double y1, double x2, double y2 )
	{
		start = new G2DPoint( x1, y1 );
		end = new G2DPoint( x2, y2 );
	}

	@Override
	public void draw( Graphics g )
	{
		g.setColor( getColor() );
		g.drawLine( start.getPhysicalX(), start.getPhysicalY(), end.getPhysicalX(), end.getPhysicalY() );
	}

	@Override
	public double[] getExtent()
	{
		return extentOf( start, end );
	}

	// The box of two points: min x, max x, min y, max y
	static double[] extentOf( G2DPoint a, G2DPoint b )
	{
		// For example, ends (500, 150) and (520, 100) give {500, 520, 100, 150}, whichever end
		// comes first.
		double[] e = { Math.min( a.getLogicalX(), b.getLogicalX() ), Math.max( a.getLogicalX(), b.getLogicalX() ),
				Math.min( a.getLogicalY(), b.getLogicalY() ), Math.max( a.getLogicalY(), b.getLogicalY() ) };
		return e;
	}

	public G2DLine deepCopy()
	{
		G2DLine newLine = new G2DLine( start.getLogicalX(), start.getLogicalY(), end.getLogicalX(), end.getLogicalY() );
		// The colour is rebuilt from its RGB value, so the copy holds a Color object of its own.
		newLine.setColor( new Color( getColor().getRGB() ) );
		return newLine;
	}

	@Override
	public void transform( Matrix transformation )
	{
		// Both ends change in place, so the line itself moves; take a deepCopy first to keep the
		// old position.
		start.transform( transformation );
		end.transform( transformation );
	}
}
