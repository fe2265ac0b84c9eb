/*
 * Text anchored at one logical point, which draw maps to physical coordinates as the drawString
 * baseline start and transform moves.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DString extends G2DObject
{
	G2DPoint point;
	String text;
	double x, y;

	public G2DString(String s, double x, double y) 
	{
		text = s;
		this.x = x;
		this.y = y;
		point = new G2DPoint(x, y);
	}

	@Override
	public void draw(Graphics g) {
		g.setColor(getColor());
		g.drawString(text, point.getPhysicalX(), point.getPhysicalY());
	}

	@Override
	public double[] getExtent() {
		// The extent is the anchor alone; the text's drawn width and height are not included.
		return point.getExtent();
	}

	public G2DString deepCopy() {
		G2DString newString = new G2DString(text, point.getLogicalX(), point.getLogicalY());
		newString.setColor(new Color(getColor().getRGB()));
		return newString;
	}

	@Override
	public void transform(Matrix transformation) {
		point.transform(transformation);

	}

}
