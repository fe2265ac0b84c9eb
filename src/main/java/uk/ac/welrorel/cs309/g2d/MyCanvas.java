package uk.ac.welrorel.cs309.g2d;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;

/**
 * A clock face built once in the constructor, with hands set to the current time; RocketMover then
 * steps them every second.
 */
public class MyCanvas extends Canvas implements MouseListener
{
	private static final long serialVersionUID = 900L;
	
	// The entire scene represented by top level group
	private G2DGroup scene = new G2DGroup();
	private G2DGroup arrowh, arrowm;
	private G2DGroup shapes;
	private G2DLine arrows;
	
	private Matrix rotatehours, rotateminutes, rotateseconds, originalmin, originalhour, originalseconds;
	
	/**
	 * The time is read once here, so the starting hand positions reflect construction time only.
	 */
	Calendar calendar = Calendar.getInstance();

	public MyCanvas( KeyListener callerFrame )
	{
		// Set listen to the window (Frame) that contains this canvas
		addKeyListener( callerFrame );
		addMouseListener( this );

		// Add top level G2D objects here.
		G2DRectangle BACK = new G2DRectangle(0, 0, 1000, 700);
		G2DGroup base = new G2DGroup();
		G2DRectangle b = new G2DRectangle(200, 100, 800, 600);
		b.setColor(Color.WHITE);
		base.add(b);
		
		G2DOval o2 = new G2DOval(335, 185, 230, 230);
		o2.setColor(new Color(255, 215, 0));
		G2DOvalOutline o21 = new G2DOvalOutline(335, 185, 230, 230);
		o21.setColor(Color.BLACK);
		
		G2DOval o3 = new G2DOval(400, 250, 140, 140);
		o3.setColor(Color.WHITE);
		G2DOvalOutline o31 = new G2DOvalOutline(400, 250, 140, 140);
		o31.setColor(Color.BLACK);
		
		G2DOval o4 = new G2DOval(275, 122, 320, 320);
		o4.setColor(new Color(255, 215, 0));
		
		G2DOval o1 = new G2DOval(486, 335, 20, 20);
		
		G2DGroup ha = new G2DGroup();
		G2DPolygon hourarrow = new G2DPolygon();
		hourarrow.addPoint(499, 350);
		hourarrow.addPoint(501, 350);
		hourarrow.addPoint(501, 280);
		hourarrow.addPoint(499, 280);
		ha.add(hourarrow);
		
		G2DPolygon h1 = new G2DPolygon();
		h1.addPoint(500, 330);
		h1.addPoint(490, 310);
		h1.addPoint(500, 275);
		h1.addPoint(510, 310);
		ha.add(h1);

		G2DLine secondarrow = new G2DLine(500, 380, 500, 230);
		secondarrow.setColor(Color.BLACK);
		G2DGroup ma = new G2DGroup();
		G2DPolygon minutearrow = new G2DPolygon();
		minutearrow.addPoint(499, 350);
		minutearrow.addPoint(501, 350);
		minutearrow.addPoint(501, 240);
		minutearrow.addPoint(499, 240);
		minutearrow.setColor(Color.BLACK);
		ma.add(minutearrow);
		
		G2DPolygon m1 = new G2DPolygon();
		m1.addPoint(500, 310);
		m1.addPoint(490, 290);
		m1.addPoint(500, 255);
		m1.addPoint(510, 290);
		ma.add(m1);
		
		// Point markers that rotate
		G2DLine l0 = new G2DLine(500, 280, 500, 260);
		G2DGroup shape = new G2DGroup();
		shape.add(l0);
		
		// The scene holds these copies, so the copies, not the originals, are what appear and what
		// RocketMover rotates.
		shapes = shape.deepCopy();
		arrowh = ha.deepCopy();
		arrows = secondarrow.deepCopy();
		arrowm = ma.deepCopy();
		// Added back to front: background, face rings, hands, centre dot, then the tick marks on
		// top.
		scene.add(BACK);
		scene.add(base);
		scene.add(o4);
		scene.add(o2);
		scene.add(o21);
		scene.add(o3);
		scene.add(o31);
		scene.add(arrowh);
		scene.add(arrows);
		scene.add(arrowm);
		scene.add(o1);
		scene.add(shapes);
		
		int i = 0, j = 0;
		// The hour hand turns 30 degrees per 3600 seconds, i.e. 1/120, about 0.00833 degrees per
		// second.
		double k = 0, hourr = 0.00833333333;
		
				
		// Translation moving the clock centre to the origin...
        double[][] oArray =
		{
				{ 1, 0, -500 },
				{ 0, 1, -350 },
				{ 0, 0, 1 }
		};
        
        // ... and back again
        double[][] bArray = {
    			{ 1, 0, 500 },
    			{ 0, 1, 350 },
    			{ 0, 0, 1 }
    	};
		
		// Checks time to adjust clock
		i = 0;
        j = 0;
        k = 0;
		// i steps through 0 to 59 while k gains 6 degrees per step, so at a match k = 6 * second;
		// 15 seconds gives 90 degrees.
		while(j==0)
        {
        	if(calendar.get(Calendar.SECOND)==i)
        	{
        		double[][] rmArray3 =
    			{
    				{ Math.cos( Math.toRadians( k ) ), -Math.sin( Math.toRadians( k ) ), 0 },
    				{ Math.sin( Math.toRadians( k ) ), Math.cos( Math.toRadians( k ) ), 0 },
    				{ 0, 0, 1 }
    			};
        		// Translate the centre (500, 350) to the origin, rotate, then translate back, so
        		// the hand turns about the clock centre.
        		Matrix s = new Matrix( oArray );
        		// With screen y pointing down, a positive angle in this matrix turns clockwise on
        		// screen, as clock hands move.
        		Matrix seconds = new Matrix( rmArray3 ).multiply(s);
        		Matrix bros = new Matrix( bArray ).multiply(seconds);
        		originalseconds = bros;
        		j++;

        	}
        	i++;
        	k+=6;
        }
		
        // Minute
        i = 0;
        j = 0;
        k = 0;
		while(j==0)
        {
        	// Same stepping as the seconds loop: 6 degrees per minute, so 20 minutes gives 120
        	// degrees.
        	if(calendar.get(Calendar.MINUTE)==i)
        	{
        		double[][] rmArray2 =
    			{
    				{ Math.cos( Math.toRadians( k ) ), -Math.sin( Math.toRadians( k ) ), 0 },
    				{ Math.sin( Math.toRadians( k ) ), Math.cos( Math.toRadians( k ) ), 0 },
    				{ 0, 0, 1 }
    			};
        		Matrix m = new Matrix(oArray);
           		Matrix minutes = new Matrix( rmArray2 ).multiply( m );
           		Matrix brom = new Matrix(bArray).multiply(minutes);
        		originalmin = brom;
        		j++;
        	}
        	i++;
        	k+=6;
        }
        //Hour
        i=0;
        j=0;
        k=0;
		while(j==0)
        {
        	// Calendar.HOUR runs 0 to 11; when it is 0 the first pass matches with k still 0,
        	// giving 12 o'clock.
        	if((calendar.get(Calendar.HOUR)==i) || (calendar.get(Calendar.HOUR)==0))
        	{

        		if (calendar.get(Calendar.MINUTE) != 0){
        			// Half a degree per minute, using integer division: at 3:41 the hour hand sits
        			// at 90 + 20 = 110 degrees.
        			double s = ((calendar.get(Calendar.MINUTE))/2);
        			k += s;
        		}
        		
        		double[][] rmArray3 =
    			{
    				{ Math.cos( Math.toRadians( k ) ), -Math.sin( Math.toRadians( k ) ), 0 },
    				{ Math.sin( Math.toRadians( k ) ), Math.cos( Math.toRadians( k ) ), 0 },
    				{ 0, 0, 1 }
    			};

        		Matrix h = new Matrix( oArray );
        		Matrix hours = new Matrix( rmArray3 ).multiply(h);
        		Matrix broh = new Matrix( bArray ).multiply(hours);
        		originalhour = broh;
        		j++;
        	}
        	i++;
        	// Each hour is 30 degrees of the face.
        	k+=30;
        }
        

        
		// Rotation of the hour, minute and second arrows for each one second tick
		double[][] rhArray = {
			{ Math.cos( Math.toRadians( hourr ) ), -Math.sin( Math.toRadians( hourr ) ), 0 },
			{ Math.sin( Math.toRadians( hourr ) ), Math.cos( Math.toRadians( hourr ) ), 0 },
			{ 0, 0, 1 }
		};
		
		// The minute hand turns 6 degrees per 60 seconds, i.e. 0.1 degree per second.
		double[][] rmArray = {
				{ Math.cos( Math.toRadians( 0.1 ) ), -Math.sin( Math.toRadians( 0.1 ) ), 0 },
				{ Math.sin( Math.toRadians( 0.1 ) ), Math.cos( Math.toRadians( 0.1 ) ), 0 },
				{ 0, 0, 1 }
			};
		
		// The second hand, and the tick group, advance one 6-degree step per tick.
		double[][] rsArray = {
				{ Math.cos( Math.toRadians( 6 ) ), -Math.sin( Math.toRadians( 6 ) ), 0 },
				{ Math.sin( Math.toRadians( 6 ) ), Math.cos( Math.toRadians( 6 ) ), 0 },
				{ 0, 0, 1 }
			};
		
		Matrix h = new Matrix( oArray );
		Matrix m = new Matrix( oArray );
		Matrix s = new Matrix( oArray );
		
		Matrix hour = new Matrix( rhArray ).multiply(h);
		Matrix minutes = new Matrix( rmArray ).multiply(m);
		Matrix seconds = new Matrix( rsArray ).multiply(s);
    	
		Matrix bro = new Matrix( bArray ).multiply(hour);
		Matrix bro2 = new Matrix( bArray ).multiply(minutes);
		Matrix bro3 = new Matrix( bArray ).multiply(seconds);
		
		rotatehours = bro;
		rotateseconds = bro3;
		rotateminutes = bro2;
		
		// Starting angles are applied once; every later rotation accumulates onto these positions.
		arrowm.transform(originalmin);
		arrowh.transform(originalhour);
		arrows.transform(originalseconds);
	}// End of Constructor

	
	// Off screen buffering
	Image bufferImage = null;
	int oldWidth = 0, oldHeight = 0;

	// This is overriding the canvas default paint() function. The mover thread and the AWT thread
	// both paint, so they take turns on the canvas's lock, and the mover turns the hands under it too.
	public synchronized void paint( Graphics g )
	{
		// Needs rescaling to physical?
		if( bufferImage == null || oldWidth != getWidth() || oldHeight != getHeight() )
		{
			G2DPoint.setPhyiscalSize( getWidth(), getHeight() );	// rescale the drawing area...
			bufferImage = createImage( getWidth(), getHeight() );	// ... and scale buffer image	
			oldWidth = getWidth();									// ... and record physical size being used
			oldHeight = getHeight();
		}
		
		// Clip to the rounded height and width of the canvas
		G2DPoint topLeft = new G2DPoint( 0, 0 );
		G2DPoint bottomRight = new G2DPoint( G2DPoint.GetLogicalWidth(), G2DPoint.GetLogicalHeight() );
		// clipRect intersects with the existing clip, so the clip is reset first.
		g.setClip( null );
		g.clipRect( topLeft.getPhysicalX(), topLeft.getPhysicalY(),
			   	    bottomRight.getPhysicalX() - topLeft.getPhysicalX(), bottomRight.getPhysicalY() - topLeft.getPhysicalY() ); 
		
		// Paint scene to off screen image
		Graphics b = bufferImage.getGraphics();
		b.setColor( Color.WHITE );
		// The buffer is reused between frames and must be cleared before redrawing.
		b.fillRect(0, 0, getWidth(), getHeight()); // Clear the old image and draw a white background
		scene.draw( b );									// Draws the scene to buffer image
		b.dispose();
		
		// Showing the finished frame in one call avoids drawing a partly built scene on screen.
		g.drawImage( bufferImage, 0, 0, null );		// Draw buffer to screen
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		
	}
	
	
	/**
	 * One Runnable is reused; each restart runs a new Thread over it, so the hands continue from
	 * where they stopped. A thread that is no longer the one last started ends when it wakes.
	 */
	private RocketMover rm2= new RocketMover();
	
	private class RocketMover implements Runnable
	{
		volatile boolean running = false; 
		volatile Thread thread;

		@Override
		public void run() 
		{
			running = true;
			try
			{
				while( running && thread == Thread.currentThread() )
				{
					// Each frame paints first, then advances the hands, so a tick shows the state
					// from before its own rotation.
					Graphics g = MyCanvas.this.getGraphics();
					MyCanvas.this.paint(g);
					g.dispose();
					synchronized( MyCanvas.this )
					{
						MyCanvas.this.arrowh.transform(MyCanvas.this.rotatehours);
						MyCanvas.this.arrows.transform(MyCanvas.this.rotateseconds);
						MyCanvas.this.arrowm.transform(MyCanvas.this.rotateminutes);
						MyCanvas.this.shapes.transform(MyCanvas.this.rotateseconds);
					}
					Thread.sleep(1000);
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
	
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	/**
	 * A release toggles the animation: it stops a running loop, which ends after its current
	 * sleep, or starts a new thread.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		if(rm2.running)
        {
        	rm2.running = false;
        }
        else
        {
        	( rm2.thread = new Thread(rm2) ).start();
        }
	}



}
