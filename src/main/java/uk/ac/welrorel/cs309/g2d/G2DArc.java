/*
 * Describes an arc by the corner of its bounding box, a box size and two angles, drawn by
 * Graphics.drawArc in degrees. Only the corner is a G2DPoint, so it alone is mapped from logical
 * to physical space and moved by transform; size and angles are used as stored.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DArc extends G2DObject
{
	G2DPoint start;
	double x, y, width, height, startAngle, arcAngle;

	public G2DArc( double x, double y, double width, double height, double startAngle, double arcAngle)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.startAngle = startAngle;
		this.arcAngle = arcAngle;
		start = new G2DPoint(x,y);
	}

	@Override
	public void draw(Graphics g) {
		g.setColor(getColor());
		g.drawArc(start.getPhysicalX(), start.getPhysicalY(), (int)width, (int)height, (int)startAngle, (int)arcAngle);
	}

	@Override
	public double[] getExtent() 
	{
		// Example: corner (10, 20) with width 100 and height 50 gives {10, 110, 20, 70}.
		double[] e = { start.getLogicalX(), start.getLogicalX() + width, start.getLogicalY(), start.getLogicalY() + height };
		return e;
	}
	
	public G2DArc deepCopy() 
	{
		G2DArc newArc = new G2DArc(start.getLogicalX(), start.getLogicalY(), (int)width, (int)height,
				(int)startAngle, (int)arcAngle);
		newArc.setColor(new Color(getColor().getRGB()));
		return newArc;
	}

	@Override
	public void transform(Matrix transformation) 
	{
		start.transform( transformation );
	}
}
