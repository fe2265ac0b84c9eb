/*
 * Draws an unfilled oval fitted between two corner points, in the object's colour. Transforming
 * moves both corners, so the drawn size follows the gap between them. A deep copy starts from the
 * start corner's current logical position.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DOvalOutline extends G2DObject
{
	G2DPoint start, end;
	double x, y, width, height;

	public G2DOvalOutline( double x, double y, double width, double height )
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		start = new G2DPoint( x, y );
		// Opposite corner, so width and height are measured in physical pixels after scaling.
		end = new G2DPoint( width + x, height + y );
	}

	@Override
	public void draw( Graphics g )
	{
		g.setColor( getColor() );
		g.drawOval( start.getPhysicalX(), start.getPhysicalY(), end.getPhysicalX() - start.getPhysicalX(),
				end.getPhysicalY() - start.getPhysicalY() );
	}

	@Override
	public double[] getExtent()
	{
		return G2DLine.extentOf( start, end );
	}

	/**
	 * The copy uses the width and height given at construction, not the current gap between the
	 * corners, and gets its own Color.
	 */
	public G2DOvalOutline deepCopy()
	{
		G2DOvalOutline newOval = new G2DOvalOutline( start.getLogicalX(), start.getLogicalY(), width, height );
		newOval.setColor( new Color( getColor().getRGB() ) );
		return newOval;
	}

	@Override
	public void transform( Matrix transformation )
	{
		start.transform( transformation );
		end.transform( transformation );
	}
}
