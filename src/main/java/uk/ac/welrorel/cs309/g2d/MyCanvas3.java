/*
 * Draws an analogue clock on an AWT canvas and turns its seconds line by six degrees once per
 * second from a background thread. The constructor builds dial pieces and hands as G2D shapes,
 * placing each one by setting the shared counter field to an angle, calling a grouprotation method
 * that fills the grouprotation field with a turn about a fixed centre, and then transforming the
 * shape with that field. It reads the current time once to set the starting angles of the hour,
 * minute and small-dial seconds hands, then starts the RocketMover thread. That thread alternates
 * paint and seconds under the canvas lock. A mouse click or release, or the right arrow key, stops
 * it, and the left arrow key starts it again.
 */
package uk.ac.welrorel.cs309.g2d;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;

/**
 * Listens for mouse events on itself. The key listener passed in belongs to the caller, and the
 * inner mover registers a second key listener on the canvas.
 */
public class MyCanvas3 extends Canvas implements MouseListener, ActionListener {
  
  private static final long serialVersionUID = 900L;
  /**
   * paint draws only what scene holds, and the constructor adds just arrowstest, the seconds line
   * that turns about (300,600).
   */
  private G2DGroup scene = new G2DGroup();
  private G2DGroup arrowh, arrowm;
  private G2DLine lcircle, arrows, arrowstest;
  private Matrix leftcircle, rightcircle, bottomcircle;
  private Matrix rotatehours, rotateminutes, rotateseconds;
  private Matrix originalmin, originalhour, originalseconds;
  /**
   * Scratch result of the grouprotation methods. Each call overwrites it, so a shape must be
   * transformed with it before the next call.
   */
  private Matrix grouprotation;
  /**
   * Angle in degrees read by every grouprotation method. The constructor sets it before each call.
   */
  double counter = 0;
  /**
   * Captured once when the canvas is created, so every get below reads the same instant and the
   * starting hand angles agree.
   */
  Calendar calendar = Calendar.getInstance();
  int sec = 15;
  /**
   * Number of seconds() calls so far, printed on each call.
   */
  int count = 0;
  
  public MyCanvas3(KeyListener callerFrame) {
    addKeyListener(callerFrame);
    addMouseListener(this);
    setFocusable(true);
    
    // Create a scraching parttern
    G2DGroup rotationpartern = new G2DGroup();
    
    int track = 0;
    // draw minutes marks
    for (track = 0; track < 60; track++) {
      // Radial mark from radius 107 to 115 about (300,600). Over the 60 passes counter runs 0, 6,
      // ..., 354 and ends at 360.
      G2DLine test = new G2DLine(300.0, 493.0, 300.0, 485.0);
      grouprotation();
      test.transform(grouprotation);
      rotationpartern.add(test);
      counter += 6;
    }
    
    // draw seconds marks
    for (track = 0; track < 360; track++) {
      // counter starts at 360 here, so these 360 short marks (radius 113 to 115) are turned
      // through 360..719 degrees, the same as 0..359 in one-degree steps.
      G2DLine test = new G2DLine(300.0, 487.0, 300.0, 485.0);
      grouprotation();
      test.transform(grouprotation);
      rotationpartern.add(test);
      counter += 1;
    }
    
    // draw hour diamonds
    track = 0;
    // Skipping 90, 180 and 270 after each step places the 8 diamonds at 30, 60, 120, 150, 210,
    // 240, 300 and 330 degrees, leaving 0 and the quarter positions free.
    counter = 30.0;
    while (track < 8) {
      G2DPolygon a = new G2DPolygon();
      a.addPoint(295, 505);
      a.addPoint(295, 490);
      a.addPoint(305, 490);
      a.addPoint(305, 505);
      a.addPoint(300, 510);
      a.setColor(new Color(192, 192, 192));
      
      G2DPolygon c = new G2DPolygon();
      c.addPoint(297, 507);
      c.addPoint(297, 492);
      c.addPoint(303, 492);
      c.addPoint(303, 507);
      c.setColor(Color.WHITE);
      
      grouprotation();
      a.transform(grouprotation);
      c.transform(grouprotation);
      rotationpartern.add(a);
      rotationpartern.add(c);
      counter += 30;
      if (counter == 90.0 || counter == 180.0 || counter == 270.0) {
        counter += 30.0;
      }
      track++;
    }
    
    // draw corners
    track = 0;
    counter = 30.0;
    // The skip comes before drawing, so 120 becomes 150 and 240 becomes 270. The 9 marks land at
    // 30, 60, 90, 150, 180, 210, 270, 300 and 330 degrees about (300,658).
    while (track < 9) {
      if (counter == 120.0 || counter == 240.0) {
        counter += 30.0;
      }
      
      G2DLine hyper = new G2DLine(300.0, 635.0, 300.0, 625.0);
      grouprotationwithbottom();
      hyper.transform(grouprotation);
      rotationpartern.add(hyper);
      counter += 30;
      track++;
    }
    
    G2DString bno60 = new G2DString("60", 290, 634);
    G2DString bno20 = new G2DString("20", 318, 678);
    rotationpartern.add(bno60);
    rotationpartern.add(bno20);
    
    // Create the very thin group points
    G2DGroup pop = new G2DGroup();
    counter = 0;
    // 3600 steps of 0.1 degree cover a full turn. Each step places one-unit dots at radius 125 and
    // 160 from (300,600).
    for (track = 0; track < 3600; track++) {
      G2DLine p1 = new G2DLine(300, 475, 301, 475);
      G2DLine p2 = new G2DLine(300, 440, 301, 440);
      
      grouprotation();
      p1.transform(grouprotation);
      p2.transform(grouprotation);
      
      pop.add(p1);
      pop.add(p2);
      counter += 0.1;
    }
    
    // add circle ticks
    counter = 0;
    // Each pass puts a 20-unit radial tick on each small dial, centred at (245,590) and (355,590).
    // The ticks are 6 degrees apart, giving 60 per dial.
    for (track = 0; track < 60; track++) {
      G2DLine p1 = new G2DLine(245, 590, 245, 570);
      grouprotationleft();
      p1.transform(grouprotation);
      pop.add(p1);
      
      G2DLine p2 = new G2DLine(355, 590, 355, 570);
      grouprotationwithright();
      p2.transform(grouprotation);
      pop.add(p2);
      
      grouprotationwithbottom();
      counter += 6;
    }
    
    final G2DString tx = new G2DString("12", 237, 566);
    
    // Vertical guide lines, each labelled with its own starting coordinates.
    G2DGroup test = new G2DGroup();
    G2DLine s1 = new G2DLine(200, 470, 200, 100);
    G2DString string1 = new G2DString("200,470", 120, 470);
    test.add(s1);
    test.add(string1);
    
    G2DLine s2 = new G2DLine(400, 470, 400, 100);
    G2DString string2 = new G2DString("400,470", 430, 470);
    test.add(s2);
    test.add(string2);
    
    G2DLine s3 = new G2DLine(400, 730, 400, 1100);
    G2DString string3 = new G2DString("400,730", 410, 730);
    test.add(s3);
    test.add(string3);
    
    G2DLine s4 = new G2DLine(200, 730, 200, 1100);
    G2DString string4 = new G2DString("200,730", 120, 730);
    test.add(s4);
    test.add(string4);
    
    G2DGroup ha = new G2DGroup();
    // Pointer from (300,620) to a tip at (300,525), 75 units past the centre, with a white inner
    // strip. It is built at angle 0.
    G2DPolygon hourarrow = new G2DPolygon();
    hourarrow.addPoint(296, 620);
    hourarrow.addPoint(304, 620);
    hourarrow.addPoint(304, 530);
    hourarrow.addPoint(300, 525);
    hourarrow.addPoint(296, 530);
    ha.add(hourarrow);
    G2DPolygon hourarrow2 = new G2DPolygon();
    hourarrow2.addPoint(299, 570);
    hourarrow2.addPoint(301, 570);
    hourarrow2.addPoint(301, 540);
    hourarrow2.addPoint(299, 540);
    hourarrow2.setColor(Color.WHITE);
    ha.add(hourarrow2);
    
    G2DGroup ma = new G2DGroup();
    // Same shape as the hour hand, but the tip at (300,495) lies 105 units from the centre.
    G2DPolygon minutearrow = new G2DPolygon();
    minutearrow.addPoint(296, 620);
    minutearrow.addPoint(304, 620);
    minutearrow.addPoint(304, 500);
    minutearrow.addPoint(300, 495);
    minutearrow.addPoint(296, 500);
    ma.add(minutearrow);
    G2DPolygon minutearrow2 = new G2DPolygon();
    minutearrow2.addPoint(299, 570);
    minutearrow2.addPoint(301, 570);
    minutearrow2.addPoint(301, 520);
    minutearrow2.addPoint(299, 520);
    minutearrow2.setColor(Color.WHITE);
    ma.add(minutearrow2);
    
    
    // draw seconds arrow
    G2DLine time = new G2DLine(300, 600, 300, 500);
    
    // Hand of the small dial, running 20 units up from its centre (300,658).
    G2DLine secarrow = new G2DLine(300, 658, 300, 638);
    
    // The transforms at the end of the constructor act on these copies.
    arrowstest = time.deepCopy();
    arrows = secarrow.deepCopy();
    arrowm = ma.deepCopy();
    arrowh = ha.deepCopy();
    
    scene.add(arrowstest);
    int i = 0, j = 0;
    double k = 0.0;
    double hourr = 0.00833333333;
    
    // Each pair moves a centre to the origin and back. With a rotation between them, the pair
    // turns a shape about (300,600), (245,590), (355,590) or (300,658).
    double[][] oArray = { { 1, 0, -300 }, { 0, 1, -600 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 300 }, { 0, 1, 600 }, { 0, 0, 1 } };
    double[][] l1Array = { { 1, 0, -245 }, { 0, 1, -590 }, { 0, 0, 1 } };
    double[][] l2Array = { { 1, 0, 245 }, { 0, 1, 590 }, { 0, 0, 1 } };
    double[][] r1Array = { { 1, 0, -355 }, { 0, 1, -590 }, { 0, 0, 1 } };
    double[][] r2Array = { { 1, 0, 355 }, { 0, 1, 590 }, { 0, 0, 1 } };
    double[][] u1Array = { { 1, 0, -300 }, { 0, 1, -658 }, { 0, 0, 1 } };
    double[][] u2Array = { { 1, 0, 300 }, { 0, 1, 658 }, { 0, 0, 1 } };
    double[][] rmArray, rhArray, rsArray;
    i = 0;
    j = 0;
    k = 0;
    // Counts i up, with k rising 6 per step, until i equals the captured second, so k = 6 ×
    // second. At second 15, k = 90. SECOND stays within 0..59, so the loop ends.
    while (j == 0) {
      if (calendar.get(Calendar.SECOND) == i) {
        double[][] rmArray3 = {
            { Math.cos(Math.toRadians(k)), -Math.sin(Math.toRadians(k)),
                0 }, { Math.sin(Math.toRadians(k)),
                Math.cos(Math.toRadians(k)), 0 }, { 0, 0, 1 } };
        
        Matrix s = new Matrix(u1Array);
        // The product applies u1 first, then the turn, then u2, giving a turn about (300,658).
        Matrix seconds = new Matrix(rmArray3).multiply(s);
        Matrix bros = new Matrix(u2Array).multiply(seconds);
        originalseconds = bros;
        j++;
        
      } else {
        i++;
        k += 6;
      }
    }
    i = 0;
    j = 0;
    k = 0;
    // Same search for the minute, so k = 6 × minute, turned about (300,600).
    while (j == 0) {
      if (calendar.get(Calendar.MINUTE) == i) {
        double[][] rmArray2 = {
            { Math.cos(Math.toRadians(k)), -Math.sin(Math.toRadians(k)),
                0 }, { Math.sin(Math.toRadians(k)),
                Math.cos(Math.toRadians(k)), 0 }, { 0, 0, 1 } };
        
        Matrix m = new Matrix(oArray);
        Matrix minutes = new Matrix(rmArray2).multiply(m);
        Matrix brom = new Matrix(bArray).multiply(minutes);
        originalmin = brom;
        j++;
        
      } else {
        i++;
        k += 6;
      }
    }
    i = 0;
    j = 0;
    k = 0;
    while (j == 0) {
      // HOUR runs 0..11, so the 30-degree steps give k = 30 × hour, plus half a degree per minute.
      // At 3:20, k = 90 + 10 = 100.
      if (calendar.get(Calendar.HOUR) == i || calendar.get(Calendar.HOUR) == 0) {
        if (calendar.get(Calendar.MINUTE) != 0) {
          
          // hour hand advances half a degree per minute
          double s = calendar.get(Calendar.MINUTE) / 2.0;
          k += s;
          
        }
        double[][] rmArray3 = {
            { Math.cos(Math.toRadians(k)), -Math.sin(Math.toRadians(k)),
                0 }, { Math.sin(Math.toRadians(k)),
                Math.cos(Math.toRadians(k)), 0 }, { 0, 0, 1 } };
        Matrix h = new Matrix(oArray);
        Matrix hours = new Matrix(rmArray3).multiply(h);
        Matrix broh = new Matrix(bArray).multiply(hours);
        originalhour = broh;
        j++;
        
      } else {
        i++;
        k += 30;
      }
    }
    // 0.00833 is 30/3600 and 0.1 is 360/3600 degrees, the turns of an hour hand and a minute hand
    // in one second. rsArray turns 6 degrees.
    rhArray = new double[][] {
        { Math.cos(Math.toRadians(hourr)), -Math.sin(Math.toRadians(hourr)), 0 },
        { Math.sin(Math.toRadians(hourr)), Math.cos(Math.toRadians(hourr)), 0 },
        { 0, 0, 1 } };
    rmArray = new double[][] { { Math.cos(Math.toRadians(0.1)),
        -Math.sin(Math.toRadians(0.1)), 0 },
        { Math.sin(Math.toRadians(0.1)), Math.cos(Math.toRadians(0.1)),
            0 }, { 0, 0, 1 } };
    rsArray = new double[][] { { Math.cos(Math.toRadians(6)),
        -Math.sin(Math.toRadians(6)), 0 },
        { Math.sin(Math.toRadians(6)), Math.cos(Math.toRadians(6)), 0 },
        { 0, 0, 1 } };
    
    Matrix h = new Matrix(oArray);
    Matrix m = new Matrix(oArray);
    Matrix l1 = new Matrix(l1Array);
    Matrix r1 = new Matrix(r1Array);
    Matrix u1 = new Matrix(u1Array);
    
    Matrix hour = new Matrix(rhArray).multiply(h);
    Matrix minutes = new Matrix(rmArray).multiply(m);
    Matrix leftc = new Matrix(rsArray).multiply(l1);
    Matrix rightc = new Matrix(rsArray).multiply(r1);
    Matrix bottomc = new Matrix(rsArray).multiply(u1);
    
    Matrix bro = new Matrix(bArray).multiply(hour);
    Matrix bro2 = new Matrix(bArray).multiply(minutes);
    Matrix bro4 = new Matrix(l2Array).multiply(leftc);
    Matrix bro5 = new Matrix(r2Array).multiply(rightc);
    Matrix bro6 = new Matrix(u2Array).multiply(bottomc);
    
    rotatehours = bro;
    rotateminutes = bro2;
    leftcircle = bro4;
    rightcircle = bro5;
    bottomcircle = bro6;
    // Puts the copied hands at the times read above. arrowstest is not moved here and starts at
    // angle 0.
    arrowm.transform(originalmin);
    arrowh.transform(originalhour);
    arrows.transform(originalseconds);
    (rm2.thread = new Thread(rm2)).start();
  }
  
  /**
   * Applies another 6-degree turn about (300,600) to arrowstest on each call. It is synchronized
   * on the canvas, so the turn never lands in the middle of a paint.
   */
  public synchronized void seconds() {
    double[][] oArray = { { 1, 0, -300 }, { 0, 1, -600 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 300 }, { 0, 1, 600 }, { 0, 0, 1 } };
    double[][] rsArray = { { Math.cos(Math.toRadians(6)),
        -Math.sin(Math.toRadians(6)), 0 },
        { Math.sin(Math.toRadians(6)), Math.cos(Math.toRadians(6)), 0 },
        { 0, 0, 1 } };
    
    Matrix s = new Matrix(oArray);
    Matrix seconds = new Matrix(rsArray).multiply(s);
    Matrix bro3 = new Matrix(bArray).multiply(seconds);
    
    rotateseconds = bro3;
    arrowstest.transform(bro3);
    count++;
    System.out.println(count);
  }
  
  /**
   * Off-screen frame reused between paints. oldWidth and oldHeight remember the size it was made
   * for.
   */
  Image bufferImage = null;
  int oldWidth = 0;
  int oldHeight = 0;
  
  /**
   * Builds translate(300,600) · rotate(counter) · translate(-300,-600) into the grouprotation
   * field. With counter at 90, the point (300,500), 100 above the centre, maps to (400,600).
   */
  public void grouprotation() {
    double k = counter;
    double[][] oArray = { { 1, 0, -300 }, { 0, 1, -600 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 300 }, { 0, 1, 600 }, { 0, 0, 1 } };
    double[][] rmArray3 = { { Math.cos(Math.toRadians(k)),
        -Math.sin(Math.toRadians(k)), 0 },
        { Math.sin(Math.toRadians(k)), Math.cos(Math.toRadians(k)), 0 },
        { 0, 0, 1 } };
    Matrix s = new Matrix(oArray);
    Matrix seconds = new Matrix(rmArray3).multiply(s);
    Matrix bros = new Matrix(bArray).multiply(seconds);
    grouprotation = bros;
  }
  
  /**
   * Same as grouprotation, but about (245,590), the centre of the left small dial.
   */
  public void grouprotationleft() {
    double k = counter;
    double[][] oArray = { { 1, 0, -245 }, { 0, 1, -590 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 245 }, { 0, 1, 590 }, { 0, 0, 1 } };
    double[][] rmArray3 = { { Math.cos(Math.toRadians(k)),
        -Math.sin(Math.toRadians(k)), 0 },
        { Math.sin(Math.toRadians(k)), Math.cos(Math.toRadians(k)), 0 },
        { 0, 0, 1 } };
    Matrix s = new Matrix(oArray);
    Matrix seconds = new Matrix(rmArray3).multiply(s);
    Matrix bros = new Matrix(bArray).multiply(seconds);
    grouprotation = bros;
  }
  
  /**
   * Same as grouprotation, but about (355,590), the centre of the right small dial.
   */
  public void grouprotationwithright() {
    double k = counter;
    double[][] oArray = { { 1, 0, -355 }, { 0, 1, -590 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 355 }, { 0, 1, 590 }, { 0, 0, 1 } };
    double[][] rmArray3 = { { Math.cos(Math.toRadians(k)),
        -Math.sin(Math.toRadians(k)), 0 },
        { Math.sin(Math.toRadians(k)), Math.cos(Math.toRadians(k)), 0 },
        { 0, 0, 1 } };
    Matrix s = new Matrix(oArray);
    Matrix seconds = new Matrix(rmArray3).multiply(s);
    Matrix bros = new Matrix(bArray).multiply(seconds);
    grouprotation = bros;
  }
  
  /**
   * Same as grouprotation, but about (300,658), the centre of the bottom small dial.
   */
  public void grouprotationwithbottom() {
    double k = counter;
    double[][] oArray = { { 1, 0, -300 }, { 0, 1, -658 }, { 0, 0, 1 } };
    double[][] bArray = { { 1, 0, 300 }, { 0, 1, 658 }, { 0, 0, 1 } };
    double[][] rmArray3 = { { Math.cos(Math.toRadians(k)),
        -Math.sin(Math.toRadians(k)), 0 },
        { Math.sin(Math.toRadians(k)), Math.cos(Math.toRadians(k)), 0 },
        { 0, 0, 1 } };
    Matrix s = new Matrix(oArray);
    Matrix seconds = new Matrix(rmArray3).multiply(s);
    Matrix bros = new Matrix(bArray).multiply(seconds);
    grouprotation = bros;
  }
  
  /**
   * Draws into an off-screen image and then copies it in one step, so the window never shows a
   * half-drawn frame. The image is remade only when the canvas size changes. The physical size is
   * set first because the point conversions below depend on it. The mover thread and the AWT
   * thread take turns on the canvas's lock to paint and to turn the hand.
   */
  public synchronized void paint(Graphics g) {
    // getGraphics() is null until the canvas is shown, and the mover paints from the start
    if (g == null)
      return;
    if ((bufferImage == null) || (oldWidth != getWidth())
        || (oldHeight != getHeight())) {
      G2DPoint.setPhyiscalSize(getWidth(), getHeight());
      bufferImage = createImage(getWidth(), getHeight());
      oldWidth = getWidth();
      oldHeight = getHeight();
    }
    
    // determine what part of image to draw
    G2DPoint topLeft = new G2DPoint(0, 0);
    G2DPoint bottomRight = new G2DPoint(G2DPoint.GetLogicalWidth(),
        G2DPoint.GetLogicalHeight());
    
    // Clears any earlier clip, then limits drawing to the physical rectangle that covers logical
    // (0,0) up to the logical width and height.
    g.setClip(null);
    g.clipRect(topLeft.getPhysicalX(), topLeft.getPhysicalY(),
        bottomRight.getPhysicalX() - topLeft.getPhysicalX(),
        bottomRight.getPhysicalY() - topLeft.getPhysicalY());
    
    Graphics b = bufferImage.getGraphics();
    b.setColor(Color.WHITE);
    // Filling the whole buffer first wipes the previous frame, so a turned hand leaves no trail.
    b.fillRect(0, 0, getWidth(), getHeight());
    
    scene.draw(b);
    // A new buffer Graphics is taken on each paint, so each one is released here.
    b.dispose();
    g.drawImage(bufferImage, 0, 0, null);
  }
  
  @Override
  public void mouseClicked(MouseEvent arg0) {
    
    // Only clears the flag. The mover sees it at its next loop check, after its current sleep of
    // up to a second.
    if (rm2.running) {
      rm2.running = false;
    }
  }
  
  @Override
  public void mouseEntered(MouseEvent arg0) {
    
  }
  
  @Override
  public void mouseExited(MouseEvent arg0) {
    
  }
  
  @Override
  public void mousePressed(MouseEvent arg0) {
    
  }
  
  @Override
  public void actionPerformed(ActionEvent arg0) {
    
  }
  
  // ticks the clock once per second while running
  private RocketMover rm2 = new RocketMover();
  
  @Override
  public void mouseReleased(MouseEvent arg0) {
    // A release also stops the clock, so any press and release over the canvas stops it even when
    // no click is reported.
    if (rm2.running) {
      rm2.running = false;
    }
  }
  
  /**
   * Runnable that drives the clock. As an inner class, its constructor registers it as a key
   * listener on the canvas itself.
   */
  private class RocketMover implements Runnable, KeyListener {
    
    public RocketMover() {
      addKeyListener(this);
    }
    
    /**
     * volatile because the AWT thread clears it while the mover thread reads it in its loop.
     */
    volatile boolean running = false;
    boolean running1 = false;
    // The thread last started: one stopped and started again within its sleep ends when it wakes
    volatile Thread thread;
    
    public void keyTyped(KeyEvent e) {
    }
    
    // Key codes come with key presses only: LEFT starts a stopped hand again, RIGHT stops it
    @Override
    public void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_LEFT && !running) {
        (thread = new Thread(this)).start();
      }
      if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
        running = false;
      }
    }
    
    @Override
    public void keyReleased(KeyEvent arg0) {
      
    }
    
    @Override
    public void run() {
      
      running = true;
      running1 = true;
      try {
        // Both conditions are checked once per tick, so a stop takes effect only after the current
        // sleep.
        while (running && thread == Thread.currentThread()) {
          Graphics g = getGraphics();
          // Painting before seconds() means each frame shows the hand as it was before this tick's
          // turn, so the new angle appears a second later.
          paint(g);
          if (g != null)
            g.dispose();
          seconds();
          Thread.sleep(1000);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
  }
  
  /**
   * Repaints the canvas once per second while running is true, without turning any hand.
   */
  public class RocketMover2 implements Runnable, KeyListener {
    boolean running = false;
    
    public void run() {
      running = true;
      try {
        while (running) {
          Graphics g = getGraphics();
          paint(g);
          if (g != null)
            g.dispose();
          Thread.sleep(1000);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    public void keyPressed(KeyEvent e) {
      
      e.getKeyCode();
      
    }
    
    public void keyReleased(KeyEvent e) {
      
    }
    
    public void keyTyped(KeyEvent e) {
      // called when a character is typed
    }
    
  }
  
}
