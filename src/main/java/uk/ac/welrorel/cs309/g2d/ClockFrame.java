/*
 * main builds the frame first because the ClockCanvas is given that frame, and then shows it.
 */
package uk.ac.welrorel.cs309.g2d;

/**
 * Opens ClockCanvas in MyFrame's window.
 */
public class ClockFrame extends MyFrame
{
	private static final long serialVersionUID = 900L;

	public static void main( String[] args )
	{
		ClockFrame frame = new ClockFrame();
		frame.open( new ClockCanvas( frame ) );
	}
}
