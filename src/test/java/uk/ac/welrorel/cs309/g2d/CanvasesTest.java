package uk.ac.welrorel.cs309.g2d;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Opens windows: run under a display (xvfb-run). ClockCanvasTest shares its helpers.
class CanvasesTest
{
	Canvas canvas;

	// Starts MyFrame as a user does and returns the canvas it shows
	Canvas start( String... args )
	{
		MyFrame.main( args );
		return canvas = shown();
	}

	// The canvas in the one window showing
	static Canvas shown()
	{
		for( Frame frame : Frame.getFrames() )
			if( frame.isShowing() )
				return ( Canvas ) frame.getComponent( 0 );
		return null;
	}

	@AfterEach
	void close()
	{
		( ( Frame ) canvas.getParent() ).dispose();
		// The default area, as a new start of MyFrame 2 or 3 has it
		G2DPoint.SetLogicalSize( 600, 1200 );
	}

	static Object field( Canvas canvas, String name ) throws Exception
	{
		Field field = canvas.getClass().getDeclaredField( name );
		field.setAccessible( true );
		return field.get( canvas );
	}

	static G2DObject shape( Canvas canvas, String name ) throws Exception
	{
		return ( G2DObject ) field( canvas, name );
	}

	// Whether the shape moves within the next two seconds
	static boolean turns( Canvas canvas, String name ) throws Exception
	{
		double[] before = shape( canvas, name ).getExtent();
		Thread.sleep( 2000 );
		return !Arrays.equals( before, shape( canvas, name ).getExtent() );
	}

	// Degrees clockwise on screen from twelve o'clock to the line's end, seen from its start
	static double direction( G2DLine line )
	{
		return Math.toDegrees( Math.atan2( line.end.getLogicalX() - line.start.getLogicalX(), line.start.getLogicalY() - line.end.getLogicalY() ) );
	}

	// The turn from a to b in degrees, from -180 to 180
	static double turn( double a, double b )
	{
		return Math.IEEEremainder( b - a, 360 );
	}

	// How much the count field goes up in the next two and a half seconds: 1 to 3 at one step a second
	static int countIn( Canvas canvas, String count ) throws Exception
	{
		int before = ( Integer ) field( canvas, count );
		Thread.sleep( 2500 );
		return ( Integer ) field( canvas, count ) - before;
	}

	static void send( AWTEvent event ) throws Exception
	{
		EventQueue.invokeAndWait( () -> ( ( Canvas ) event.getSource() ).dispatchEvent( event ) );
	}

	static void type( Canvas canvas, char key ) throws Exception
	{
		send( new KeyEvent( canvas, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, key ) );
	}

	static void press( Canvas canvas, int code ) throws Exception
	{
		send( new KeyEvent( canvas, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED ) );
	}

	static void mouse( Canvas canvas, int id ) throws Exception
	{
		send( new MouseEvent( canvas, id, System.currentTimeMillis(), 0, 10, 10, 1, false, MouseEvent.BUTTON1 ) );
	}

	@Test
	void myCanvasShowsTheTimeAndTicksFromOneMouseReleaseToTheNext() throws Exception
	{
		Canvas canvas = start();
		assertTrue( canvas instanceof MyCanvas );
		// The black background fills the window down to its lower corners
		BufferedImage image = new BufferedImage( canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB );
		image.getGraphics().fillRect( 0, 0, image.getWidth(), image.getHeight() );
		EventQueue.invokeAndWait( () -> canvas.paint( image.getGraphics() ) );
		assertEquals( Color.BLACK.getRGB(), image.getRGB( 1, image.getHeight() - 2 ) );
		assertEquals( Color.BLACK.getRGB(), image.getRGB( image.getWidth() - 2, image.getHeight() - 2 ) );
		G2DLine second = ( G2DLine ) shape( canvas, "arrows" );
		assertEquals( 0, turn( direction( second ), 6 * ( ( MyCanvas ) canvas ).calendar.get( Calendar.SECOND ) ), 1e-6 );
		assertFalse( turns( canvas, "arrows" ) );

		mouse( canvas, MouseEvent.MOUSE_RELEASED );
		assertTrue( turns( canvas, "arrows" ) );
		assertTrue( turns( canvas, "arrowh" ) );
		// Stopped and started again within a second, the hands still step once a second
		mouse( canvas, MouseEvent.MOUSE_RELEASED );
		mouse( canvas, MouseEvent.MOUSE_RELEASED );
		double before = direction( second );
		Thread.sleep( 2500 );
		assertEquals( 12, turn( before, direction( second ) ), 6 + 1e-6 );
		mouse( canvas, MouseEvent.MOUSE_RELEASED );
		Thread.sleep( 1100 );
		assertFalse( turns( canvas, "arrows" ) );
	}

	/**
	 * The stopwatch keys as MyCanvas2 and ClockCanvas read them: p turns the hand, o stops it, q stops
	 * it, turns it back to zero, prints how long it ran and starts the count again; t turns the tail
	 * half a turn.
	 */
	static void stopwatchKeys( Canvas watch, String hand, String count, String tail ) throws Exception
	{
		double[] zero = shape( watch, hand ).getExtent();
		assertFalse( turns( watch, hand ) );
		type( watch, 'p' );
		Thread.sleep( 2500 );
		// Stopped and started again within a second, it still steps once a second
		type( watch, 'o' );
		type( watch, 'p' );
		assertEquals( 2, countIn( watch, count ), 1 );
		type( watch, 'o' );
		Thread.sleep( 1100 );
		assertFalse( Arrays.equals( zero, shape( watch, hand ).getExtent() ) );
		assertFalse( turns( watch, hand ) );

		int ticks = ( Integer ) field( watch, count );
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed, true ) );
		type( watch, 'q' );
		System.setOut( out );
		assertTrue( printed.toString().contains( "Stop watch run for: " + ( ticks - 1 ) ) );
		assertArrayEquals( zero, shape( watch, hand ).getExtent(), 1e-6 );
		assertEquals( 0, field( watch, count ) );

		// The next run is turned back from where the last one left off
		type( watch, 'p' );
		Thread.sleep( 800 );
		type( watch, 'q' );
		assertArrayEquals( zero, shape( watch, hand ).getExtent(), 1e-6 );

		// t sets the tail to 30 seconds, pressed again too; the clock may tick 6 degrees meanwhile
		G2DLine line = ( G2DLine ) shape( watch, tail );
		for( int press = 0; press < 2; press++ )
		{
			type( watch, 't' );
			assertEquals( 0, turn( 180, direction( line ) ), 6.5 );
		}
	}

	@Test
	void myCanvas2TicksAndItsKeysRunTheStopwatch() throws Exception
	{
		Canvas watch = start( "2" );
		assertTrue( watch instanceof MyCanvas2 );
		assertTrue( turns( watch, "arrowm" ) );
		stopwatchKeys( watch, "stopwatch", "duration", "arrows" );
	}

	@Test
	void myCanvas3HandTurnsUntilAClickOrReleaseOrRightArrowAndLeftArrowStartsItAgain() throws Exception
	{
		MyCanvas3 canvas = ( MyCanvas3 ) start( "3" );
		assertTrue( turns( canvas, "arrowstest" ) );
		mouse( canvas, MouseEvent.MOUSE_CLICKED );
		Thread.sleep( 1100 );
		assertFalse( turns( canvas, "arrowstest" ) );
		// Six degrees a tick, one printed count a tick
		assertEquals( 0, turn( direction( ( G2DLine ) shape( canvas, "arrowstest" ) ), 6 * canvas.count ), 1e-6 );

		press( canvas, KeyEvent.VK_LEFT );
		assertTrue( turns( canvas, "arrowstest" ) );
		press( canvas, KeyEvent.VK_RIGHT );
		press( canvas, KeyEvent.VK_LEFT );
		assertEquals( 2, countIn( canvas, "count" ), 1 );
		press( canvas, KeyEvent.VK_RIGHT );
		Thread.sleep( 1100 );
		assertFalse( turns( canvas, "arrowstest" ) );

		press( canvas, KeyEvent.VK_LEFT );
		assertTrue( turns( canvas, "arrowstest" ) );
		mouse( canvas, MouseEvent.MOUSE_RELEASED );
		Thread.sleep( 1100 );
		assertFalse( turns( canvas, "arrowstest" ) );
	}
}
