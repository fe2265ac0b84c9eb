package uk.ac.welrorel.cs309.g2d;

import java.awt.Color;
import java.awt.Graphics;

public abstract class G2DObject 
{
	private Color color = Color.BLACK;													// Default to drawing black 
	
	public abstract void draw (Graphics g);												// Enforces that all 2dObjects are drawn to a graphics object
	public abstract double[] getExtent();												// Bounding extent: min x, max x, min y, max y
	public abstract void transform( Matrix transformation );							// Will be used to scale, translate and rotate
	public abstract G2DObject deepCopy();												// Independent copy of this object
	
	/**
	 * Subclass deepCopy calls getColor().getRGB(), so leaving color null makes copying throw
	 * NullPointerException.
	 */
	public void setColor( Color color )
	{
		this.color = color;
	}
	
	public Color getColor()
	{
		return color;
	}
	
}
