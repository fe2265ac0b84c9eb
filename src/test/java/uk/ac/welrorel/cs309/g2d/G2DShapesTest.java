/*
 * Checks the shape classes off screen: how logical coordinates map to physical pixels, what each
 * kind of shape draws, matrix transforms, extents, deep copies and a rectangle's fixed corners.
 * The physical size is static state in G2DPoint, so the pixel tests set it first. everyShape
 * builds new shapes on each call.
 */
package uk.ac.welrorel.cs309.g2d;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class G2DShapesTest
{
	static final int WHITE = Color.WHITE.getRGB(), BLUE = Color.BLUE.getRGB();

	/**
	 * Homogeneous translation: multiplied by the column (x, y, 1), it gives (x + dx, y + dy, 1).
	 */
	static Matrix translation( double dx, double dy )
	{
		return new Matrix( new double[][] { { 1, 0, dx }, { 0, 1, dy }, { 0, 0, 1 } } );
	}

	// Draws the shape on a white image the size of the physical area
	static BufferedImage draw( G2DObject shape )
	{
		BufferedImage image = new BufferedImage( G2DPoint.GetPhysicalWidth(), G2DPoint.GetPhysicalHeight(), BufferedImage.TYPE_INT_RGB );
		Graphics g = image.getGraphics();
		g.setColor( Color.WHITE );
		g.fillRect( 0, 0, image.getWidth(), image.getHeight() );
		shape.draw( g );
		return image;
	}

	// One shape of every kind, in a colour of its own
	static G2DObject[] everyShape()
	{
		G2DPolygon polygon = new G2DPolygon();
		polygon.addPoint( 100, 100 );
		polygon.addPoint( 140, 100 );
		polygon.addPoint( 100, 140 );
		G2DGroup group = new G2DGroup();
		group.add( new G2DLine( 10, 20, 30, 40 ) );
		group.add( new G2DPoint( 50, 5 ) );
		G2DObject[] shapes = { new G2DPoint( 10, 10 ), new G2DLine( 500, 150, 520, 100 ), polygon, new G2DRectangle( 200, 100, 240, 140 ), group,
				new G2DOval( 300, 100, 40, 40 ), new G2DOvalOutline( 530, 100, 40, 40 ), new G2DArc( 100, 300, 40, 40, 0, 180 ), new G2DString( "X", 5, 320 ) };
		// The group's inner line and point keep their own colour, which the drawing test reads as
		// black.
		for( G2DObject shape : shapes )
			shape.setColor( new Color( 10, 20, 30 ) );
		return shapes;
	}

	@Test
	void thePhysicalSizeScalesAndCentresTheLogicalArea()
	{
		// Narrow canvas: half scale, centred from top to bottom
		G2DPoint.setPhyiscalSize( 300, 1200 );
		G2DPoint corner = new G2DPoint( 600, 1200 );
		// 300 wide over 600 logical gives half scale, so x 600 becomes 300. y 1200 scales to 600,
		// and the 600 spare pixels split to leave 300 above, giving 900.
		assertEquals( 300, corner.getPhysicalX() );
		assertEquals( 900, corner.getPhysicalY() );
		G2DLine line = new G2DLine( 100, 200, 500, 200 );
		line.setColor( Color.BLUE );
		BufferedImage image = draw( line );
		// y 200 lands at 100 + 300 = 400, and x from 100 to 500 covers 50 to 250.
		assertEquals( BLUE, image.getRGB( 50, 400 ) );
		assertEquals( BLUE, image.getRGB( 250, 400 ) );
		assertEquals( WHITE, image.getRGB( 251, 400 ) );
		assertEquals( WHITE, image.getRGB( 50, 200 ) );

		// Wide canvas: full scale, centred from side to side
		G2DPoint.setPhyiscalSize( 1000, 1200 );
		// Here the height ratio of 1 wins, and the 400 spare pixels of width split to 200 on each
		// side.
		assertEquals( 200, new G2DPoint( 0, 0 ).getPhysicalX() );
		assertEquals( 1200, new G2DPoint( 600, 1200 ).getPhysicalY() );
	}

	@Test
	void eachShapeDrawsInItsColourAtItsPhysicalPosition()
	{
		// The physical size equals the 600 x 1200 logical area, so the pixels below are at logical
		// coordinates.
		G2DPoint.setPhyiscalSize( 600, 1200 );
		G2DGroup group = new G2DGroup();
		for( G2DObject shape : everyShape() )
		{
			shape.setColor( Color.BLUE );
			group.add( shape );
		}
		BufferedImage image = draw( group );
		// Points each shape covers: the line's midpoint, inside the triangle and the rectangle,
		// the oval's centre, the outline's left edge and the arc's top.
		int[][] drawn = { { 10, 10 }, { 510, 125 }, { 105, 105 }, { 220, 120 }, { 320, 120 }, { 530, 120 }, { 120, 300 } };
		for( int[] pixel : drawn )
			assertEquals( BLUE, image.getRGB( pixel[ 0 ], pixel[ 1 ] ), pixel[ 0 ] + "," + pixel[ 1 ] );
		assertEquals( WHITE, image.getRGB( 130, 130 ) );
		assertEquals( WHITE, image.getRGB( 550, 120 ) );
		boolean text = false;
		for( int x = 5; x < 15; x++ )
			for( int y = 305; y < 320; y++ )
				text |= image.getRGB( x, y ) == BLUE;
		assertTrue( text );
		// The inner group's children keep their own colour
		assertEquals( Color.BLACK.getRGB(), image.getRGB( 20, 30 ) );
		assertEquals( Color.BLACK.getRGB(), image.getRGB( 50, 5 ) );
	}

	@Test
	void everyShapeMovesTurnsAndScalesByAMatrix()
	{
		for( G2DObject shape : everyShape() )
		{
			// Extent order is min x, max x, min y, max y.
			double[] e = shape.getExtent();
			shape.transform( translation( 10, 20 ) );
			assertArrayEquals( new double[] { e[ 0 ] + 10, e[ 1 ] + 10, e[ 2 ] + 20, e[ 3 ] + 20 }, shape.getExtent(), 1e-9,
					shape.getClass().getSimpleName() );
		}

		// A quarter turn about (300, 600), built as the canvases build it, turns clockwise on screen
		double[][] rotation = { { 0, -1, 0 }, { 1, 0, 0 }, { 0, 0, 1 } };
		G2DLine hand = new G2DLine( 300, 600, 300, 500 );
		hand.transform( translation( 300, 600 ).multiply( new Matrix( rotation ).multiply( translation( -300, -600 ) ) ) );
		// The rightmost matrix acts first. (300, 500) becomes (0, -100), the rotation maps (x, y)
		// to (-y, x) giving (100, 0), and moving back gives (400, 600).
		assertArrayEquals( new double[] { 300, 400, 600, 600 }, hand.getExtent(), 1e-9 );

		G2DRectangle box = new G2DRectangle( 10, 20, 30, 40 );
		box.transform( new Matrix( new double[][] { { 2, 0, 0 }, { 0, 3, 0 }, { 0, 0, 1 } } ) );
		// Scaling x by 2 and y by 3 takes the corners (10, 20) and (30, 40) to (20, 60) and (60,
		// 120).
		assertArrayEquals( new double[] { 20, 60, 60, 120 }, box.getExtent(), 1e-9 );
	}

	@Test
	void aDeepCopyIsAnIndependentShapeOfTheSameKindAndColour()
	{
		for( G2DObject shape : everyShape() )
		{
			G2DObject copy = shape.deepCopy();
			// The copy's extent is read before the original moves, so an equal extent afterwards
			// shows the copy shares no points with it.
			double[] e = copy.getExtent();
			shape.transform( translation( 10, 20 ) );
			assertEquals( shape.getClass(), copy.getClass() );
			assertArrayEquals( e, copy.getExtent(), shape.getClass().getSimpleName() );
			// A group's own colour is not copied; its children's are
			if( !( shape instanceof G2DGroup ) )
				assertEquals( shape.getColor(), copy.getColor() );
		}
	}

	@Test
	void aGroupsExtentCoversEveryShapeInIt()
	{
		G2DGroup group = new G2DGroup();
		for( G2DObject shape : everyShape() )
			group.add( shape );
		// Min x 5 is the string, max x 570 is the outline oval's 530 + 40, min y 5 is the inner
		// point, and max y 340 is the arc's 300 + 40.
		assertArrayEquals( new double[] { 5, 570, 5, 340 }, group.getExtent() );
	}

	@Test
	void movedOvalsKeepTheirSize()
	{
		G2DPoint.setPhyiscalSize( 600, 1200 );
		G2DObject[] ovals = { new G2DOval( 100, 100, 50, 50 ), new G2DOvalOutline( 100, 100, 50, 50 ) };
		for( G2DObject oval : ovals )
		{
			oval.setColor( Color.BLUE );
			oval.transform( translation( 10, 0 ) );
			BufferedImage image = draw( oval );
			// Moved by 10, the 50-wide oval must span 110 to 160, with nothing drawn at 109.
			assertEquals( BLUE, image.getRGB( 110, 125 ) );
			assertEquals( BLUE, image.getRGB( 160, 125 ) );
			assertEquals( WHITE, image.getRGB( 109, 125 ) );
		}
	}

	@Test
	void aRectangleHasExactlyFourCorners()
	{
		G2DRectangle rectangle = new G2DRectangle( new G2DPoint( 0, 0 ), new G2DPoint( 10, 10 ) );
		assertEquals( 4, rectangle.numberVertices() );
		assertThrows( IllegalStateException.class, () -> rectangle.addPoint( 5, 5 ) );
		assertThrows( IllegalStateException.class, () -> rectangle.deepCopy().addPoint( new G2DPoint( 5, 5 ) ) );
	}
}
