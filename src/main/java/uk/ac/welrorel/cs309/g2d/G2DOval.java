/*
 * A filled ellipse held as two logical corners, top left and bottom right, painted in its colour
 * by fillOval then drawOval.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DOval extends G2DObject
{
	G2DPoint start, end;
	double x, y, width, height;

	public G2DOval( double x, double y, double width, double height )
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		start = new G2DPoint(x,y);
		end = new G2DPoint(width + x, height + y);
	}

	@Override
	public void draw( Graphics g )
	{
		g.setColor( getColor() );
		// Size is the gap between the rounded physical corners: at scale 0.5 with no offset,
		// G2DOval(335, 185, 230, 230) spans x from 168 to 283, a width of 115.
		g.fillOval(start.getPhysicalX(), start.getPhysicalY(), end.getPhysicalX() - start.getPhysicalX(),
				end.getPhysicalY() - start.getPhysicalY());
		g.drawOval(start.getPhysicalX(), start.getPhysicalY(), end.getPhysicalX() - start.getPhysicalX(),
				end.getPhysicalY() - start.getPhysicalY());
	}

	@Override
	public double[] getExtent()
	{
		return G2DLine.extentOf( start, end );
	}

	public G2DOval deepCopy()
	{
		// The copy starts at the current top-left corner but takes its size from the stored width
		// and height.
		G2DOval newOval = new G2DOval(start.getLogicalX(), start.getLogicalY(), width, height);
		newOval.setColor( new Color( getColor().getRGB() ) );
		return newOval;
	}

	@Override
	public void transform( Matrix transformation )
	{
		// Both corners move, so the drawn size follows the gap between the two points.
		start.transform( transformation );
		end.transform( transformation );
	}
}
