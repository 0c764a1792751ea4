/*
 * Runs a maze applet where a Q-learning robot moves between axis-aligned walls until its bottom
 * edge lies on the exit gap. init builds the robot from parsed settings and then builds the walls.
 * A thread started in start repaints and lets the robot take one move per tick, and isCollision
 * checks each move.
 */
package mx.rl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JApplet;

import obstacles.Line;

import players.Robot;

import util.Point;

import dorrenex.DorreNex;

public class MainClass extends JApplet implements Runnable{
	
	private static ArrayList<Point> visitedPoints = new ArrayList<Point>();
	private static final long serialVersionUID = 1L;
	private boolean firstTime = true;
	private BufferedImage canvas;
	/**
	 * Shifts the whole maze 20 pixels in from the applet corner.
	 */
	public static int k = 20;
	
	ArrayList<Line> lines;
	Robot robot;
	Thread animator;
	
    boolean flag; 
	int delay = 10;
	
	@Override
	public void init(){
		System.out.println("initializing... ");
		lines = new ArrayList<Line>();
		DorreNex dorreNex = new DorreNex();
		// Must run before the Robot is built, since the constructor takes the parsed parameters
		// and rewards.
		dorreNex.read();
		robot = new Robot(this, 10 + k, 10 + k, 10, dorreNex.getParams().getAlfa_param(),
										dorreNex.getParams().getGamma_param(),
										dorreNex.getParams().getLambda_param(),
										dorreNex.getParams().isBoltzmann_param(),
										dorreNex.getParams().getTemperature_param(),
										dorreNex.getRewards());

		lines.add(new Line(0 + k, 0 + k, 0 + k, 250 + k));
		// Ends at x = 220 + k, which leaves the gap up to the right wall that isTargetReached
		// treats as the goal.
		lines.add(new Line(0 + k, 250 + k, 220 + k, 250 + k)); // salida
		lines.add(new Line(250 + k, 0 + k, 250 + k, 250 + k));
		lines.add(new Line(10 + k, 0 + k, 250 + k, 0 + k));
		
		lines.add(new Line(0 + k, 150 + k, 150 + k, 150 + k));
		
		lines.add(new Line(90 + k, 0 + k, 90 + k, 80 + k));
		lines.add(new Line(90 + k, 80 + k, 200 + k, 80 + k));
		
		lines.add(new Line(210 + k, 150 + k, 250 + k, 150 + k));

		lines.add(new Line(40 + k, 120 + k, 40 + k, 150 + k));
		lines.add(new Line(50 + k, 20 + k, 90 + k, 20 + k)); 
		lines.add(new Line(90 + k, 50 + k, 200 + k, 50 + k));

		lines.add(new Line(90 + k, 210 + k, 250 + k, 210 + k));
		lines.add(new Line(150 + k, 150 + k, 150 + k, 190 + k));
		lines.add(new Line(50 + k, 210 + k, 50 + k, 250 + k));
	}
	
	@Override
	public void start(){
		System.out.println("starting");
		animator = new Thread(this);
		animator.start();
	}
	@Override
	public void stop(){
		System.out.println("stopping");
	}
	
	@Override
	public void destroy(){
		System.out.println("preparing for unloading...");
	}
	
	public void paintEnv(Graphics g){
		for(Line l : lines){
			g.setColor(Color.black);
			g.drawLine(l.x1, l.y1, l.x2, l.y2);
		}		
	}
	
	public void paintRobot(Graphics g){
		// Stamps on the persistent canvas, so every position the robot has held stays yellow in
		// later frames.
		Graphics canvasGraphics = canvas.getGraphics();
		canvasGraphics.setColor(Color.yellow);
		canvasGraphics.fillRect(robot.x, robot.y, robot.radio, robot.radio);
		g.setColor(Color.red);
		g.fillRoundRect(robot.x, robot.y, robot.radio, robot.radio, 2, 2);		
	}
	
	public void clear(Graphics g){
		g.clearRect(0, 0, 300, 300);
		g.drawImage(canvas, 0, 0, this);
		paintEnv(g);
	}
	public void paintWinner(Graphics g){
		g.setColor(Color.blue);
		g.drawString("You got it baby auuu!", 280, 280);
	}
	@Override
	public void paint(Graphics g){
		if(firstTime){
			canvas = new BufferedImage(300, 300, BufferedImage.TYPE_3BYTE_BGR);
			Graphics canvasGraphics = canvas.createGraphics();
			canvasGraphics.setColor(Color.gray);
			canvasGraphics.fillRect(0, 0, 300, 300);
			firstTime = false;
		}
		clear(g);
		paintRobot(g);
		if(flag) paintWinner(g);
	}
	
	@Override
	public void run(){
		long tm = System.currentTimeMillis();
		while(!isTargetReached()){
			repaint();
			try{
				// Adding delay to tm instead of rereading the clock keeps the 10 ms ticks from
				// drifting; Math.max keeps sleep's argument non-negative.
				tm += delay;
				Thread.sleep(Math.max(0, tm - System.currentTimeMillis()));
			}catch(InterruptedException e){break;}
			robot.count();
		}
		flag = true;
		repaint();
	}
	
	public boolean isCollision(){
		// Checks all (radio+1)² pixels of the square, borders included, so radio 10 gives 121
		// points per wall.
		for(Line l : lines)
			for(int x = robot.x; x <= robot.x + robot.radio; x++)
				for(int y = robot.y; y <= robot.y + robot.radio; y++)			
					if(isPointInLine(x, y, l)) return true;
		return false;
	}
	
	public boolean isPointInLine(int x, int y, Line l){
		// Matches when (x, y) lies in the box x1..x2, y1..y2, which covers the whole segment for
		// these horizontal and vertical walls; it needs x1 <= x2 and y1 <= y2.
		for(int i = l.x1; i <= l.x2; i++)
			for(int j = l.y1; j <= l.y2; j++)
				if(x == i && y == j ) return true;
		return false;
	}
	
	public boolean isTargetReached(){
		// Segmento de salida y borde inferior del agente.
		Line l1 = new Line(220 + k, 250 + k, 250 + k, 250 + k);
		// Example with k = 20 and radio 10: a robot at (245, 260) has its bottom edge at 245..255
		// on y = 270, inside 240..270, so the goal is reached.
		Line l2 = new Line(robot.x, robot.y + robot.radio, robot.x + robot.radio, robot.y + robot.radio);

		if(isLineInLine(l2, l1)) { return true; }
		return false;
	}
	public boolean isLineInLine(Line lMin, Line lMax){
		int count = 0;
		// Only horizontal lines on the same row are compared; any other pair leaves count at 0.
		if(lMin.y1 == lMax.y1 && lMin.y2 == lMax.y2){
			int y = lMin.y1;
			for(int i = lMin.x1; i <= lMin.x2; i++)
				if(isPointInLine(i, y, lMax)) count++;
		}

		// Every point of lMin, endpoints included, must lie on lMax.
		if(count == lMin.x2 - lMin.x1 + 1) return true;
		return false;
	}
	public boolean isPointInArray(int x, int y){
		for(Point p : visitedPoints){
			if(p.x == x && p.y == y) return true;
		}
		return false;
	}
}
