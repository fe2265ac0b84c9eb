/*
 * Draws an analogue clock with a stopwatch hand from groups of lines, polygons, ovals and a
 * string, and animates it with two background threads. The constructor builds every shape once and
 * sets the hour, minute and small-tail hands from one Calendar reading taken when the canvas is
 * created. It then starts a ticker thread that repaints each second and turns those three hands by
 * fixed one-second increments. Typed keys drive the stopwatch: 'p' starts a second ticker that
 * turns the large centre hand 6 degrees a second, 'o' halts it, 'q' halts it and turns the hand
 * back to zero, and 't' sets the small tail to 180 degrees. Each turn is a 3x3 matrix built as
 * shift-to-pivot, rotate, shift-back, and paint, keyTyped and the tickers' move steps all hold the
 * canvas's lock.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;

/** Clock example using Polygons. */
@SuppressWarnings("serial")
public final class ClockCanvas extends Canvas implements java.awt.event.KeyListener, java.awt.event.MouseListener
{
	
	/** Root group. */
	private G2DGroup scene = new G2DGroup();
	/** Hours hand. */
	G2DGroup hourHand;
	/** Minutes hand. */
	G2DGroup minuteHand;
	/** Seconds hand. */
	private G2DGroup secondHand;
	/** Tickmarks for dial. */
	private G2DGroup dialTicks;
	/** Clockface for subdial digits. */
	private G2DGroup subdialDigits;
	/** Minute tickmarks. */
	private G2DGroup minuteTicks;
	/** Minute tickmarks for subdials. */
	private G2DGroup quarterMarks;
	/** Tail of the sub dial hand. */
	G2DLine secondTail;
	// transformation matrices...
	Matrix secondRotation; // second hand
	/**
	 * hourRotation, minuteRotation and secondRotation each hold one second's worth of turn and are
	 * applied again on every tick, so a hand's position is its starting turn plus the sum of all
	 * ticks; they are set near the end of the constructor, before the ticker thread starts.
	 */
	Matrix hourRotation; // hour hand
	Matrix minuteRotation; // minute hand
	/**
	 * minuteMatrix, hourMatrix and secondTailMatrix hold the starting turns found by the position
	 * methods and are applied once in the constructor; stopwatchTailMatrix is filled by
	 * setTailAngle when 't' is typed.
	 */
	private Matrix minuteMatrix; // minute sub dial
	private Matrix hourMatrix; // hour sub dial
	private Matrix secondTailMatrix; // tail for second sub dial
	/**
	 * Scratch result of applyHandRotation and the three pivot methods; whichever ran last decides
	 * what the next transform call uses, so every caller transforms straight after computing it.
	 */
	private Matrix handMatrix; // clock hand matrix
	private Matrix stopwatchTailMatrix; //Stopwatch tail matrix
	//Constructing varibales for frequent use:
	private double angle = 0.0;
	private int seconds = 0;
	/**
	 * angle and counter are shared loop state: the apply methods read angle instead of taking an
	 * argument, so each builder sets angle before calling them and leaves it changed afterwards.
	 */
	private int counter = 0;
	/**
	 * Read once, when the canvas is created; the three position methods all query this one
	 * instance, so the hands start from the same instant.
	 */
	private Calendar calendar = Calendar.getInstance();
	// matrix for main rotation about a point.
	private double[][] toOrigin =
	{
	{ 1.0, 0.0, -300 },
	{ 0.0, 1.0, -600 },
	{ 0.0, 0.0, 1.0 }
	};
	/**
	 * toOrigin shifts by (-300,-600) and fromOrigin shifts back, so the code's product
	 * fromOrigin·(R·toOrigin) turns a shape by R about (300,600), the centre of the main face; the
	 * pairs below do the same for (245,590), (355,590) and (300,658).
	 */
	private double[][] fromOrigin =
	{
	{ 1.0, 0.0, 300 },
	{ 0.0, 1.0, 600 },
	{ 0.0, 0.0, 1.0 }
	};
	// matrices for the left and right subdial pivots
	private double[][] leftToOrigin =
	{
	{ 1.0, 0.0, -245 },
	{ 0.0, 1.0, -590 },
	{ 0.0, 0.0, 1.0 }
	};
	private double[][] leftFromOrigin =
	{
	{ 1.0, 0.0, 245 },
	{ 0.0, 1.0, 590 },
	{ 0.0, 0.0, 1.0 }
	};
	private double[][] rightToOrigin =
	{
	{ 1.0, 0.0, -355 },
	{ 0.0, 1.0, -590 },
	{ 0.0, 0.0, 1.0 }
	};
	private double[][] rightFromOrigin =
	{
	{ 1.0, 0.0, 355 },
	{ 0.0, 1.0, 590 },
	{ 0.0, 0.0, 1.0 }
	};
	// matrix for lower hand
	private double[][] bottomToOrigin =
	{
	{ 1.0, 0.0, -300 },
	{ 0.0, 1.0, -658 },
	{ 0.0, 0.0, 1.0 }
	};
	/**
	 * (300,658) is the bottom pivot, where secondTail starts and where the bottom subdial's marks
	 * and figures are centred.
	 */
	private double[][] bottomFromOrigin =
	{
	{ 1.0, 0.0, 300 },
	{ 0.0, 1.0, 658 },
	{ 0.0, 0.0, 1.0 }
	};
	/**
	 * Scratch state for the four search methods; each resets all three before its loop, so one
	 * call never carries values into the next.
	 */
	private int step = 0;
	private int found = 0;
	private double searchAngle = 0.0;
	/**
	 * Degrees the centre hand has turned since the last 'q'; it grows by 6 per stopwatch step and
	 * is not wrapped at 360.
	 */
	private int rotationAngle = 0;
	/** Offscreen image buffer. */
	private Image buffer = null;
	/** Buffer width. */
	private int bufferWidth = 0;
	/** Buffer height. */
	private int bufferHeight = 0;
	/** Background clock ticker. */
	private ClockTicker ticker = new ClockTicker();
	/**
	 * Subclass of ClockTicker whose tick moves the centre hand; it stays idle until 'p' gives it a
	 * thread.
	 */
	private StopwatchTask stopwatch = new StopwatchTask();

	/**
	* Creates a ClockCanvas.
	* @param l application key listener.
	*/

	
	public ClockCanvas(java.awt.event.KeyListener l)
	{
		
		super();
		// The canvas registers itself for mouse and key events as well as adding the listener
		// passed in, so typed keys also reach keyTyped below.
		addKeyListener(l);
		this.addMouseListener(this);
		this.addKeyListener(this);
		
		//Dial of clock
		G2DGroup dial = new G2DGroup();
		
		//Main body
		G2DRectangle base;
		(base = new G2DRectangle(40,40,560,1160)).setColor(new Color(125,150,100));
		dial.add(base);
		//Dial  TOP - Subdial 1
		G2DPolygon subBase1;
		(subBase1 = new G2DPolygon()).addPoint(200,470);
		// The top band spans x 200 to 400 and y 315 to 470 above the face; the band built further
		// down mirrors it about y 600, so 470 becomes 730, 395 becomes 805 and 315 becomes 885.
		subBase1.addPoint(230,470);
		subBase1.addPoint(230,395);
		subBase1.addPoint(210,395);
		subBase1.setColor(new Color(192,192,192));
		dial.add(subBase1);
		
		G2DLine firstSubDialEdge = new G2DLine(230,470,230,400);
		G2DPolygon subBase2;
		(subBase2 = new G2DPolygon()).addPoint(230,455);
		subBase2.addPoint(230,400);
		subBase2.addPoint(270,400);
		subBase2.addPoint(270,455);
		subBase2.setColor(new Color(192,192,192));
		dial.add(subBase2);
		dial.add(firstSubDialEdge);
		
		G2DPolygon subBase3;
		(subBase3 = new G2DPolygon()).addPoint(270,380);
		subBase3.addPoint(330,380);
		subBase3.addPoint(330,455);
		subBase3.addPoint(270,445);
		subBase3.setColor(new Color(192,192,192));
		dial.add(subBase3);
		
		G2DLine DialMarkerLeft = new G2DLine(270,315,270,455);
		G2DLine DialMarkerRight = new G2DLine(330,315,330,455);
		G2DPolygon subBase4;
		(subBase4 = new G2DPolygon()).addPoint(330,455);
		subBase4.addPoint(330,400);
		subBase4.addPoint(370,400);
		subBase4.addPoint(370,455);
		subBase4.setColor(new Color(192,192,192));
		dial.add(subBase4);
		
		G2DLine secondSubDialEdge2 = new G2DLine(370,400,370,455);
		G2DPolygon subBase5;
		(subBase5 = new G2DPolygon()).addPoint(370,470);
		subBase5.addPoint(400,470);
		subBase5.addPoint(390,395);
		subBase5.addPoint(370,395);
		subBase5.setColor(new Color(192,192,192));
		dial.add(subBase5);
		dial.add(secondSubDialEdge2);
		
		dial.add(new G2DLine(230,402,270,402));
		dial.add(new G2DLine(330,402,370,402));

		G2DPolygon shadow1;
		(shadow1 = new G2DPolygon()).addPoint(231, 385);
		shadow1.addPoint(270, 385);
		shadow1.addPoint(270, 397);
		shadow1.addPoint(231, 397);
		shadow1.setColor(new Color(192,192,192));
		dial.add(shadow1);
		
		G2DPolygon shadow2;
		(shadow2 = new G2DPolygon()).addPoint(369, 385);
		shadow2.addPoint(331, 385);
		shadow2.addPoint(331, 397);
		shadow2.addPoint(369, 397);
		shadow2.setColor(new Color(192,192,192));
		dial.add(shadow2);
		
		G2DPolygon face2;
		(face2 = new G2DPolygon()).addPoint(270, 335);
		face2.addPoint(330, 335);
		face2.addPoint(330, 375);
		face2.addPoint(270, 375);
		face2.setColor(new Color(192,192,192));
		dial.add(face2);
		
		G2DPolygon face1;
		(face1 = new G2DPolygon()).addPoint(270, 315);
		face1.addPoint(330, 315);
		face1.addPoint(330, 335);
		face1.addPoint(270, 335);
		face1.setColor(new Color(192,192,192));
		dial.add(face1);

		
		dial.add(new G2DLine(231,385,270,385));
		dial.add(new G2DLine(369,385,331,385));
		
		G2DPolygon boldHighlight;
		(boldHighlight = new G2DPolygon()).addPoint(231, 384);
		boldHighlight.addPoint(236, 340);
		boldHighlight.addPoint(270, 340);
		boldHighlight.addPoint(270, 384);
		boldHighlight.setColor(new Color(192,192,192));
		dial.add(boldHighlight);
		
		G2DPolygon narrowHighlight;
		(narrowHighlight = new G2DPolygon()).addPoint(236, 340);
		narrowHighlight.addPoint(270, 340);
		narrowHighlight.addPoint(270, 315);
		narrowHighlight.addPoint(241, 315);
		narrowHighlight.setColor(new Color(192,192,192));
		dial.add(narrowHighlight);
		
		dial.add(new G2DLine(236,340,270,340));
		
		G2DPolygon glassSide;
		(glassSide = new G2DPolygon()).addPoint(330, 384);
		glassSide.addPoint(330, 340);
		glassSide.addPoint(365, 340);
		glassSide.addPoint(370, 384);
		glassSide.setColor(new Color(192,192,192));
		dial.add(glassSide);
		
		dial.add(new G2DLine(365,340,330,340));
		
		G2DPolygon dialPosing;
		(dialPosing = new G2DPolygon()).addPoint(330, 340);
		dialPosing.addPoint(365, 340);
		dialPosing.addPoint(360, 315);
		dialPosing.addPoint(330, 315);
		dialPosing.setColor(new Color(192,192,192));
		dial.add(dialPosing);
		
		int shadowPosition = 0;
		// Three passes draw each edge at offsets 0, 1 and 2 px upwards, giving 3-px-thick lines;
		// the white ones at 377 and 335 and their copies are the highlights.
		for (int i = 0 ; i < 3 ; i++)
		{
			dial.add(new G2DLine(231,399-shadowPosition,270,399-shadowPosition));
			dial.add(new G2DLine(330,399-shadowPosition,369,399-shadowPosition));
			dial.add(new G2DLine(270,380-shadowPosition,330,380-shadowPosition));
			G2DLine edge3;
			(edge3 = new G2DLine(270,377-shadowPosition,330,377-shadowPosition)).setColor(Color.WHITE);
			dial.add(edge3);
			G2DLine highlight;
			(highlight = new G2DLine(270,335-shadowPosition,330,335-shadowPosition)).setColor(Color.WHITE);
			dial.add(highlight);
			shadowPosition++;
		}
		
		//Markers for dial TOP
		dial.add(DialMarkerLeft);
		dial.add(DialMarkerRight);
		
		//Bottom Subdial 2
		G2DPolygon subBase6;
		(subBase6 = new G2DPolygon()).addPoint(200,730);
		subBase6.addPoint(230,730);
		subBase6.addPoint(230,805);
		subBase6.addPoint(210,805);
		subBase6.setColor(new Color(192,192,192));
		dial.add(subBase6);
		
		G2DLine firstSubDialEdge2 = new G2DLine(230,730,230,800);
		G2DPolygon subBase7;
		(subBase7 = new G2DPolygon()).addPoint(230,745);
		subBase7.addPoint(230,800);
		subBase7.addPoint(270,800);
		subBase7.addPoint(270,745);
		subBase7.setColor(new Color(192,192,192));
		dial.add(subBase7);
		dial.add(firstSubDialEdge2);
		
		G2DPolygon subBase8;
		(subBase8 = new G2DPolygon()).addPoint(270,820);
		subBase8.addPoint(330,820);
		subBase8.addPoint(330,745);
		subBase8.addPoint(270,755);
		subBase8.setColor(new Color(192,192,192));
		dial.add(subBase8);
		
		G2DLine DialMarkerLeft2 = new G2DLine(270,885,270,745);
		G2DLine DialMarkerRight2 = new G2DLine(330,885,330,745);
		G2DPolygon subBase9;
		(subBase9 = new G2DPolygon()).addPoint(330,745);
		subBase9.addPoint(330,800);
		subBase9.addPoint(370,800);
		subBase9.addPoint(370,745);
		subBase9.setColor(new Color(192,192,192));
		dial.add(subBase9);
		
		G2DLine secondSubDialEdge3 = new G2DLine(370,800,370,745);
		
		G2DPolygon subBase10;
		(subBase10 = new G2DPolygon()).addPoint(370,730);
		subBase10.addPoint(400,730);
		subBase10.addPoint(390,805);
		subBase10.addPoint(370,805);
		subBase10.setColor(new Color(192,192,192));
		dial.add(subBase10);
		dial.add(secondSubDialEdge3);
		
		dial.add(new G2DLine(230,798,270,798));
		dial.add(new G2DLine(330,798,370,798));

		G2DPolygon shadow3;
		(shadow3 = new G2DPolygon()).addPoint(231, 815);
		shadow3.addPoint(270, 815);
		shadow3.addPoint(270, 803);
		shadow3.addPoint(231, 803);
		shadow3.setColor(new Color(192,192,192));
		dial.add(shadow3);
		
		G2DPolygon shadow4;
		(shadow4 = new G2DPolygon()).addPoint(369, 815);
		shadow4.addPoint(331, 815);
		shadow4.addPoint(331, 803);
		shadow4.addPoint(369, 803);
		shadow4.setColor(new Color(192,192,192));
		dial.add(shadow4);
		
		G2DPolygon face4;
		(face4 = new G2DPolygon()).addPoint(270, 865);
		face4.addPoint(330, 865);
		face4.addPoint(330, 825);
		face4.addPoint(270, 825);
		face4.setColor(new Color(192,192,192));
		dial.add(face4);
		
		G2DPolygon face3;
		(face3 = new G2DPolygon()).addPoint(270, 885);
		face3.addPoint(330, 885);
		face3.addPoint(330, 865);
		face3.addPoint(270, 865);
		face3.setColor(new Color(192,192,192));
		dial.add(face3);

		
		dial.add(new G2DLine(231,815,270,815));
		dial.add(new G2DLine(369,815,331,815));
		
		G2DPolygon boldHighlight2;
		(boldHighlight2 = new G2DPolygon()).addPoint(231, 816);
		boldHighlight2.addPoint(236, 860);
		boldHighlight2.addPoint(270, 860);
		boldHighlight2.addPoint(270, 816);
		boldHighlight2.setColor(new Color(192,192,192));
		dial.add(boldHighlight2);
		
		G2DPolygon narrowHighlight2;
		(narrowHighlight2 = new G2DPolygon()).addPoint(236, 860);
		narrowHighlight2.addPoint(270, 860);
		narrowHighlight2.addPoint(270, 885);
		narrowHighlight2.addPoint(241, 885);
		narrowHighlight2.setColor(new Color(192,192,192));
		dial.add(narrowHighlight2);
		
		dial.add(new G2DLine(236,860,270,860));
		
		G2DPolygon glassSide2;
		(glassSide2 = new G2DPolygon()).addPoint(330, 816);
		glassSide2.addPoint(330, 860);
		glassSide2.addPoint(365, 860);
		glassSide2.addPoint(370, 816);
		glassSide2.setColor(new Color(192,192,192));
		dial.add(glassSide2);
		
		G2DLine line8 = new G2DLine(365,860,330,860);
		
		G2DPolygon dialPosing2;
		(dialPosing2 = new G2DPolygon()).addPoint(330, 860);
		dialPosing2.addPoint(365, 860);
		dialPosing2.addPoint(360, 885);
		dialPosing2.addPoint(330, 885);
		dialPosing2.setColor(new Color(192,192,192));
		dial.add(dialPosing2);
		dial.add(line8);
		
		int shadowPosition2 = 0;
		// Mirrors the loop above, so the offset is added and the thick lines grow downwards
		// instead of upwards.
		for (int i = 0 ; i < 3 ; i++)
		{
			dial.add(new G2DLine(231,801+shadowPosition2,270,801+shadowPosition2));
			dial.add(new G2DLine(330,801+shadowPosition2,369,801+shadowPosition2));
			dial.add(new G2DLine(270,820+shadowPosition2,330,820+shadowPosition2));
			G2DLine edge4;
			(edge4 = new G2DLine(270,823+shadowPosition2,330,823+shadowPosition2)).setColor(Color.WHITE);
			dial.add(edge4);
			G2DLine highlight2;
			(highlight2 = new G2DLine(270,865+shadowPosition2,330,865+shadowPosition2)).setColor(Color.WHITE);
			dial.add(highlight2);
			shadowPosition2++;
		}
		
		//Markers for Dial Bottom
		dial.add(DialMarkerLeft2);
		dial.add(DialMarkerRight2);
		
		G2DGroup face = new G2DGroup();
		// main and main2 centre on (300,600): 176 + 248/2 = 300 and 476 + 248/2 = 600, and
		// likewise 186 + 230/2 = 301 and 482 + 230/2 = 597.
		G2DOval main;
		(main = new G2DOval(176,476,248,248)).setColor(Color.WHITE);
		G2DOval main2;
		(main2 = new G2DOval(186,482,230,230)).setColor(Color.WHITE);
		G2DOval aboveMainBody;
		(aboveMainBody = new G2DOval(140,440,320,320)).setColor(new Color(192,192,192));
		// Each white 43-px circle sits inside a tan 78-px ring on one subdial pivot: 223 + 43/2 ≈
		// 245 and 568 + 43/2 ≈ 590 for the left one, with the 333/568 and 278/636 pairs landing on
		// (355,590) and (300,658).
		G2DOval moonfaceSubDial;
		(moonfaceSubDial = new G2DOval(223,568,43,43)).setColor(Color.WHITE);
		G2DOval moonfaceSubDial2;
		(moonfaceSubDial2 = new G2DOval(205,550,78,78)).setColor(new Color(210, 180, 140));
		G2DOval moonfaceSubDial3;
		(moonfaceSubDial3 = new G2DOval(333,568,43,43)).setColor(Color.WHITE);
		G2DOval moonfaceSubDial4;
		(moonfaceSubDial4 = new G2DOval(315,550,78,78)).setColor(new Color(210, 180, 140));
		G2DOval moonfaceSubDial5;
		(moonfaceSubDial5 = new G2DOval(278,636,43,43)).setColor(Color.WHITE);
		G2DOval moonfaceSubDial6;
		(moonfaceSubDial6 = new G2DOval(260,620,78,78)).setColor(new Color(210, 180, 140));
		face.add(aboveMainBody);
		face.add(main);
		face.add(main2);
		face.add(moonfaceSubDial2);
		face.add(moonfaceSubDial4);
		face.add(moonfaceSubDial6);
		face.add(moonfaceSubDial);
		face.add(moonfaceSubDial3);
		face.add(moonfaceSubDial5);
		
		//Construct static clock face
				angle = 0.0; // ticker angle
				counter = 0; // ticker counter
				// 3600 steps of 0.1 degree cover one full turn; each step places a 1-px short tick
				// at radius 125 and a long one at radius 160 from (300,600), spaced about 0.2 px
				// apart along the ring.
				while (counter < 3600)
				{
					G2DLine shortTick = new G2DLine(300, 475, 301, 475);
					G2DLine loongTick = new G2DLine(300, 440, 301, 440);
					applyHandRotation();
					shortTick.transform(handMatrix);
					loongTick.transform(handMatrix);
					face.add(shortTick);
					face.add(loongTick);
					angle = angle + 0.1;
					counter++;
				}

		//Dial and subdial markers/digits are built into single groups
				buildDial();
				buildSubdialDigits();
				buildMinuteTicks();
				buildSubdialMarks();
				   
		//Minute marks for the left and right subdials:
		G2DGroup minuteMarks = new G2DGroup();
		angle = 0.0; // ticker angle
		counter = 0; // ticker counter
						while (counter < 60)
						{
							G2DLine leftMarkLoong = new G2DLine(245,590,245,570);
							applyLeftPivot();
							minuteMarks.add(leftMarkLoong);
							G2DLine RightMarkLoong = new G2DLine(355,590,355,570);
							applyRightPivot();
							minuteMarks.add(RightMarkLoong);
							applyBottomPivot();
							angle = angle + 6.0;
							counter++;
						}
					
		//Build hour hand
		G2DGroup hourShape = new G2DGroup();						
		// This local shadows the hourHand field, as the minuteHand and secondHand locals below
		// shadow theirs; each field receives a deep copy further down, and only that copy goes
		// into the scene and is turned by the ticker.
		G2DPolygon hourHand;
		(hourHand = new G2DPolygon()).addPoint(296, 620);
		// The tip at y 525 is 75 px above the pivot at 600; the minute hand's tip at 495 is 105 px
		// above, and both reach 20 px below the pivot to 620.
		hourHand.addPoint(304, 620);
		hourHand.addPoint(304, 530);
		hourHand.addPoint(300,525);
		hourHand.addPoint(296, 530);
		hourShape.add(hourHand);
		
		G2DPolygon hourTail;
		(hourTail = new G2DPolygon()).addPoint(299, 570);
		hourTail.addPoint(301, 570);
		hourTail.addPoint(301, 540);
		hourTail.addPoint(299, 540);
		hourTail.setColor(Color.WHITE);
		hourShape.add(hourTail);

		//Build minute hand:
		G2DGroup minuteShape = new G2DGroup();
		G2DPolygon minuteHand;
		(minuteHand = new G2DPolygon()).addPoint(296, 620);
		minuteHand.addPoint(304, 620);
		minuteHand.addPoint(304, 500);
		minuteHand.addPoint(300,495);
		minuteHand.addPoint(296, 500);
		minuteShape.add(minuteHand);
		
		G2DPolygon minuteTail;
		(minuteTail = new G2DPolygon()).addPoint(299, 570);
		minuteTail.addPoint(301, 570);
		minuteTail.addPoint(301, 520);
		minuteTail.addPoint(299, 520);
		minuteTail.setColor(Color.WHITE);
		minuteShape.add(minuteTail);
		
		//Build second hand:
		G2DGroup secondShape = new G2DGroup();
		// Runs from the pivot (300,600) 100 px straight up, so it shows 0 until the stopwatch
		// turns it.
		G2DLine secondHand = new G2DLine(300, 600, 300, 500);
		secondShape.add(secondHand);
		
		// Starts on the bottom pivot (300,658) and reaches 20 px up, so turns about that pivot
		// leave its start point where it is.
		G2DLine secondTailLine = new G2DLine(300, 658, 300, 638);
		G2DLine leftPivot = new G2DLine(245,590,245,570);
		G2DLine rightPivot = new G2DLine(355,590,355,570);

		
		// Copies are taken before any turn; from here on the fields, not the locals, are the
		// shapes that move.
		this.secondTail = secondTailLine.deepCopy();
		this.minuteHand = minuteShape.deepCopy();
		this.hourHand = hourShape.deepCopy();
		this.secondHand = secondShape.deepCopy();
		
		
		
		//Winder group
		G2DGroup winder = new G2DGroup();
		// The winder parts sit above the top band, between y 195 and 230 and centred on x 300.
		G2DPolygon winder1;
		(winder1 = new G2DPolygon()).addPoint(285, 200);
		winder1.addPoint(315, 200);
		winder1.addPoint(315, 220);
		winder1.addPoint(285, 220);
		winder1.setColor(new Color(192,192,192));
		winder.add(winder1);
		
		G2DLine line9 = new G2DLine(290,200,310,200);
		winder.add(line9);
		
		G2DPolygon winder2;
		(winder2 = new G2DPolygon()).addPoint(310, 220);
		winder2.addPoint(290, 220);
		winder2.addPoint(290, 230);
		winder2.addPoint(310, 230);
		winder2.setColor(new Color(192,192,192));
		winder.add(winder2);
		
		G2DPolygon winder3;
		(winder3 = new G2DPolygon()).addPoint(310, 200);
		winder3.addPoint(290, 200);
		winder3.addPoint(290, 195);
		winder3.addPoint(310, 195);
		winder3.setColor(new Color(192,192,192));
		winder.add(winder3);
		
		G2DLine line10 = new G2DLine(315,220,285,220);
		winder.add(line10);
		
		counter = 0;
		int shadeOffset = 0;
		// Ten passes add the y-220 line shifted right by 1 to 10 px, from (316,220)-(286,220) to
		// (325,220)-(295,220), printing each offset.
		while (counter < 10)
		{
			shadeOffset ++;
			System.out.println(shadeOffset);
			G2DLine verticalShade = new G2DLine(315+shadeOffset,220,285+shadeOffset,220);
			winder.add(verticalShade);
			counter++;
		}
		

		
		//Build clock:
		this.scene.add(dial);
		// The hands added here are the field copies, so turning those fields later changes what
		// paint draws.
		this.scene.add(face);
		this.scene.add(secondTail);
		this.scene.add(this.minuteHand);
		this.scene.add(this.hourHand);
		this.scene.add(subdialDigits);
		this.scene.add(dialTicks);
		this.scene.add(minuteTicks);
		this.scene.add(quarterMarks);
		this.scene.add(this.secondHand);
		this.scene.add(leftPivot);
		this.scene.add(rightPivot);
		
		// The three searches fill secondTailMatrix, minuteMatrix and hourMatrix, which the
		// one-time transform calls after the rate matrices need; those fields are null until these
		// run.
		positionSecondTail();
		positionMinuteHand();
		positionHourHand();

		
		//create all matrices getting used as part of general clock behaviour
		double[][] hour_rotation_matrix =
		{
		{ Math.cos(Math.toRadians(0.00833333333)), -Math.sin(Math.toRadians(0.00833333333)), 0.0 },
		{ Math.sin(Math.toRadians(0.00833333333)), Math.cos(Math.toRadians(0.00833333333)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		};
		// Rates per one-second tick: 30 degrees an hour spread over 3600 s gives the hour hand
		// about 0.00833, 6 degrees a minute over 60 s gives the minute hand 0.1, and the small
		// tail moves 6 degrees, one sixtieth of a turn, each second.
		double[][] second_rotation_matrix =
		{
		{ Math.cos(Math.toRadians(6.0)), -Math.sin(Math.toRadians(6.0)), 0.0 },
		{ Math.sin(Math.toRadians(6.0)), Math.cos(Math.toRadians(6.0)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		};
		double[][] minute_rotation_matrix =
		{
		{ Math.cos(Math.toRadians(0.1)), -Math.sin(Math.toRadians(0.1)), 0.0 },
		{ Math.sin(Math.toRadians(0.1)), Math.cos(Math.toRadians(0.1)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		};
		Matrix mainToOrigin = new Matrix(this.toOrigin);
		Matrix bottomPivotToOrigin = new Matrix(this.bottomToOrigin);
		// Each rest matrix is fromOrigin·(R·toOrigin), a turn by R about a pivot: the hour and
		// minute rates turn about (300,600) and the tail rate about (300,658).
		Matrix rotationHours = new Matrix(hour_rotation_matrix).multiply(mainToOrigin);
		Matrix rotationMinutes = new Matrix(minute_rotation_matrix).multiply(mainToOrigin);
		Matrix rotationBottomPivot = new Matrix(second_rotation_matrix).multiply(bottomPivotToOrigin);
		Matrix restHours = new Matrix(this.fromOrigin).multiply(rotationHours);
		Matrix restMinutes = new Matrix(this.fromOrigin).multiply(rotationMinutes);
		Matrix restBottomPivot = new Matrix(this.bottomFromOrigin).multiply(rotationBottomPivot);
		// save the matrices used by the running clock;
		// only need to transform the shapes.
		this.hourRotation = restHours;
		this.minuteRotation = restMinutes;
		this.secondRotation = restBottomPivot;
		// These one-time transforms set the hands to the time read at construction; the per-second
		// matrices above only add to that. The ticker's thread field is then set before start(),
		// so the run loop's thread check passes from its first pass.
		this.minuteHand.transform(minuteMatrix);
		this.hourHand.transform(hourMatrix);
		this.secondTail.transform(secondTailMatrix);
		// start the clock going
		(this.ticker.thread = new Thread(this.ticker)).start();
	} // ClockCanvas()
	
	
	
	/** Runs second hand. */
	public final void advanceSecondHand()
	{
			// A step that comes after 'o' or 'q' has stopped the stopwatch is dropped, so a reset
			// stays at zero.
			if (!stopwatch.running) { return; }
	
			// One step turns the centre hand 6 degrees about (300,600) on top of its current
			// position; rotationAngle and seconds record the step so 'q' can undo the turn and
			// report the count. StopwatchTask calls this inside the canvas lock.
			double[][] rotation_matrix =
			{
			{ Math.cos(Math.toRadians(6.0)), -Math.sin(Math.toRadians(6.0)), 0.0},
			{ Math.sin(Math.toRadians(6.0)), Math.cos(Math.toRadians(6.0)), 0.0},
			{ 0.0, 0.0, 1.0 }
		};
		
			Matrix toOrigin = new Matrix(this.toOrigin);
			Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
			Matrix matrix = new Matrix(this.fromOrigin).multiply(rot);
			this.secondHand.transform(matrix);
			
			rotationAngle +=6;
			this.seconds++;
	}
	
	
	/** Position second sub dial hand. */
	private void positionSecondTail()
	{
		// Steps the angle in 6-degree units from 0 until the step equals the calendar's second,
		// which lies in 0 to 59, so the loop ends within 60 passes; at 45 seconds it stops at step
		// 45 with 270 degrees. The turn is about the bottom pivot, and the angle found is printed.
		this.step = 0;
		this.found = 0;
		this.searchAngle = 0.0;
		while (this.found == 0)
		{
			if (calendar.get(Calendar.SECOND) == this.step)
			{
				System.out.println(searchAngle);
				double[][] rotation_matrix =
				{
				{ Math.cos(Math.toRadians(this.searchAngle)), -Math.sin(Math.toRadians(this.searchAngle)), 0.0 },
				{ Math.sin(Math.toRadians(this.searchAngle)), Math.cos(Math.toRadians(this.searchAngle)), 0.0 },
				{ 0.0, 0.0, 1.0 }
				};
				Matrix toOrigin = new Matrix(this.bottomToOrigin);
				Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
				this.secondTailMatrix = new Matrix(this.bottomFromOrigin).multiply(rot);
				this.found++;
			} // if
			else
			{ this.step++; this.searchAngle += 6.0; }
		} // while
	} // ClockCanvas.positionSecondTail()
	
	
	/** Positions minute hand. */
	private void positionMinuteHand()
	{
		// The same search against the calendar's minute, turning about the main pivot: at 20
		// minutes the hand gets 120 degrees.
		this.step = 0;
		this.found = 0;
		this.searchAngle = 0.0;
		while (this.found == 0)
		{
			if (calendar.get(Calendar.MINUTE) == this.step)
			{
				double[][] rotation_matrix =
				{
				{ Math.cos(Math.toRadians(this.searchAngle)), -Math.sin(Math.toRadians(this.searchAngle)), 0.0 },
				{ Math.sin(Math.toRadians(this.searchAngle)), Math.cos(Math.toRadians(this.searchAngle)), 0.0 },
				{ 0.0, 0.0, 1.0 }
				};
				Matrix toOrigin = new Matrix(this.toOrigin);
				Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
				this.minuteMatrix = new Matrix(this.fromOrigin).multiply(rot);
				this.found++;
			} // if
			else
			{ this.step++; this.searchAngle += 6.0; }
		} // while
	} // ClockCanvas.positionMinuteHand()
	/** Positions hour hand. */
	private void positionHourHand()
	{
		// Searches in 30-degree steps on Calendar.HOUR, the 0 to 11 hour of the half day; at 12
		// o'clock HOUR is 0, which matches step 0 at once and gives 0 degrees before the minute
		// adjustment.
		this.step = 0;
		this.found = 0;
		this.searchAngle = 0.0;
		while (this.found == 0)
		{
			if (calendar.get(Calendar.HOUR) == this.step || calendar.get(Calendar.HOUR) == 0)
			{
				// adjust the angle based on the number of minutes elapsed

				if (calendar.get(Calendar.MINUTE) != 0)
				{
					
					// The division is done on ints, so half degrees are dropped.
					// At 3:45 the hand gets 3 x 30 + 22 = 112 degrees, not 112.5.
					double minuteAdjustment = calendar.get(Calendar.MINUTE) / 2;
					this.searchAngle += minuteAdjustment;
				}
				double[][] rotation_matrix =
				{
				{ Math.cos(Math.toRadians(this.searchAngle)), -Math.sin(Math.toRadians(this.searchAngle)), 0.0 },
				{ Math.sin(Math.toRadians(this.searchAngle)), Math.cos(Math.toRadians(this.searchAngle)), 0.0 },
				{ 0.0, 0.0, 1.0 }
				};
				
				Matrix toOrigin = new Matrix(this.toOrigin);
				Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
				this.hourMatrix = new Matrix(this.fromOrigin).multiply(rot);
				this.found++;
			} // if
			else
			{ this.step++; this.searchAngle += 30.0; }
		} // while
	} // ClockCanvas.positionHourHand()

	
	
	/** Position second sub dial hand. */
	private void setTailAngle(int tailSeconds)
	{
		// The same search as positionSecondTail, but on the argument and storing into
		// stopwatchTailMatrix; 't' calls it with 30.
		this.step = 0;
		this.found = 0;
		this.searchAngle = 0.0;
		while (this.found == 0)
		{
			// tailSeconds counts 6-degree steps, not degrees, so 30 gives 180. A negative argument
			// never equals step, and then the loop never ends.
			if (tailSeconds == this.step)
			{
				double[][] rotation_matrix =
				{
				{ Math.cos(Math.toRadians(this.searchAngle)), -Math.sin(Math.toRadians(this.searchAngle)), 0.0 },
				{ Math.sin(Math.toRadians(this.searchAngle)), Math.cos(Math.toRadians(this.searchAngle)), 0.0},
				{ 0.0, 0.0, 1.0 }
				};
				Matrix toOrigin = new Matrix(this.bottomToOrigin);
				Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
				this.stopwatchTailMatrix = new Matrix(this.bottomFromOrigin).multiply(rot);
				this.found++;
			} // if
			else
			{ this.step++; this.searchAngle += 6.0; }
		} // while
	} // ClockCanvas.setTailAngle()
	/** Apply rotation angle to hand rotation. */
	private void applyHandRotation()
	{
		// Builds a turn by the shared angle field about (300,600) into handMatrix; the three pivot
		// methods below differ only in which translation pair they wrap the same rotation in.
		double[][] rotation_matrix =
		{
		{ Math.cos(Math.toRadians(angle)), -Math.sin(Math.toRadians(angle)), 0.0 },
		{ Math.sin(Math.toRadians(angle)), Math.cos(Math.toRadians(angle)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		}; // rotation_matrix

		Matrix toOrigin = new Matrix(this.toOrigin);
		Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
		this.handMatrix = new Matrix(this.fromOrigin).multiply(rot);
	} // ClockCanvas.applyHandRotation()
	
	/** Apply rotation angle about the left pivot. */
	private void applyLeftPivot()
	{
		double[][] rotation_matrix =
		{
		{ Math.cos(Math.toRadians(angle)), -Math.sin(Math.toRadians(angle)), 0.0 },
		{ Math.sin(Math.toRadians(angle)), Math.cos(Math.toRadians(angle)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		}; // rotation_matrix

		Matrix leftPivotToOrigin = new Matrix(this.leftToOrigin);
		Matrix rot = new Matrix(rotation_matrix).multiply(leftPivotToOrigin);
		this.handMatrix = new Matrix(this.leftFromOrigin).multiply(rot);
	} // ClockCanvas.applyLeftPivot()
	
	/** Apply rotation angle about the right pivot. */
	private void applyRightPivot()
	{
		double[][] rotation_matrix =
		{
		{ Math.cos(Math.toRadians(angle)), -Math.sin(Math.toRadians(angle)), 0.0 },
		{ Math.sin(Math.toRadians(angle)), Math.cos(Math.toRadians(angle)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		}; // rotation_matrix

		Matrix rightPivotToOrigin = new Matrix(this.rightToOrigin);
		Matrix rot = new Matrix(rotation_matrix).multiply(rightPivotToOrigin);
		this.handMatrix = new Matrix(this.rightFromOrigin).multiply(rot);
	} // ClockCanvas.applyRightPivot()
	
	/** Apply rotation angle about the bottom pivot. */
	private void applyBottomPivot()
	{
		double[][] rotation_matrix =
		{
		{ Math.cos(Math.toRadians(angle)), -Math.sin(Math.toRadians(angle)), 0.0 },
		{ Math.sin(Math.toRadians(angle)), Math.cos(Math.toRadians(angle)), 0.0 },
		{ 0.0, 0.0, 1.0 }
		}; // rotation_matrix

		Matrix bottomPivotToOrigin = new Matrix(this.bottomToOrigin);
		Matrix rot = new Matrix(rotation_matrix).multiply(bottomPivotToOrigin);
		this.handMatrix = new Matrix(this.bottomFromOrigin).multiply(rot);
	} // ClockCanvas.applyBottomPivot()

	

	/**
	 * Makes the outer scale, the label and eight index markers about (300,600) into one group, and
	 * stores a deep copy of it in dialTicks.
	 */
	private void buildDial()
		{
			G2DGroup tickmarks = new G2DGroup();
			G2DString label = new G2DString("ROLEX",270,530);
			tickmarks.add(label);
			
			// Sixty marks 6 degrees apart, each 8 px long at radius 107 to 115; the next loop adds
			// 360 shorter marks, radius 113 to 115, at 1-degree spacing, which overlap the first
			// set at multiples of 6.
			for (int i = 0 ; i < 60 ; i++)
			{
				G2DLine mark = new G2DLine(300,493,300,485);
				applyHandRotation();
				mark.transform(handMatrix);
				tickmarks.add(mark);
				angle = angle + 6.0;
			}
			for (int i = 0 ;i < 360 ; i++)
			{
				G2DLine mark = new G2DLine(300,487,300,485);
				applyHandRotation();
				mark.transform(handMatrix);
				tickmarks.add(mark);
				angle = angle + 1.0;
			}
			int i = 0 ;
			angle = 30.0;
			
			// Starting at 30 and jumping over 90, 180 and 270, the markers fall at 30, 60, 120,
			// 150, 210, 240, 300 and 330, leaving the quarter positions, 0 included, empty.
			while (i < 8)
			{
				G2DPolygon shadow;
				(shadow = new G2DPolygon()).addPoint(295,505);
				shadow.addPoint(295, 490);
				shadow.addPoint(305, 490);
				shadow.addPoint(305, 505);
				shadow.addPoint(300, 510);
				shadow.setColor(new Color(192,192,192));
				
				G2DPolygon face;
				(face = new G2DPolygon()).addPoint(297,507);
				face.addPoint(297, 492);
				face.addPoint(303, 492);
				face.addPoint(303, 507);
				face.setColor(Color.WHITE);
				
				applyHandRotation();
				shadow.transform(handMatrix);
				face.transform(handMatrix);
				
				tickmarks.add(shadow);
				tickmarks.add(face);
				i++ ;
				angle = angle + 30.0;
				// Sums of 30.0 are exact in double, so these equality tests match when the angle
				// reaches a quarter.
				if (angle == 90.0 || angle == 180.0 || angle==270.0) { angle = angle + 30; }
			}
			this.dialTicks = tickmarks.deepCopy();
		} // buildDial()

	/** Creates index tick marks for subdials. */
	private void buildSubdialDigits()
	{
		// Marks and figures here are placed about the bottom pivot (300,658); the mark from y 625
		// to 635 sits 23 to 33 px above it.
		G2DGroup tickmarks = new G2DGroup();

		// top of sub dial
		counter = 0;
		angle = 30.0;
		// From 30 in 30-degree steps, skipping 120 and 240, the nine marks land at 30, 60, 90,
		// 150, 180, 210, 270, 300 and 330, leaving 0, 120 and 240 for figures.
		while (counter < 9)
		{
			if (angle == 120.0 || angle == 240) { angle = angle + 30.0; }
			G2DLine mark = new G2DLine(300, 635, 300, 625);
			applyBottomPivot();
			mark.transform(handMatrix);
			tickmarks.add(mark);
			angle = angle + 30.0;
			counter++;
		}

		// bottom of sub dial
		counter = 0;
		angle = 30.0;
		while (counter < 9)
		{
			if (angle == 120.0 || angle == 240) { angle = angle + 30.0; }
			G2DLine mark = new G2DLine(300, 635, 300, 625);
			applyBottomPivot();
			mark.transform(handMatrix);
			tickmarks.add(mark);
			angle = angle + 30.0;
			counter++;
		}

		// left of sub dial
		angle = 120.0;
		
		// One handMatrix for 120 degrees turns every stroke of the figures below, so they keep
		// their shape as they move round the pivot.
		applyBottomPivot();
		// left three line figure of 2
		G2DLine line1;
		(line1 = new G2DLine(290, 623, 295, 623)).transform(handMatrix);
		G2DLine line2;
		(line2 = new G2DLine(295, 623, 295, 628)).transform(handMatrix);
		G2DLine line3;
		(line3 = new G2DLine(295, 628, 290, 628)).transform(handMatrix);
		G2DLine line4;
		(line4 = new G2DLine(290, 628, 290, 633)).transform(handMatrix);
		G2DLine line5;
		(line5 = new G2DLine(290, 633, 295, 633)).transform(handMatrix);
		
		tickmarks.add(line1);
		tickmarks.add(line2);
		tickmarks.add(line3);
		tickmarks.add(line4);
		tickmarks.add(line5);
		// right two line figure of 2
		G2DLine line6;
		(line6 = new G2DLine(300, 623, 305, 623)).transform(handMatrix);
		G2DLine line7;
		(line7 = new G2DLine(305, 623, 305, 628)).transform(handMatrix);
		G2DLine line8;
		(line8 = new G2DLine(305, 628, 300, 628)).transform(handMatrix);
		G2DLine line9;
		(line9 = new G2DLine(300, 628, 300, 633)).transform(handMatrix);
		G2DLine line10;
		(line10 = new G2DLine(300, 633, 305, 633)).transform(handMatrix);
		G2DLine line11;
		(line11 = new G2DLine(300, 623, 300, 628)).transform(handMatrix);
		G2DLine line12;
		(line12 = new G2DLine(305, 628, 305, 633)).transform(handMatrix);
		
		tickmarks.add(line6);
		tickmarks.add(line7);
		tickmarks.add(line9);
		tickmarks.add(line10);
		tickmarks.add(line11);
		tickmarks.add(line12);
		
		// right of sub dial
		angle = 240.0;
		// The same is done at 240 degrees for the strokes that follow.
		applyBottomPivot();
		G2DLine line13;
		(line13 = new G2DLine(290, 623, 295, 623)).transform(handMatrix);
		G2DLine line14;
		(line14 = new G2DLine(290, 623, 290, 628)).transform(handMatrix);
		G2DLine line15;
		(line15 = new G2DLine(295, 628, 290, 628)).transform(handMatrix);
		G2DLine line16;
		(line16 = new G2DLine(293, 623, 293, 633)).transform(handMatrix);
		tickmarks.add(line14);
		tickmarks.add(line15);
		tickmarks.add(line16);

		G2DLine line17;
		(line17 = new G2DLine(300, 623, 305, 623)).transform(handMatrix);
		G2DLine line18;
		(line18 = new G2DLine(305, 623, 305, 628)).transform(handMatrix);
		G2DLine line19;
		(line19 = new G2DLine(305, 628, 300, 628)).transform(handMatrix);
		G2DLine line20;
		(line20 = new G2DLine(300, 628, 300, 633)).transform(handMatrix);
		G2DLine line21;
		(line21 = new G2DLine(300, 633, 305, 633)).transform(handMatrix);
		G2DLine line22;
		(line22 = new G2DLine(300, 623, 300, 628)).transform(handMatrix);
		G2DLine line23;
		(line23 = new G2DLine(305, 628, 305, 633)).transform(handMatrix);
		
		tickmarks.add(line17);
		tickmarks.add(line18);
		tickmarks.add(line22);
		tickmarks.add(line20);
		tickmarks.add(line21);
		tickmarks.add(line23);
		
		// These strokes are added unturned, since their coordinates already sit just above the
		// pivot, at the 0-degree position.
		G2DLine line24 = new G2DLine (290, 623, 295, 623);
		G2DLine line25 = new G2DLine (290, 623, 290, 628);
		G2DLine line26 = new G2DLine (295, 628, 290, 628);
		G2DLine line27 = new G2DLine(290, 628, 290, 633);
		G2DLine line28 = new G2DLine(290, 633, 295, 633);
		G2DLine line29 = new G2DLine(295, 628, 295, 633);
		tickmarks.add(line24);
		tickmarks.add(line25);
		tickmarks.add(line26);
		tickmarks.add(line27);
		tickmarks.add(line28);
		tickmarks.add(line29);
		
		G2DLine line30 = new G2DLine(300, 623, 305, 623);
		G2DLine line31 = new G2DLine(305, 623, 305, 628);
		G2DLine line32 = new G2DLine(300, 628, 300, 633);
		G2DLine line33 = new G2DLine(300, 633, 305, 633);
		G2DLine line34 = new G2DLine(300, 623, 300, 628);
		G2DLine line35 = new G2DLine(305, 628, 305, 633);
		tickmarks.add(line30);
		tickmarks.add(line31);
		tickmarks.add(line32);
		tickmarks.add(line33);
		tickmarks.add(line34);
		tickmarks.add(line35);
		
		this.subdialDigits = tickmarks.deepCopy();
	} // buildSubdialDigits()

	/** Creates tick marks for the right subdial. */
	private void buildMinuteTicks()
	{
		// Marks run 30 to 35 px above the right pivot (355,590), 12 degrees apart.
		G2DGroup tickmarks = new G2DGroup();
		counter = 0;
		angle = 0.0;
		while (counter < 36)
		{
			// At 0 the first test lifts the angle to 1, so mark k lands at 1 + 12k degrees: 1, 13,
			// 25 and on.
			if (angle == 0.0 || angle == 12.0 || angle == 132 || angle == 144 || angle == 216 || angle == 228) { angle = angle + 1.0; }
			if (angle == 144 || angle == 228) { angle = angle + 1.0; }
			
			G2DLine mark = new G2DLine(355, 560, 355, 555);
			applyRightPivot();
			mark.transform(handMatrix);
			tickmarks.add(mark);
			angle = angle + 12.0;
			counter++;
			this.minuteTicks = tickmarks.deepCopy();
		}
	} // buildMinuteTicks()

	/** Creates small hour marks for the subdials. */
	private void buildSubdialMarks()
	{
	G2DGroup tickmarks = new G2DGroup();
	counter = 0;
	angle = 0.0;
	// Starting at 0 and stepping past each quarter, the eight marks land at 30, 60, 120, 150, 210,
	// 240, 300 and 330 about the left pivot, 25 to 35 px above it.
	while (counter < 8)
	{
		if (angle == 0.0 || angle == 90 || angle == 180 || angle ==270) { angle = angle + 30.0; }
		G2DLine mark = new G2DLine(245, 555, 245, 565);
		applyLeftPivot();
		mark.transform(handMatrix);
		tickmarks.add(mark);
		angle = angle + 30.0;
		counter++;
		}
	
		//Tidy up counting line at 0
		G2DLine tickCorrect = new G2DLine(240, 555, 240, 565);
		// The figure strokes for 0 are added unturned, as they already sit above the left pivot;
		// the ones for 90 and 180 are grouped so each group turns as one.
		tickmarks.add(tickCorrect);
		//Tidy up counting line at 0 lines 2-5
		G2DLine tickCorrect1 = new G2DLine(245, 555, 250, 555);
		G2DLine tickCorrect2 = new G2DLine(250, 555, 250, 560);
		G2DLine tickCorrect3 = new G2DLine(250, 560, 245, 560);
		G2DLine tickCorrect4 = new G2DLine(245, 560, 245, 565);
		G2DLine tickCorrect5 = new G2DLine(245, 565, 250, 565);
		tickmarks.add(tickCorrect1);
		tickmarks.add(tickCorrect2);
		tickmarks.add(tickCorrect3);
		tickmarks.add(tickCorrect4);
		tickmarks.add(tickCorrect5);
		//Tiday up counting line at 90
		angle = 90.0;
        // The strokes are drawn at the 0 position first, and then the whole group is turned 90
        // degrees about (245,590).
        G2DGroup tickCorrect90 = new G2DGroup();
        applyLeftPivot();
        G2DLine tc90_line1 = new G2DLine(248, 560, 248, 555);
        G2DLine tc90_line2 = new G2DLine(248, 560, 248, 565);
        G2DLine tc90_line3 = new G2DLine(248, 565, 243, 565);
        G2DLine tc90_line4 = new G2DLine(243, 555, 248, 555);
        G2DLine tc90_line5 = new G2DLine(243, 560, 248, 560);
        tickCorrect90.add(tc90_line1);
        tickCorrect90.add(tc90_line2);
        tickCorrect90.add(tc90_line3);
        tickCorrect90.add(tc90_line4);
        tickCorrect90.add(tc90_line5);
        tickCorrect90.transform(handMatrix);
        tickmarks.add(tickCorrect90);
        
      //Tiday up counting line at 180
        angle = 180.0;
        G2DGroup tickCorrect180 = new G2DGroup();
        applyLeftPivot();
        G2DLine tc180_line1 = new G2DLine(243, 555, 243, 560);
        G2DLine tc180_line2 = new G2DLine(243, 555, 248, 555);
        G2DLine tc180_line3 = new G2DLine(243, 560, 248, 560);
        G2DLine tc180_line4 = new G2DLine(248, 560, 248, 555);
        G2DLine tc180_line5 = new G2DLine(248, 560, 248, 565);
        G2DLine tc180_line6 = new G2DLine(248, 565, 243, 565);
        tickCorrect180.add(tc180_line3);
        tickCorrect180.add(tc180_line4);
        tickCorrect180.add(tc180_line5);
        tickCorrect180.add(tc180_line6);
        tickCorrect180.add(tc180_line2);
        tickCorrect180.add(tc180_line1);
        tickCorrect180.transform(handMatrix);
        tickmarks.add(tickCorrect180);
        
        
      //Tiday up counting line at 270
        G2DGroup tickCorrect270 = new G2DGroup();
    	// tickCorrect180 has already been turned to 180 degrees. A further 90-degree turn about
    	// the same pivot puts the copy at 270.
    	tickCorrect270 = tickCorrect180.deepCopy();
        angle = 90.0;
        applyLeftPivot();
        tickCorrect270.transform(handMatrix);
        tickmarks.add(tickCorrect270);

		this.quarterMarks = tickmarks.deepCopy();
	} // buildSubdialMarks()

	/**
	 * Paints the whole scene (ClockCanvas is used for the entire user interface). The tickers and
	 * the AWT thread take turns on the canvas's lock to paint and to move the hands.
	 */
	public final synchronized void paint(java.awt.Graphics g)
	{
		// getGraphics() returns null while the component is not displayable, and paintNow passes
		// its result straight in.
		if (g != null)
		{
			// Also runs on the first paint. The offscreen image and G2DPoint's canvas size are
			// replaced together whenever the canvas size changes, so both always match the current
			// area.
			if (this.buffer == null || this.bufferWidth != getWidth() || this.bufferHeight != getHeight())
			{
				// The G2DPoint size is set before p1 and p2 are made below, so their physical
				// coordinates follow the new canvas size.
				G2DPoint.setPhyiscalSize(getWidth(),getHeight());
				this.buffer = createImage(getWidth(),getHeight());
				this.bufferWidth = getWidth();
				this.bufferHeight = getHeight();
			} // if
			G2DPoint p1 = new G2DPoint(0.0,0.0);
			G2DPoint p2 = new G2DPoint(G2DPoint.GetLogicalWidth(),G2DPoint.GetLogicalHeight());
			g.setClip(null);
			// The clip runs from p1 to p2, the logical area on the canvas.
			g.clipRect(p1.getPhysicalX(),p1.getPhysicalY(),p2.getPhysicalX() - p1.getPhysicalX(),p2.getPhysicalY() - p1.getPhysicalY());
			// Each frame clears the whole offscreen image to white, draws the scene into it, then
			// copies it with one drawImage, so the screen never shows a half-drawn frame.
			java.awt.Graphics bufferGraphics = this.buffer.getGraphics();
			bufferGraphics.setColor(Color.WHITE);
			bufferGraphics.fillRect(0,0,getWidth(),getHeight());
			this.scene.draw(bufferGraphics);//Function acess draw() within G2DGroup class
			bufferGraphics.dispose();
			g.drawImage(this.buffer,0,0,null);
		} // if
	} // paint()

	/** Paints on the canvas at once, then releases the Graphics that getGraphics() made for it. */
	private void paintNow()
	{
		java.awt.Graphics g = getGraphics();
		// paint is synchronized, so this waits while a tick or key action holds the canvas lock.
		paint(g);
		if (g != null)
		{
			g.dispose();
		}
	}

	// MouseListener interface (mouse events not required)
	public final void mouseClicked(MouseEvent e)
	{}

	public final void mouseEntered(MouseEvent e)
	{}

	public final void mouseExited(MouseEvent e)
	{}

	public final void mousePressed(MouseEvent e)
	{}

	public final void mouseReleased(MouseEvent e)
	{}

	// KeyListener interface (only key typed events required)
	public final void keyPressed(KeyEvent e)
	{}

	public final void keyReleased(KeyEvent e)
	{}

	/**
	 * Runs on the AWT thread holding the canvas lock, so a key action and a ticker's move step
	 * never overlap; the paintNow calls inside re-enter the same lock.
	 */
	public final synchronized void keyTyped(KeyEvent e)
	{
		switch (e.getKeyChar()) //Stopwatch events
		{

		case 't' : //set second tail
			System.out.println("Set time");
			// setTailAngle(30) fills stopwatchTailMatrix with a 180-degree turn about (300,658),
			// since 30 steps of 6 degrees make 180.
			setTailAngle(30); //sets second tail
			// transform() applies on top of the tail's current position, so the tail is first
			// stood back at 0, 20 px up from its pivot, and then turned to 180.
			this.secondTail.end = new G2DPoint(300, 638);
			// Only the end point is reset because the start lies on the pivot, which a turn about
			// that pivot leaves in place; the ticker then goes on turning the tail 6 degrees a
			// second from 180.
			this.secondTail.transform(this.stopwatchTailMatrix);
			paintNow();
			break;
		case 'o' : //stop stopwatch
			// Only clears the flag: the stopwatch thread sees it when it next wakes and ends, and
			// advanceSecondHand drops any step that arrives first. The hand stays where it
			// stopped.
			stopwatch.running = false;
			
			break;
			
		case 'p' : //start stopwatch
			// running turns true only inside run, on the new thread. Both branches end in break,
			// so 'p' never falls into 'q', and replacing stopwatch.thread makes any older
			// stopwatch thread end when it next wakes.
			if (stopwatch.running)
					{
				System.out.println("System already running");
				break;
					}
				else
			{
			(this.stopwatch.thread = new Thread(this.stopwatch)).start();
			System.out.println("Stopwatch started");
			break;
			}
		case 'q' :
			stopwatch.running = false;
			// Turning by 360 minus the degrees travelled returns the hand to 0: after 10 steps
			// rotationAngle is 60 and the hand turns 300 more; after 70 steps it is 420 and the
			// turn is -60.
			double matrix_rotation = (360 - this.rotationAngle);
			double[][] rotation_matrix =
			{
				{ Math.cos(Math.toRadians(matrix_rotation)),
						-Math.sin(Math.toRadians(matrix_rotation)), 0.0 },
				{ Math.sin(Math.toRadians(matrix_rotation)),
						Math.cos(Math.toRadians(matrix_rotation)), 0.0 },
				{ 0.0, 0.0, 1.0 } };

			Matrix toOrigin = new Matrix(this.toOrigin);
			Matrix rot = new Matrix(rotation_matrix).multiply(toOrigin);
			Matrix matrix = new Matrix(this.fromOrigin).multiply(rot);
			this.secondHand.transform(matrix);
			paintNow();
			this.rotationAngle = 0;
			System.out.println("Stopwatch stopped");
			// seconds counts the steps taken; the printed figure is one less than that count, and
			// seconds and rotationAngle both go back to 0 for the next run.
			this.seconds = this.seconds - 1;
			System.out.println("Stop watch run for: " + this.seconds);
			this.seconds = 0;
			break;
		} // switch
	} // keyTyped()
	
	/**
	 * Each second paints the clock, then moves its hands. A thread that is no longer the one last
	 * started ends when it wakes.
	 */
	private class ClockTicker implements Runnable
	{
		/**
		 * run sets this true, and 'o' and 'q' set the stopwatch's copy false from the AWT thread;
		 * volatile makes those writes visible to the loop.
		 */
		volatile boolean running = false;
		volatile Thread thread;

		public void run()
		{
			running = true;
			try
			{
				while (running && thread == Thread.currentThread())
				{
					// paintNow runs outside the synchronized block, while paint takes the lock
					// itself; tick runs inside it, so no hand moves while paint or keyTyped holds
					// the lock.
					paintNow();
					synchronized (ClockCanvas.this)
					{
						tick();
					}
					Thread.sleep(1000);
				}
			}
			catch (Exception e)
			{
				// Thread.sleep throws when the thread is interrupted; that exception leaves the
				// loop here, with its stack trace printed, and the thread ends.
				e.printStackTrace();
			}
		}

		void tick()
		{
			// The clock's own move: each call adds one second's turn to the hour hand, the small
			// tail and the minute hand.
			hourHand.transform(hourRotation);
			secondTail.transform(secondRotation);
			minuteHand.transform(minuteRotation);
		}
	}

	/** Each second paints the clock, then moves the stopwatch hand. */
	private class StopwatchTask extends ClockTicker
	{
		void tick()
		{
			// Overrides tick so the same run loop moves the centre hand instead; run still calls
			// paintNow on each pass, so while the stopwatch runs the canvas is repainted from both
			// threads.
			advanceSecondHand();
		}
	}
}// class ClockCanvas
