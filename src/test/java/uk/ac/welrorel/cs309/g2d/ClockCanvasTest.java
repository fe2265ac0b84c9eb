package uk.ac.welrorel.cs309.g2d;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static uk.ac.welrorel.cs309.g2d.CanvasesTest.shown;
import static uk.ac.welrorel.cs309.g2d.CanvasesTest.stopwatchKeys;
import static uk.ac.welrorel.cs309.g2d.CanvasesTest.turns;

import java.awt.Canvas;
import java.awt.Frame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Opens a window: run under a display (xvfb-run)
class ClockCanvasTest
{
	// The tests share one JVM: the window closes so that CanvasesTest sees its own
	@AfterEach
	void close()
	{
		( ( Frame ) shown().getParent() ).dispose();
	}

	@Test
	void clockFrameShowsTheWatchTickingAndItsKeysRunTheStopwatch() throws Exception
	{
		ClockFrame.main( new String[ 0 ] );
		Canvas clock = shown();
		assertTrue( clock instanceof ClockCanvas );
		assertTrue( turns( clock, "hourHand" ) );
		assertTrue( turns( clock, "minuteHand" ) );
		assertTrue( turns( clock, "secondTail" ) );
		stopwatchKeys( clock, "secondHand", "seconds", "secondTail" );
	}
}
