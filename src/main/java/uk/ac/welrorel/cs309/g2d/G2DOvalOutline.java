package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public class G2DOvalOutline extends G2DObject
{
	G2DPoint start, test;
	double x, y, width, height;

	public G2DOvalOutline( double x, double y, double width, double height )
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		start = new G2DPoint( x, y );
		// Opposite corner, so width and height are measured in physical pixels after scaling.
		test = new G2DPoint( width + x, height + y );
	}

	@Override
	public void draw( Graphics g )
	{
		g.setColor( getColor() );
		g.drawOval( start.getPhysicalX(), start.getPhysicalY(), test.getPhysicalX() - start.getPhysicalX(),
				test.getPhysicalY() - start.getPhysicalY() );
	}

	@Override
	public double[] getExtent()
	{
		return G2DLine.extentOf( start, test );
	}

	public G2DOvalOutline deepCopy()
	{
		G2DOvalOutline newLine = new G2DOvalOutline( start.getLogicalX(), start.getLogicalY(), width, height );
		newLine.setColor( new Color( getColor().getRGB() ) );
		return newLine;
	}

	@Override
	public void transform( Matrix transformation )
	{
		start.transform( transformation );
		test.transform( transformation );
	}
}
