package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DString extends G2DObject
{
	G2DPoint one;
	String m;
	double x, y;

	public G2DString(String s, double x, double y) 
	{
		m = s;
		this.x = x;
		this.y = y;
		one = new G2DPoint(x, y);
	}

	@Override
	public void draw(Graphics g) {
		g.setColor(getColor());
		// drawString places the text's baseline at y, so the point is the text's bottom-left, not
		// its top-left.
		g.drawString(m, one.getPhysicalX(), one.getPhysicalY());
	}

	@Override
	public double[] getExtent() {
		return one.getExtent();
	}

	public G2DString deepCopy() {
		G2DString newString = new G2DString(m, one.getLogicalX(), one.getLogicalY());
		newString.setColor(new Color(getColor().getRGB()));
		return newString;
	}

	@Override
	public void transform(Matrix transformation) {
		one.transform(transformation);

	}

}
