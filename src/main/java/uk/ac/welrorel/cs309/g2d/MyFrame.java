package uk.ac.welrorel.cs309.g2d;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The window that holds one canvas: MyFrame 1, 2 or 3 opens MyCanvas, MyCanvas2 or MyCanvas3.
 * It is the KeyListener handed to the canvas and has no key actions of its own.
 */
public class MyFrame extends Frame implements KeyListener
{
	private static final long serialVersionUID = 900L;

	public MyFrame()
	{
		super( "G2D" );
		// Closing the window ends the program
		addWindowListener( new WindowAdapter()
		{
			@Override
			public void windowClosing( WindowEvent e )
			{
				System.exit( 0 );
			}
		} );
	}

	// Shows the canvas in a window three quarters the logical area's size, and gives it the keyboard focus
	public void open( Canvas canvas )
	{
		add( canvas );
		setSize( ( int ) G2DPoint.GetLogicalWidth() * 3 / 4, ( int ) G2DPoint.GetLogicalHeight() * 3 / 4 );
		setVisible( true );
		canvas.requestFocus();
	}

	public static void main( String[] args )
	{
		MyFrame frame = new MyFrame();
		String choice = args.length > 0 ? args[ 0 ] : "1";
		if( choice.equals( "2" ) )
			frame.open( new MyCanvas2( frame ) );
		else if( choice.equals( "3" ) )
			frame.open( new MyCanvas3( frame ) );
		else
		{
			// MyCanvas's scene is built for a 1000 x 700 area
			G2DPoint.SetLogicalSize( 1000, 700 );
			frame.open( new MyCanvas( frame ) );
		}
	}

	@Override
	public void keyPressed( KeyEvent e )
	{
	}

	@Override
	public void keyReleased( KeyEvent e )
	{
	}

	@Override
	public void keyTyped( KeyEvent e )
	{
	}
}
