/*
 * Draws an analogue wristwatch on an AWT Canvas from a tree of G2D shapes, and turns its hands
 * with 3x3 homogeneous matrices. Each matrix turns about a fixed pivot by moving the pivot to the
 * origin, rotating, and moving it back. The constructor builds the case, dial, tick patterns and
 * hands into one scene group and sets the hour, minute and small seconds hands from the time read
 * when the canvas is made. It then starts a thread that, about once a second, repaints and turns
 * those hands by their per-second angles. A second thread, started and stopped from the keyboard,
 * turns the central stopwatch hand 6 degrees per tick and tallies the degrees so the 'q' key can
 * turn it back to its start. Painting, hand moves and key handling all synchronise on the canvas,
 * and the pattern builders pass angles through the shared counter field and grouprotation matrix.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;

/**
 * This Canvas draws an analogue watch showing the current time,
 * with a stopwatch hand that is controlled from the keyboard.
 */
public class MyCanvas2 extends Canvas implements MouseListener, KeyListener{
	
	private static final long serialVersionUID = 900L;

	/**
	 * Root of the drawing; paint draws only this group, so a shape appears only once it has been
	 * added here.
	 */
	private G2DGroup scene = new G2DGroup();
    /**
     * Hands and sub-dial patterns kept as fields so the mover threads and the key handler can
     * transform them after construction; each holds a deep copy of a group built in the
     * constructor or a pattern method.
     */
    private G2DGroup arrowh,arrowm,stopwatch,mainCirclePattern,bottomCirclePattern,rightCirclePattern,leftCirclePattern;
    private G2DLine lcircle;
    private G2DLine arrows;
    /**
     * rotatehours, rotateminutes and rotateseconds turn about the dial centre (300,600);
     * leftcircle, rightcircle and bottomcircle turn about the sub-dial pivots; the original*
     * matrices set the hands to the start time; grouprotation is the scratch result of the
     * grouprotation methods.
     */
    private Matrix leftcircle,rightcircle,bottomcircle, rotatehours,rotateminutes,rotateseconds, originalmin,originalhour,originalseconds,grouprotation;
    private Matrix setseconds, defaultseconds, defaultminutes, defaulthours;
    /**
     * Angle in degrees that the grouprotation methods read; every builder sets it just before each
     * call.
     */
    double counter = 0.0;                           //counter of angle
    /**
     * Number of stopwatch ticks counted since the last 'q' reset.
     */
    int duration = 0;      // duration
    /**
     * Loop counter shared by the constructor and the pattern methods, each of which resets it
     * before its loops.
     */
    int track = 0;       //track angle --watch
    /**
     * Read once when the canvas is created, so secondsCurrent, minutesCurrent and hoursCurrent
     * report the time of construction, not the time of the call.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Moves the dial centre (300,600) to the origin; bArray on the next line moves it back, so
     * bArray times a rotation times oArray turns a shape about (300,600).
     */
    double[][] oArray = {{1.0, 0.0, -300.0}, {0.0, 1.0, -600.0}, {0.0, 0.0, 1.0}};
    double[][] bArray = {{1.0, 0.0, 300.0}, {0.0, 1.0, 600.0}, {0.0, 0.0, 1.0}};
    /**
     * The same translate-out and translate-back pairs for the other pivots: l1/l2 for the left
     * sub-dial at (245,590), r1/r2 for the right one at (355,590), and u1/u2 for the bottom one at
     * (300,658), which also carries the small seconds hand.
     */
    double[][] l1Array = {{1.0, 0.0, -245.0}, {0.0, 1.0, -590.0}, {0.0, 0.0, 1.0}};
    double[][] l2Array = {{1.0, 0.0, 245.0}, {0.0, 1.0, 590.0}, {0.0, 0.0, 1.0}};
    double[][] r1Array = {{1.0, 0.0, -355.0}, {0.0, 1.0, -590.0}, {0.0, 0.0, 1.0}};
    double[][] r2Array = {{1.0, 0.0, 355.0}, {0.0, 1.0, 590.0}, {0.0, 0.0, 1.0}};
    double[][] u1Array = {{1.0, 0.0, -300.0}, {0.0, 1.0, -658.0}, {0.0, 0.0, 1.0}};
    double[][] u2Array = {{1.0, 0.0, 300.0}, {0.0, 1.0, 658.0}, {0.0, 0.0, 1.0}};
    /**
     * Scratch state of the time searches: i is the value being tried, j turns 1 when it matches,
     * and k is the angle that goes with i.
     */
    int i = 0,j = 0;
    double k = 0.0;              
    int sec = 15; // default seconds
    
	  public MyCanvas2( KeyListener callerFrame){
		  // Registers the caller's listener as well, so the frame also gets key events typed while
		  // the canvas has focus.
		  addKeyListener(callerFrame);
		  addMouseListener(this);   //add the mouseListener to MyCanvas object
		  addKeyListener(this);     // add the keyListener to MyCanvas
		  
		  //Building up watch
		  G2DGroup base = new G2DGroup(); 	  	
		  // Background panel; it is added to base first.
		  G2DRectangle b = new G2DRectangle(40, 40, 560, 1160);//background
		  b.setColor(new Color(125,150,100));
		  base.add(b);
		  
          // Silver polygons and dark lines from here to the first loop build the upper lug and
          // strap pieces above the dial, with y falling away from the case.
          G2DPolygon b1 = new G2DPolygon();		  //top button hold
          b1.addPoint(200,470);
          b1.addPoint(230,470);
          b1.addPoint(230,395);
          b1.addPoint(210,395);
          b1.setColor(new Color(192,192,192));
          base.add(b1);
          G2DLine b2 = new G2DLine(230,470,230,400);
          G2DPolygon b3 = new G2DPolygon();		
          b3.addPoint(230,455);
          b3.addPoint(230,400);
          b3.addPoint(270,400);
          b3.addPoint(270,455);
          b3.setColor(new Color(192,192,192));
          base.add(b3);
          base.add(b2);
          G2DPolygon b4 = new G2DPolygon();		
          b4.addPoint(270,380);
          b4.addPoint(330,380);
          b4.addPoint(330,455);
          b4.addPoint(270,445);
          b4.setColor(new Color(192,192,192));
          base.add(b4);
          G2DLine b5 = new G2DLine(270,315,270,455);
          G2DLine b6 = new G2DLine(330,315,330,455);
          G2DPolygon b7 = new G2DPolygon();		
          b7.addPoint(330,455);
          b7.addPoint(330,400);
          b7.addPoint(370,400);
          b7.addPoint(370,455);
          b7.setColor(new Color(192,192,192));
          base.add(b7);
          G2DLine b8 = new G2DLine(370,400,370,455);
          G2DPolygon b9 = new G2DPolygon();		
          b9.addPoint(370,470);
          b9.addPoint(400,470);
          b9.addPoint(390,395);
          b9.addPoint(370,395);
          b9.setColor(new Color(192,192,192));
          base.add(b9);
          base.add(b8);
          G2DLine b10 = new G2DLine(230,402,270,402);
          base.add(b10);
          G2DLine b12 = new G2DLine(330,402,370,402);
          base.add(b12);
          G2DPolygon b14 = new G2DPolygon();		
          b14.addPoint(231,385);
          b14.addPoint(270,385);
          b14.addPoint(270,397);
          b14.addPoint(231,397);
          b14.setColor(new Color(192,192,192));
          base.add(b14);
          //right hold
          G2DPolygon b15 = new G2DPolygon();		
          b15.addPoint(369,385);
          b15.addPoint(331,385);
          b15.addPoint(331,397);
          b15.addPoint(369,397);
          b15.setColor(new Color(192,192,192));
          base.add(b15);
          //down hold
          G2DPolygon b18 = new G2DPolygon();		
          b18.addPoint(270,335);
          b18.addPoint(330,335);
          b18.addPoint(330,375);
          b18.addPoint(270,375);
          b18.setColor(new Color(192,192,192));
          base.add(b18);
          G2DPolygon b20 = new G2DPolygon();		
          b20.addPoint(270,315);
          b20.addPoint(330,315);
          b20.addPoint(330,335);
          b20.addPoint(270,335);
          b20.setColor(new Color(192,192,192));
          base.add(b20);
          
          G2DLine b21 = new G2DLine(231,385,270,385);
          base.add(b21);
          
          G2DLine b25 = new G2DLine(369,385,331,385);
          base.add(b25);
        //left diagonal
          G2DPolygon b22 = new G2DPolygon();		
          b22.addPoint(231,384);
          b22.addPoint(236,340);
          b22.addPoint(270,340);
          b22.addPoint(270,384);
          b22.setColor(new Color(192,192,192));
          base.add(b22);
          
          G2DPolygon b23 = new G2DPolygon();		
          b23.addPoint(236,340);
          b23.addPoint(270,340);
          b23.addPoint(270,315);
          b23.addPoint(241,315);
          b23.setColor(new Color(192,192,192));
          base.add(b23);
          
          G2DLine b24 = new G2DLine(236,340,270,340);
          base.add(b24);
          //Right diagonal
          G2DPolygon b26 = new G2DPolygon();		
          b26.addPoint(330,384);
          b26.addPoint(330,340);
          b26.addPoint(365,340);
          b26.addPoint(370,384);
          b26.setColor(new Color(192,192,192));
          base.add(b26);
          
          G2DLine b27 = new G2DLine(365,340,330,340);
          base.add(b27);
          
          G2DPolygon b28 = new G2DPolygon();		
          b28.addPoint(330,340);
          b28.addPoint(365,340);
          b28.addPoint(360,315);
          b28.addPoint(330,315);
          b28.setColor(new Color(192,192,192));
          base.add(b28);

          
          //border lines for the top part
          int loop = 0, axis = 0;

          // Draws each border line three times, one unit apart, to thicken it; with axis 0, 1 and
          // 2 the first pair sits at y 399, 398 and 397.
          while(loop<3){
	          G2DLine b11 = new G2DLine(231,399-axis,270,399-axis);
	          base.add(b11);
	          G2DLine b13 = new G2DLine(330,399-axis,369,399-axis);
	          base.add(b13);
	          G2DLine b16 = new G2DLine(270,380-axis,330,380-axis);
	          base.add(b16);
	          G2DLine b17 = new G2DLine(270,377-axis,330,377-axis);
	          b17.setColor(Color.WHITE);
	          base.add(b17);
	          G2DLine b19 = new G2DLine(270,335-axis,330,335-axis);
	          b19.setColor(Color.WHITE);
	          base.add(b19);
	          axis++;
	          loop++;
          }
          base.add(b5);
          base.add(b6);  
        // lower part of watch 
          G2DPolygon bot1 = new G2DPolygon(); //bottom button hold		
          bot1.addPoint(200,730);
          bot1.addPoint(230,730);
          bot1.addPoint(230,805);
          bot1.addPoint(210,805);
          bot1.setColor(new Color(192,192,192));
          base.add(bot1);
          
          G2DLine bot2 = new G2DLine(230,730,230,800);
          G2DPolygon bot3 = new G2DPolygon();		
          bot3.addPoint(230,745);
          bot3.addPoint(230,800);
          bot3.addPoint(270,800);
          bot3.addPoint(270,745);
          bot3.setColor(new Color(192,192,192));
          base.add(bot3);
          base.add(bot2);
          G2DPolygon bot4 = new G2DPolygon();		
          bot4.addPoint(270,820);
          bot4.addPoint(330,820);
          bot4.addPoint(330,745);
          bot4.addPoint(270,755);
          bot4.setColor(new Color(192,192,192));
          base.add(bot4);
          
          G2DLine bot5 = new G2DLine(270,885,270,745);
          G2DLine bot6 = new G2DLine(330,885,330,745); 
          G2DPolygon bot7 = new G2DPolygon();		
          bot7.addPoint(330,745);
          bot7.addPoint(330,800);
          bot7.addPoint(370,800);
          bot7.addPoint(370,745);
          bot7.setColor(new Color(192,192,192));
          base.add(bot7);
          
          G2DLine bot8 = new G2DLine(370,800,370,745);
          G2DPolygon bot9 = new G2DPolygon();		
          bot9.addPoint(370,730);
          bot9.addPoint(400,730);
          bot9.addPoint(390,805);
          bot9.addPoint(370,805);
          bot9.setColor(new Color(192,192,192));
          base.add(bot9);
          base.add(bot8);
          
          G2DLine bot10 = new G2DLine(230,798,270,798);
          base.add(bot10);
          
          G2DLine bot12 = new G2DLine(330,798,370,798);
          base.add(bot12);
          
          G2DPolygon bot14 = new G2DPolygon();		
          bot14.addPoint(231,815);
          bot14.addPoint(270,815);
          bot14.addPoint(270,803);
          bot14.addPoint(231,803);
          bot14.setColor(new Color(192,192,192));
          base.add(bot14);
          //back hold
          G2DPolygon bot15 = new G2DPolygon();		
          bot15.addPoint(369,815);
          bot15.addPoint(331,815);
          bot15.addPoint(331,803);
          bot15.addPoint(369,803);
          bot15.setColor(new Color(192,192,192));
          base.add(bot15);
          //down hold
          G2DPolygon bot18 = new G2DPolygon();		
          bot18.addPoint(270,865);
          bot18.addPoint(330,865);
          bot18.addPoint(330,825);
          bot18.addPoint(270,825);
          bot18.setColor(new Color(192,192,192));
          base.add(bot18);
          G2DPolygon bot20 = new G2DPolygon();		
          bot20.addPoint(270,885);
          bot20.addPoint(330,885);
          bot20.addPoint(330,865);
          bot20.addPoint(270,865);
          bot20.setColor(new Color(192,192,192));
          base.add(bot20);
          
          G2DLine bot21 = new G2DLine(231,815,270,815);
          base.add(bot21);
          
          G2DLine bot25 = new G2DLine(369,815,331,815);
          base.add(bot25);
          //left diagonal
          G2DPolygon bot22 = new G2DPolygon();		
          bot22.addPoint(231,816);
          bot22.addPoint(236,860);
          bot22.addPoint(270,860);
          bot22.addPoint(270,816);
          bot22.setColor(new Color(192,192,192));
          base.add(bot22);
          
          G2DPolygon bot23 = new G2DPolygon();		
          bot23.addPoint(236,860);
          bot23.addPoint(270,860);
          bot23.addPoint(270,885);
          bot23.addPoint(241,885);
          bot23.setColor(new Color(192,192,192));
          base.add(bot23);
          
          G2DLine bot24 = new G2DLine(236,860,270,860);
          base.add(bot24);
          //Right diagonal
          G2DPolygon bot26 = new G2DPolygon();		
          bot26.addPoint(330,816);
          bot26.addPoint(330,860);
          bot26.addPoint(365,860);
          bot26.addPoint(370,816);
          bot26.setColor(new Color(192,192,192));
          base.add(bot26);
          
          G2DLine bot27 = new G2DLine(365,860,330,860);
          G2DPolygon bot28 = new G2DPolygon();		
          bot28.addPoint(330,860);
          bot28.addPoint(365,860);
          bot28.addPoint(360,885);
          bot28.addPoint(330,885);
          bot28.setColor(new Color(192,192,192));
          base.add(bot28);
          base.add(bot27);
          
          //border lines for the bottom part
          loop = 0;
          axis = 0;

          // Same thickening as above, but stepping downward, so the first pair sits at y 801, 802
          // and 803.
          while(loop<3){
	          G2DLine bot11 = new G2DLine(231,801+axis,270,801+axis);
	          base.add(bot11);
	          G2DLine bot13 = new G2DLine(330,801+axis,369,801+axis);
	          base.add(bot13);
	          G2DLine bot16 = new G2DLine(270,820+axis,330,820+axis);
	          base.add(bot16);
	          G2DLine bot17 = new G2DLine(270,823+axis,330,823+axis);
	          bot17.setColor(Color.WHITE);
	          base.add(bot17);
	          G2DLine bot19 = new G2DLine(270,865+axis,330,865+axis);
	          bot19.setColor(Color.WHITE);
	          base.add(bot19);
	          axis++;
	          loop++;
          }
          base.add(bot5);
          base.add(bot6);
       ///second layer
          
          G2DGroup circles = new G2DGroup(); 
          
          // Dial rings: o3 is the silver bezel of diameter 320 centred on (300,600), and o1 and o2
          // are white faces inside it.
          G2DOval o1 = new G2DOval(176,476,248,248);
          o1.setColor(Color.WHITE);

          G2DOval o2 = new G2DOval(186,482,230,230);
          o2.setColor(Color.WHITE);
          G2DOval o3 = new G2DOval(140,440,320,320);
          o3.setColor( new Color(192,192,192));
          
          // Each sub-dial is a tan disc of diameter 78 with a white centre of diameter 43, lying
          // near (245,590) on the left, (355,590) on the right and (300,658) at the bottom.
          G2DOval o4 = new G2DOval(223,568,43,43);
          o4.setColor(Color.WHITE);
          G2DOval o41 = new G2DOval(205,550,78,78);
          o41.setColor( new Color(210,180,140));

          
          G2DOval o5 = new G2DOval(333,568,43,43);
          o5.setColor(Color.WHITE);
          G2DOval o51 = new G2DOval(315,550,78,78);
          o51.setColor( new Color(210,180,140));
          
          G2DOval o6 = new G2DOval(278,636,43,43);
          o6.setColor(Color.WHITE);
          G2DOval o61 = new G2DOval(260,620,78,78);
          o61.setColor( new Color(210,180,140));
          // Bezel first, then faces, then tan discs, then white centres, so each smaller ring is
          // added after the one that surrounds it.
          circles.add(o3);
          circles.add(o1);
          circles.add(o2);
          circles.add(o41);
          circles.add(o51);
          circles.add(o61);
          circles.add(o4);
          circles.add(o5);
          circles.add(o6);
          counter =0.0;
          track = 0;
        // Places two one-unit dots every 0.1 degree, 125 and 160 units above the centre, for 3600
        // angles from 0.0 to 359.9, so the two rings read as solid circles.
        while(track<3600){
      	  G2DLine p1 = new G2DLine(300.0,475.0,301.0,475.0);
      	  G2DLine p2 = new G2DLine(300.0,440.0,301.0,440.0);
      	  // Reads counter and leaves the matching matrix in the grouprotation field, which both
      	  // transforms below use.
      	  grouprotation();
      	  p1.transform(grouprotation);
      	  p2.transform(grouprotation);
      	  circles.add(p1);
      	  circles.add(p2);
      	  counter += 0.1;
      	  track++;        
          }
          
          // Each pattern method fills the field of its own name and leaves counter and track
          // changed, which is why both are reset right after.
          this.mainCirclePattern();
          this.bottomCirclePattern();
          this.rightCirclePattern();
          this.leftCirclePattern();
          
          G2DGroup pop = new G2DGroup();
          counter =0.0;
      	  track = 0;
      	while(track<60){
      		G2DLine p1 = new G2DLine(245.0,590.0,245.0,570.0);
        	  grouprotationleft();
        	  pop.add(p1);
        	  
        	  G2DLine p2 = new G2DLine(355.0,590.0,355.0,570.0);
        	  grouprotationwithright();
        	  pop.add(p2);
        	  
        	  grouprotationwithbottom();
        	  counter+=6.0;
        	  track++;      
      	  }
      	  
          G2DGroup ha = new G2DGroup();
          // Hour hand points straight up from (300,620) to a tip at (300,525), 75 units above the
          // centre; its white inlay is added after it.
          G2DPolygon hourarrow = new G2DPolygon();		
          hourarrow.addPoint(296,620);
          hourarrow.addPoint(304,620);
          hourarrow.addPoint(304,530);
          hourarrow.addPoint(300,525);
          hourarrow.addPoint(296,530);

          ha.add(hourarrow);
          
          G2DPolygon hourarrow2 = new G2DPolygon();		
          hourarrow2.addPoint(299,570);
          hourarrow2.addPoint(301,570);
          hourarrow2.addPoint(301,540);
          hourarrow2.addPoint(299,540);
          hourarrow2.setColor(Color.WHITE);
          ha.add(hourarrow2);
          
          G2DGroup ma = new G2DGroup();
          
          // Minute hand uses the same base but reaches (300,495), 105 units above the centre.
          G2DPolygon minutearrow = new G2DPolygon();		
          minutearrow.addPoint(296,620);
          minutearrow.addPoint(304,620);
          minutearrow.addPoint(304,500);
          minutearrow.addPoint(300,495);
          minutearrow.addPoint(296,500);

          ma.add(minutearrow);
          
          G2DPolygon minutearrow2 = new G2DPolygon();		
          minutearrow2.addPoint(299,570);
          minutearrow2.addPoint(301,570);
          minutearrow2.addPoint(301,520);
          minutearrow2.addPoint(299,520);
          minutearrow2.setColor(Color.WHITE);
          ma.add(minutearrow2);
          
          G2DGroup watch = new G2DGroup();
          // Stopwatch hand runs from the centre to 100 units up and turns about the centre.
          G2DLine timer = new G2DLine(300,600,300,500);
          watch.add(timer);
          
          // Small seconds hand, 20 units long, from the bottom sub-dial pivot (300,658) up to
          // (300,638).
          G2DLine secarrow = new G2DLine(300,658,300,638);
          
          
          G2DLine p1 = new G2DLine(245.0,590.0,245.0,570.0);
          G2DLine p2 = new G2DLine(355.0,590.0,355.0,570.0);
          // The fields receive working copies; all later transforms act on these copies, not on
          // secarrow, ma, ha or watch.
          arrows = secarrow.deepCopy();
          arrowm = ma.deepCopy();
          arrowh = ha.deepCopy();
          stopwatch= watch.deepCopy();
          
          G2DGroup buttongroup = new G2DGroup();
          
          G2DPolygon button = new G2DPolygon();		
          button.addPoint(285,200);
          button.addPoint(315,200);
          button.addPoint(315,220);
          button.addPoint(285,220);
          button.setColor(new Color(192,192,192));
          buttongroup.add(button);
        
          G2DLine buttonline = new G2DLine(290,200,310,200);
          buttongroup.add(buttonline);
          
          G2DPolygon button2 = new G2DPolygon();		
          button2.addPoint(310,220);
          button2.addPoint(290,220);
          button2.addPoint(290,230);
          button2.addPoint(310,230);
          button2.setColor(new Color(192,192,192));
          buttongroup.add(button2);
          
          G2DPolygon button3 = new G2DPolygon();		
          button3.addPoint(310,200);
          button3.addPoint(290,200);
          button3.addPoint(290,195);
          button3.addPoint(310,195);
          button3.setColor(new Color(192,192,192));
          buttongroup.add(button3);
          
          final G2DLine buttonline2 = new G2DLine(315,220,285,220);
          buttongroup.add(buttonline2);
          track=0;
          int x = 0;
          
          while(track<10){
        	  x++;
        	  System.out.println(x);
        	  G2DLine buttonlinex = new G2DLine(315+x,220,285+x,220);
        	  buttongroup.add(buttonlinex);
        	  track++;
          }
          
		  scene.add(base);
		  scene.add(circles);
		  scene.add(arrows);
		  scene.add(arrowm);
		  scene.add(arrowh);
		  scene.add(bottomCirclePattern);
		  scene.add(mainCirclePattern);
		  scene.add(rightCirclePattern);
		  scene.add(leftCirclePattern);
		  scene.add(stopwatch);
		  scene.add(p1);
		  scene.add(p2);
		  // Hour hand turn per second in degrees: 30 degrees per hour over 3600 seconds is
		  // 0.00833; the minute hand below uses 0.1 (360 over 3600) and the seconds matrix 6 (360
		  // over 60).
		  double hourr = .00833333333;
		  
          // Fills originalseconds, originalmin and originalhour from the stored calendar; these
          // must exist before the hands are set below.
          secondsCurrent();
          minutesCurrent();
          hoursCurrent();
          
          // Plain rotation matrices about the origin for the three per-second angles; they are
          // moved to a pivot by the translations that follow.
          double[][] rhArray = {{Math.cos(Math.toRadians(hourr)),-Math.sin(Math.toRadians(hourr)),0}, {Math.sin(Math.toRadians(hourr)),Math.cos(Math.toRadians(hourr)),0},{0,0,1}};
          double[][] rmArray = {{Math.cos(Math.toRadians(.1)),-Math.sin(Math.toRadians(.1)),0}, {Math.sin(Math.toRadians(.1)),Math.cos(Math.toRadians(.1)),0},{0,0,1}};
          double[][] rsArray = {{Math.cos(Math.toRadians(6)),-Math.sin(Math.toRadians(6)),0}, {Math.sin(Math.toRadians(6)),Math.cos(Math.toRadians(6)),0},{0,0,1}};
          
          Matrix h = new Matrix(oArray);
          Matrix m = new Matrix(oArray);
          Matrix s = new Matrix(oArray);

          Matrix l1 = new Matrix(l1Array);
          Matrix r1 = new Matrix(r1Array);
          Matrix u1 = new Matrix(u1Array);
          
          // Each product is later wrapped as back-translation times rotation times to-origin
          // translation; e.g. rotateminutes leaves (300,600) fixed and turns every other point 0.1
          // degrees about it.
          Matrix hour = new Matrix(rhArray).multiply(h);
          Matrix minutes = new Matrix(rmArray).multiply(m);
          Matrix seconds = new Matrix(rsArray).multiply(s);
          
          // The 6 degree step about each sub-dial pivot; arrowMover uses bottomcircle to step the
          // small seconds hand once per second.
          Matrix leftc = new Matrix(rsArray).multiply(l1);
          Matrix rightc = new Matrix(rsArray).multiply(r1);
          Matrix bottomc = new Matrix(rsArray).multiply(u1);
          
          Matrix bro = new Matrix(bArray).multiply(hour);
          Matrix bro2 = new Matrix(bArray).multiply(minutes);
          Matrix bro3 = new Matrix(bArray).multiply(seconds);
          
          Matrix bro4 = new Matrix(l2Array).multiply(leftc);
          Matrix bro5 = new Matrix(r2Array).multiply(rightc);
          Matrix bro6 = new Matrix(u2Array).multiply(bottomc);
          
          // Stored for arrowMover; stopwatch() later replaces rotateseconds with its own 6 degree
          // matrix.
          rotatehours =bro;
          rotateseconds =bro3;
          rotateminutes =bro2;
          
          leftcircle =bro4;
          rightcircle =bro5;
          bottomcircle =bro6;
          
          // Turns the hands from 12 to the start time; this runs once, since each transform adds
          // to the turn already applied.
          arrowm.transform(originalmin);
          arrowh.transform(originalhour);
          arrows.transform(originalseconds);
          
          // rm1 already exists here because field initialisers run before the constructor body.
          new Thread(rm1).start();
	  }
	
	
	  /**
	   * Degrees the stopwatch hand has turned since the last reset, 6 per tick; 'q' uses it to
	   * turn the hand back.
	   */
	  int def = 0;  //angle counter -> reset default angle
      /**
       * Runs once per stopwatch tick from stopWatchMover, turning the stopwatch hand 6 degrees
       * about the centre, adding 6 to def and counting the tick; the lock keeps it from changing
       * the hand while paint draws.
       */
      public synchronized void stopwatch(){
    	  // A tick that comes after 'o' or 'q' has stopped the stopwatch is dropped, so a reset stays
    	  // at zero.
    	  if(!rm2.running) return;
		  double[][] rsArray = {{Math.cos(Math.toRadians(6)),-Math.sin(Math.toRadians(6)),0}, {Math.sin(Math.toRadians(6)),Math.cos(Math.toRadians(6)),0},{0,0,1}};
    	  Matrix s = new Matrix(oArray);
          Matrix seconds = new Matrix(rsArray).multiply(s);
          Matrix bro3 = new Matrix(bArray).multiply(seconds);
          // Also overwrites rotateseconds with the same 6 degree matrix about the centre.
          rotateseconds =bro3;
          stopwatch.transform(bro3);
          def+=6;
          
          duration++;
      }
  	//set default stopwatch
    public void defaultstopwatch(){
    	// Turning by 360 minus def completes a full circle and brings the hand back to 12; after
    	// 15 ticks def is 90, so the hand turns 270 more. Past a full turn k goes negative and the
    	// total is still 360, e.g. def 420 gives -60.
    	int k = 360 - def;        //reset by going back adding back the total angle
		double[][] rsArray = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};    
  	    Matrix s = new Matrix(oArray);
  	    Matrix seconds = new Matrix(rsArray).multiply(s);
  	    Matrix bro3 = new Matrix(bArray).multiply(seconds); 
  	    rotateseconds =bro3;
  	    stopwatch.transform(bro3);
    }
    /**
     * Angle that secondsCurrent found for the current second, 6 degrees per second.
     */
    double secdefault = 0.0;

  	//calculate the angle for the current seconds
    public void secondsCurrent(){
		  // Steps i up from 0 and k by 6 until i equals the calendar second, so k ends at 6 times
		  // the second; at 15 seconds k is 90. The loop ends because Calendar.SECOND lies in 0 to
		  // 59.
		  i=0;j=0;k=0.0;
		  while(j==0){
			  if(calendar.get(Calendar.SECOND)==i){
				  secdefault=k;
				  System.out.println(k);
				  double[][] rmArray = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
				  // Turns about the bottom sub-dial pivot (300,658), where the small seconds hand
				  // sits, not about the dial centre.
				  Matrix s = new Matrix(u1Array);
		          Matrix seconds = new Matrix(rmArray).multiply(s);
		          Matrix bros = new Matrix(u2Array).multiply(seconds);
		          originalseconds=bros;
		          j++;
		          continue;}
			  i++;
			  k+=6.0;
			  
		  }
    }
	//calculate angle for the current minutes
    public void minutesCurrent(){
    	// Same search for the minute, turning about the dial centre; at 20 minutes k is 120.
    	i=0;j=0;k=0;
		  while(j==0){
			  if(calendar.get(Calendar.MINUTE)==i){
				  double[][] rmArray = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
				  Matrix m = new Matrix(oArray);
		          Matrix minutes = new Matrix(rmArray).multiply(m);
		          Matrix brom = new Matrix(bArray).multiply(minutes);
		          originalmin=brom;
		          j++;
		          continue;}
			  i++;
			  k+=6.0;
			  
		  }
    }
	//calculate angle for the current hours
    public void hoursCurrent(){
    	i=0;j=0;k=0;
		  while(j==0){
		  // HOUR 0 matches at once with k 0; any other hour matches when i reaches it, after k has
		  // grown by 30 per step, so k is 30 times HOUR.
		  if(calendar.get(Calendar.HOUR) == i || calendar.get(Calendar.HOUR) == 0){
			  if(calendar.get(Calendar.MINUTE)!=0){
				  // Integer division drops the half degree: at 3:25 k becomes 90 plus 12, which is
				  // 102 rather than 102.5.
				  double s = calendar.get(Calendar.MINUTE) / 2;
				  k+=s;}
			  double[][] rmArray3 = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
			  Matrix h = new Matrix(oArray);
	          Matrix hours = new Matrix(rmArray3).multiply(h);
	          Matrix broh = new Matrix(bArray).multiply(hours);
	          originalhour=broh;
	          j++;
		  }
		  else{
		  i++;
		  k+=30;
		  }}
    }
	  /**
	   * Off-screen buffer and the size it was made for; paint makes a new one when the canvas size
	   * no longer matches.
	   */
	  Image bufferImage = null;
      int oldWidth = 0;
      int oldHeight = 0;
      
    //calculate angle for the given seconds
      public void setSeconds(int m){
    	  // Puts a rotation of 6 times m degrees about the bottom pivot into setseconds; m 30
    	  // gives 180. The loop ends only when i reaches m, so m must be 0 or more.
    	  i=0;j=0;k=0;
    	  while(j==0){
			  if(m == i){
				  double[][] rmArray = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
				  Matrix s = new Matrix(u1Array);
		          Matrix seconds = new Matrix(rmArray).multiply(s);
		          Matrix bros = new Matrix(u2Array).multiply(seconds);
		          setseconds=bros;
		          j++;
		          continue;}
			  i++;
			  k+=6;
			  
		  }
      }

      /**
       * Builds a rotation by counter degrees about the dial centre into the grouprotation field;
       * the three methods below do the same about the left, right and bottom sub-dial pivots. All
       * four overwrite that one field, so each result must be used before the next call.
       */
      public void grouprotation(){
    	  double k = counter;
    	  double[][] rmArray3 = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
		  Matrix s = new Matrix(oArray);
          Matrix seconds = new Matrix(rmArray3).multiply(s);
          Matrix bros = new Matrix(bArray).multiply(seconds);
          grouprotation=bros; 
          
      }
      public void grouprotationleft(){
    	  double k = counter;
    	  double[][] rmArray3 = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
		  Matrix s = new Matrix(l1Array);
          Matrix seconds = new Matrix(rmArray3).multiply(s);
          Matrix bros = new Matrix(l2Array).multiply(seconds);
          grouprotation=bros; 
      }
      public void grouprotationwithright(){
    	  double k = counter;
    	  double[][] rmArray3 = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
		  Matrix s = new Matrix(r1Array);
          Matrix seconds = new Matrix(rmArray3).multiply(s);
          Matrix bros = new Matrix(r2Array).multiply(seconds);
          grouprotation=bros; 
      }
      public void grouprotationwithbottom(){
    	  double k = counter;
    	  double[][] rmArray3 = {{Math.cos(Math.toRadians(k)),-Math.sin(Math.toRadians(k)),0}, {Math.sin(Math.toRadians(k)),Math.cos(Math.toRadians(k)),0},{0,0,1}};
		  Matrix s = new Matrix(u1Array);
          Matrix seconds = new Matrix(rmArray3).multiply(s);
          Matrix bros = new Matrix(u2Array).multiply(seconds);
          grouprotation=bros; 
      }
//PATTERN OF THE MAIN CIRCLE 
      public void mainCirclePattern(){
    	  G2DGroup rotationparttern = new G2DGroup();
    	  
    	  // Logo text placed upright above the centre, with no rotation.
    	  G2DString rolex = new G2DString("ROLEX", 270, 530);
          rotationparttern.add(rolex);
          // Sixty minute marks from 107 to 115 units out, 6 degrees apart, for counter 0 to 354.
          for(int track = 0 ; track < 60; track++){
        	  G2DLine test = new G2DLine(300,493,300,485);
              grouprotation();
        	  test.transform(grouprotation);
              rotationparttern.add(test);
              counter+=6.0;
          }
          
          // counter starts at 360 from the loop above, so these 360 short marks from 113 to 115
          // units fall on whole degrees 360 to 719, the same as 0 to 359.
          for(int track = 0 ; track < 360; track++){
        	  G2DLine test = new G2DLine(300,487,300,485);
              grouprotation();
        	  test.transform(grouprotation);
              rotationparttern.add(test);
              counter+=1.0;
          }
          
          int track = 0;
          // Hour markers: counter goes 30, 60, then 90 jumps to 120, 150, then 180 jumps to 210,
          // 240, then 270 jumps to 300, 330, giving 8 markers with none at 0, 90, 180 or 270.
          counter = 30.0;
          while(track < 8){
              G2DPolygon a = new G2DPolygon();		
              a.addPoint(295,505);
              a.addPoint(295,490);
              a.addPoint(305,490);
              a.addPoint(305,505);
              a.addPoint(300,510);
              a.setColor(new Color(192,192,192));
              G2DPolygon c = new G2DPolygon();		
              c.addPoint(297,507);
              c.addPoint(297,492);
              c.addPoint(303,492);
              c.addPoint(303,507);
              c.setColor(Color.WHITE);
              grouprotation();
              a.transform(grouprotation);
              c.transform(grouprotation);
              rotationparttern.add(a);
              rotationparttern.add(c);
              counter+=30.0;
              if(counter == 90.0 ||counter == 180.0 ||counter ==270.0){
            	  counter += 30.0;
            	  
              }
              track++;
          }
          
          // The field receives a deep copy of the finished group.
          mainCirclePattern=rotationparttern.deepCopy();
         
          
      }
      
     //PATTERN FOR THE BOTTOM CIRCLE 
      public void bottomCirclePattern(){
    	  G2DGroup bottomPattern = new G2DGroup();     
    	  track = 0;
    	  counter = 30;
    	  // Ticks 23 to 33 units from (300,658) at 30, 60, 90, 150, 180, 210, 270, 300 and 330
    	  // degrees; the jumps at 120 and 240 leave room for the glyphs added below.
    	  while(track < 9){
    		  if(counter == 120 || counter == 240){counter += 30;}
    		  G2DLine hyper = new G2DLine(300,635,300,625);
    		  grouprotationwithbottom();
    		  hyper.transform(grouprotation);
    		  bottomPattern.add(hyper);
    		  counter+=30;
    		  track++;
    	  }
    	  
    	  track = 0;
    	  counter = 30;
    	  while(track < 9){
    		  if(counter == 120 || counter == 240){counter += 30;}
    		  G2DLine hyper = new G2DLine(300,635,300,625);
    		  grouprotationwithbottom();
    		  hyper.transform(grouprotation);
    		  bottomPattern.add(hyper);
    		  counter+=30;
    		  track++;
    	  }
    	  
    	  // Glyph strokes are drawn upright near (290 to 305, 623 to 633) at the top of the
    	  // sub-dial, then all turned 120 degrees about the pivot by one matrix computed here.
    	  counter  = 120;
    	  
    	  grouprotationwithbottom();
		  G2DLine bottom1 = new G2DLine(290,623,295,623);
		  bottom1.transform(grouprotation);
		  G2DLine bottom2 = new G2DLine(295,623,295,628);
		  bottom2.transform(grouprotation);
		  G2DLine bottom3 = new G2DLine(295,628,290,628);
		  bottom3.transform(grouprotation);
		  G2DLine bottom4 = new G2DLine(290,628,290,633);
		  bottom4.transform(grouprotation);
		  G2DLine bottom5 = new G2DLine(290,633,295,633);
		  bottom5.transform(grouprotation);
		  bottomPattern.add(bottom1);
		  bottomPattern.add(bottom2);
		  bottomPattern.add(bottom3);
		  bottomPattern.add(bottom4);
		  bottomPattern.add(bottom5);
		  
		  G2DLine bottom6 = new G2DLine(300,623,305,623);
		  bottom6.transform(grouprotation);
		  G2DLine bottom7 = new G2DLine(305,623,305,628);
		  bottom7.transform(grouprotation);
		  G2DLine bottom8 = new G2DLine(305,628,300,628);
		  bottom8.transform(grouprotation);
		  G2DLine bottom9 = new G2DLine(300,628,300,633);
		  bottom9.transform(grouprotation);
		  G2DLine bottom10 = new G2DLine(300,633,305,633);
		  bottom10.transform(grouprotation);
		  G2DLine bottom11 = new G2DLine(300,623,300,628);
		  bottom11.transform(grouprotation);
		  G2DLine bottom12 = new G2DLine(305,628,305,633);
		  bottom12.transform(grouprotation);
		  bottomPattern.add(bottom6);
		  bottomPattern.add(bottom7);
		  bottomPattern.add(bottom9);
		  bottomPattern.add(bottom10);
		  bottomPattern.add(bottom11);
		  bottomPattern.add(bottom12);
    	  
    	  // Same as above for the glyph at 240 degrees.
    	  counter  =240;
    	  
		  grouprotationwithbottom();
		  G2DLine bottom13 = new G2DLine(290,623,295,623);
		  bottom13.transform(grouprotation);
		  G2DLine bottom14 = new G2DLine(290,623,290,628);
		  bottom14.transform(grouprotation);
		  G2DLine bottom15 = new G2DLine(295,628,290,628);
		  bottom15.transform(grouprotation);
		  G2DLine bottom16 = new G2DLine(293,623,293,633);
		  bottom16.transform(grouprotation);
		  bottomPattern.add(bottom14);
		  bottomPattern.add(bottom15);
		  bottomPattern.add(bottom16);
		  
		  G2DLine bottom18 = new G2DLine(300,623,305,623);
		  bottom18.transform(grouprotation);
		  G2DLine bottom19 = new G2DLine(305,623,305,628);
		  bottom19.transform(grouprotation);
		  G2DLine bottom20 = new G2DLine(305,628,300,628);
		  bottom20.transform(grouprotation);
		  G2DLine bottom21 = new G2DLine(300,628,300,633);
		  bottom21.transform(grouprotation);
		  G2DLine bottom22 = new G2DLine(300,633,305,633);
		  bottom22.transform(grouprotation);
		  G2DLine bottom23 = new G2DLine(300,623,300,628);
		  bottom23.transform(grouprotation);
		  G2DLine bottom24 = new G2DLine(305,628,305,633);
		  bottom24.transform(grouprotation);
		  bottomPattern.add(bottom18);
		  bottomPattern.add(bottom19);
		  bottomPattern.add(bottom23);
		  bottomPattern.add(bottom21);
		  bottomPattern.add(bottom22);
		  bottomPattern.add(bottom24);
		  
		  // The glyph at 0 degrees already sits at the top, so it needs no rotation.
		  G2DLine bottom25 = new G2DLine(290,623,295,623);
		  G2DLine bottom26 = new G2DLine(290,623,290,628);
		  G2DLine bottom27 = new G2DLine(295,628,290,628);
		  G2DLine bottom28 = new G2DLine(290,628,290,633);
		  G2DLine bottom29 = new G2DLine(290,633,295,633);
		  G2DLine bottom37 = new G2DLine(295,628,295,633);
		  bottomPattern.add(bottom25);
		  bottomPattern.add(bottom26);
		  bottomPattern.add(bottom27);
		  bottomPattern.add(bottom28);
		  bottomPattern.add(bottom29);
		  bottomPattern.add(bottom37);
		  

		  G2DLine bottom30 = new G2DLine(300,623,305,623);
		  G2DLine bottom31 = new G2DLine(305,623,305,628);
		  G2DLine bottom33 = new G2DLine(300,628,300,633);
		  G2DLine bottom34 = new G2DLine(300,633,305,633);
		  G2DLine bottom35 = new G2DLine(300,623,300,628);
		  G2DLine bottom36 = new G2DLine(305,628,305,633);
		  bottomPattern.add(bottom30);
		  bottomPattern.add(bottom31);
		  bottomPattern.add(bottom33);
		  bottomPattern.add(bottom34);
		  bottomPattern.add(bottom35);
		  bottomPattern.add(bottom36);
		  
    	  bottomCirclePattern = bottomPattern.deepCopy();
      }
      
      //PATTERN FOR THE RIGHT CIRCLE 
      public void rightCirclePattern(){
    	  // Marks 30 to 35 units from the right pivot (355,590), one every 12 degrees, 36 in all.
    	  G2DGroup rightPattern = new G2DGroup();
    	  track = 0;
    	  counter = 0;
    	  while(track<36){
    		  // On the first pass counter 0 becomes 1; after that counter takes the values 1 plus
    		  // 12n, such as 13, 25 and 133.
    		  if(counter == 0 || counter == 12 ||counter == 132 || counter == 144|| counter == 216 || counter == 228 ){
    			  counter += 1;
    		  }
    		  if(counter == 144 || counter == 228){
    			  counter += 1;
    		  }
    		  G2DLine hyper = new G2DLine(355,560,355,555);
    		  grouprotationwithright();
    		  hyper.transform(grouprotation);
    		  rightPattern.add(hyper);
    		  counter +=12;
    		  track++;
    		  // Copied on every pass, so once the loop ends the field holds all 36 marks.
    		  rightCirclePattern = rightPattern.deepCopy();
    	  }
      }
      
    //PATTERN FOR THE LEFT CIRCLE 
      public void leftCirclePattern(){
    	  // Marks 25 to 35 units from the left pivot (245,590).
    	  G2DGroup leftPattern = new G2DGroup();
    	  track = 0;
    	  counter = 0;
    	  // counter goes 0 jumps to 30, 60, then 90 jumps to 120, 150, then 180 jumps to 210, 240,
    	  // then 270 jumps to 300, 330, giving 8 marks and leaving 0, 90, 180 and 270 for glyphs.
    	  while(track<8){
    		  if(counter == 0 || counter == 90 ||counter == 180 ){
    			  counter += 30;
    		  }
    		  if( counter == 270){
    			  counter += 30;
    		  }
    		  G2DLine hyper = new G2DLine(245,555,245,565);
    		  grouprotationleft();
    		  hyper.transform(grouprotation);
    		  leftPattern.add(hyper);
    		  counter +=30;
    		  track++;
    		  
    	  }
    	  
    	  // Strokes for the glyph at 0 degrees, drawn upright at the top of the sub-dial without
    	  // rotation.
    	  G2DLine left1 = new G2DLine(240,555,240,565);
		  leftPattern.add(left1);
		  
		  G2DLine left2 = new G2DLine(245,555,250,555);
		  G2DLine left3 = new G2DLine(250,555,250,560);
		  G2DLine left4 = new G2DLine(250,560,245,560);
		  G2DLine left5 = new G2DLine(245,560,245,565);
		  G2DLine left6 = new G2DLine(245,565,250,565);
		  leftPattern.add(left2);
		  leftPattern.add(left3);
		  leftPattern.add(left4);
		  leftPattern.add(left5);
		  leftPattern.add(left6);
		  
		  // These strokes are grouped so a single transform moves them together to 90 degrees.
		  counter = 90;
		  G2DGroup digit90 = new G2DGroup();
		  grouprotationleft();
		  G2DLine left7 = new G2DLine(248,560,248,555);
		  G2DLine left8 = new G2DLine(248,560,248,565);
		  G2DLine left9 = new G2DLine(248,565,243,565);
		  G2DLine left10 = new G2DLine(243,555,248,555);
		  G2DLine left11 = new G2DLine(243,560,248,560);
		  digit90.add(left7);
		  digit90.add(left8);
		  digit90.add(left9);
		  digit90.add(left10);
		  digit90.add(left11);
		  digit90.transform(grouprotation);
		  leftPattern.add(digit90);
    	  
		  // Same again, with the group turned to 180 degrees.
		  counter = 180;
		  G2DGroup digit9 = new G2DGroup();
		  grouprotationleft();
		  G2DLine left12 = new G2DLine(243,555,243,560);
		  G2DLine left13 = new G2DLine(243,555,248,555);
		  G2DLine left14 = new G2DLine(243,560,248,560);
		  G2DLine left15 = new G2DLine(248,560,248,555);
		  G2DLine left16 = new G2DLine(248,560,248,565);
		  G2DLine left17 = new G2DLine(248,565,243,565);
		  
		  digit9.add(left14);
		  digit9.add(left15);
		  digit9.add(left16);
		  digit9.add(left17);
		  digit9.add(left13);
		  digit9.add(left12);
		  digit9.transform(grouprotation);
		  leftPattern.add(digit9);
		  
		  // digit6 copies the group already turned to 180 degrees and turns it 90 more, so it
		  // lands at 270.
		  G2DGroup digit6 = new G2DGroup();
		  digit6 = digit9.deepCopy();
		  counter = 90;
		  grouprotationleft();
		  digit6.transform(grouprotation);
		  leftPattern.add(digit6);
		  
		  leftCirclePattern = leftPattern.deepCopy();
      }
      
	  //-----A SIMPLISTIC paint method that can handle drawing. The mover threads and the AWT thread
	  // take turns on the canvas's lock to paint and to move the hands.
      @Override
	  public synchronized void paint(Graphics g){
		  if (g==null) //if no Graphics object available
			 return;   //do nothing
		  // The buffer is made on first paint and again after a resize; setPhyiscalSize must run
		  // first so the G2DPoint conversions below use the new size.
		  if (bufferImage == null ||
			  oldWidth != getWidth() || oldHeight != getHeight()){
			  //if the Canvas is resized or no buffering yet
			  G2DPoint.setPhyiscalSize(getWidth(), getHeight());
			  //Tell the G2DPoint static methods the new physical
			  //width and height of the Canvas.

              bufferImage = createImage(getWidth(), getHeight());
              oldWidth = getWidth();
              oldHeight = getHeight();
            }
         
		  // Corners of the logical area, turned into physical pixels for the clip.
		  G2DPoint topLeft = new G2DPoint(0,0);
     	  G2DPoint bottomRight = new G2DPoint(G2DPoint.GetLogicalWidth(), 
     			                              G2DPoint.GetLogicalHeight());  

     	  // Restricts drawing to the logical area of the canvas.
		  g.setClip(null);  //May be modified by Swing.  This resets it.
		  g.clipRect(topLeft.getPhysicalX(), topLeft.getPhysicalY(), 
				  bottomRight.getPhysicalX() - topLeft.getPhysicalX(), bottomRight.getPhysicalY() - topLeft.getPhysicalY());
		  
		  // The whole scene is drawn into the buffer and then copied in one step, so the screen
		  // never shows a half-drawn frame.
		  Graphics b = bufferImage.getGraphics();
		  //Get the graphics object of buffer Image			
		  b.setColor(Color.WHITE);     //Set the buffer image background to white.
		  b.fillRect(0, 0, getWidth(), getHeight());
      
		  scene.draw(b);              //This is the complete drawing of the scene. 
		  // Releases the buffer's Graphics, which is fetched anew each frame.
		  b.dispose();
      
		  // Draw the buffer image to the Graphics object
		  g.drawImage(bufferImage, 0, 0, null);
	  }
	  
	  // Paints on the canvas at once, then releases the Graphics that getGraphics() made for it
	  private void paintNow(){
		  // getGraphics returns null while the canvas is not displayable; paint then returns at
		  // once and dispose is skipped.
		  Graphics g = getGraphics();
		  paint(g);
		  if (g != null) g.dispose();
	  }
	
	  @Override
      public void mouseClicked(MouseEvent e) {
      }
	  

      @Override
      public void mouseEntered(MouseEvent e) {
      }

      @Override
      public void mouseExited(MouseEvent e) {
      }
      
      /**
       * Both are created by field initialisers, which run before the constructor body starts rm1's
       * thread.
       */
      private arrowMover rm1 = new arrowMover();
      private stopWatchMover rm2 = new stopWatchMover();
      
      /**
       * Loops about once a second: paints, then turns the hour, minute and small seconds hands by
       * their per-second matrices. Painting comes first, so the first frame shows the start time.
       * An exception, such as an interrupt during sleep, ends the loop after printing its trace.
       */
      private class arrowMover implements Runnable{
    	    boolean running = false;	 
    	    
    	    @Override
    	    public void run(){
    	        running = true;
    	        try {while(running) {
    	        paintNow();
    	        // Holding the canvas lock keeps paint from drawing while the three hands are only
    	        // partly moved.
    	        synchronized(MyCanvas2.this){
    	        arrowh.transform(rotatehours);
          	    // The small seconds hand steps 6 degrees about the bottom pivot through
          	    // bottomcircle; rotateseconds belongs to the stopwatch hand.
          	    arrows.transform(bottomcircle);
          	    arrowm.transform(rotateminutes);
    	        }
    	        Thread.sleep(1000);}
    	        }
    	        catch (Exception e)
    	        {e.printStackTrace();}
    	     }
    	} 
      
      /**
       * Stopwatch loop: paints, then asks stopwatch() for one tick, about once a second while
       * running.
       */
      private class stopWatchMover implements Runnable{
  	    volatile boolean running = false;	 
  	    // The thread last started: one stopped and started again within its sleep ends when it wakes
  	    volatile Thread thread;
  	    
  	    @Override
  	    public void run(){
  	        running = true;
  	        // If 'o' and then 'p' come within one sleep, the new thread sets running true again,
  	        // but the old thread wakes to find thread is not itself and ends, so only one thread
  	        // ticks.
  	        try {while(running && thread == Thread.currentThread()) {
  	        paintNow();
  	        stopwatch();
  	        Thread.sleep(1000);
  	        }}
  	        catch (Exception e)
  	        {e.printStackTrace();}
  	     }
      }
	
	  @Override
	  public void mousePressed(MouseEvent e) {	
	  }
	  @Override
	  public void mouseReleased(MouseEvent e) {}

	  @Override
	  public void keyPressed(KeyEvent m) {}

	  @Override
	  public void keyReleased(KeyEvent arg0) {
	  }

	  
	  //Key board events
	  @Override
	  public synchronized void keyTyped(KeyEvent e) {
	  	  switch(e.getKeyChar()){
	  	   // Pauses only: the hand, def and duration are kept, so 'p' resumes from that position.
	  	   case 'o':          //stop watch
	  		   rm2.running = false;
		    break;
	  	   case 'p':
	  		   // running is set true by the new thread once it runs, not here.
	  		   if(rm2.running == true){
	  			   System.out.println("System already running");
	  		   }else{
	        (rm2.thread = new Thread(rm2)).start();	 //start the stopwatch
	        System.out.println("Stopwatch started");
	  		   }
	        break;
	  	   case 'q':
	  		   // With running false, any tick that arrives later returns early in stopwatch(), so
	  		   // the turn back by 360 minus def leaves the hand at 12.
	  		   rm2.running = false;				              //stop the stopwatch, reset the stopwatch by the default angle
	  		defaultstopwatch();
	  		  paintNow();
	  		  def = 0;           				//angle counter -> reset
	  		  System.out.println("Stopwatch stopped");
	  		  // The printed run length is the tick count minus one, after which the count restarts
	  		  // from 0.
	  		  duration--;
	  		  System.out.println("Stop watch run for: " + duration );
	  		  duration =0;
		    break;
	  	   case 't':
	  		   System.out.println("Set time");
	  		   // 30 seconds becomes a turn of 180 degrees about the bottom pivot (300,658).
	  		   setSeconds(30);			//goal time
	  		   // transform composes with the current position, so the hand is first stood back at
	  		   // 0, 20 px up from its pivot, and then turned to 30.
	  		   arrows.end = new G2DPoint(300,638);
	  		   arrows.transform(setseconds);		//matrix of the goal time
	  		   paintNow();
		    break;
	  	  }
	  }
}
