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

	// Shows the canvas at a size that fits the whole logical area, and gives it the keyboard focus
	public void open( Canvas canvas )
	{
		add( canvas );
		setSize( 450, 900 );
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
			frame.open( new MyCanvas( frame ) );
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
