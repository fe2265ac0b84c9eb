/*
 * Holds an ordered list of G2DObjects and treats them as one: draw, transform and deepCopy pass to
 * each child in insertion order, so later children paint over earlier ones.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Graphics;
import java.util.ArrayList;

public class G2DGroup extends G2DObject
{
	private ArrayList< G2DObject > groupObjects = new ArrayList<>();
	
	public void add( G2DObject obj )
	{
		groupObjects.add(obj);
	}

	@Override
	public void draw( Graphics g ) 
	{
		for( G2DObject obj : groupObjects )
			obj.draw( g );
	}

	@Override
	public double[] getExtent() 
	{
		// Seeded with the logical width as minimum and 0 as maximum, so an empty group reports a
		// minimum above its maximum; one child at {10, 20, 30, 40} yields {10, 20, 30, 40}.
		double[] e= { G2DPoint.GetLogicalWidth(), 0, G2DPoint.GetLogicalHeight(), 0 };
		
		for( G2DObject obj : groupObjects )
		{
			double[] ep = obj.getExtent();
			e[0] = Math.min( e[0], ep[0] );
			e[1] = Math.max( e[1], ep[1] );
			e[2] = Math.min( e[2], ep[2] );
			e[3] = Math.max( e[3], ep[3] );
		}
		
		return e;
	}
	
	public G2DGroup deepCopy() 
	{
		G2DGroup newGroup= new G2DGroup();
		for( G2DObject obj : groupObjects )
			newGroup.add( obj.deepCopy() );
		return newGroup;
	}

	// Group objects have no local transformation of their own.  This only  
	// . . . passes the transformation on to objects contained in this group
	@Override
	public void transform(Matrix transformation) 
	{
		for( G2DObject obj : groupObjects )
			obj.transform( transformation );
	}

}
