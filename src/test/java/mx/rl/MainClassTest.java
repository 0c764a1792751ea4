package mx.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import perception.MyPerception;
import players.Robot;
import util.Point;

/**
 * Pruebas del applet tal como lo arma init(): el robot en (30, 30),
 * los muros del laberinto y los pagos de conf.xml.
 */
public class MainClassTest {
	private MainClass mc;
	private Robot robot;

	@Before
	public void setUp() {
		// Every test relies on the layout init() builds: robot at (30, 30), walls and exit.
		mc = new MainClass();
		mc.init();
		robot = mc.robot;
	}

	/**
	 * Un movimiento contra un muro se deshace, uno libre avanza una unidad.
	 */
	@Test
	public void movesAgainstWallsAreUndone() {
		assertFalse(mc.isCollision());
		robot.y = 15; // sobre el muro superior (y = 20)
		assertTrue(mc.isCollision());
		// Just below the top wall, so moving backward collides; it returns 0 and the position is
		// left unchanged.
		robot.y = 21;
		assertEquals(0, robot.moveBackward(1));
		assertEquals(30, robot.x);
		assertEquals(21, robot.y);
		assertEquals(1, robot.moveForward(1));
		assertEquals(22, robot.y);
		assertEquals(1, robot.moveRight(1));
		assertEquals(31, robot.x);
		assertEquals(1, robot.moveLeft(1));
		assertEquals(30, robot.x);
	}

	/**
	 * La meta es el borde inferior del robot entero dentro de la salida.
	 */
	@Test
	public void targetIsTheExitGap() {
		assertFalse(mc.isTargetReached());
		robot.x = 235; robot.y = 260; // sólo en parte dentro de la salida
		assertFalse(mc.isTargetReached());
		// At x = 250 the whole robot width fits inside the exit gap.
		robot.x = 250;
		assertTrue(mc.isTargetReached());
	}

	/**
	 * El pago sigue al último movimiento.
	 */
	@Test
	public void rewardFollowsLastMove() {
		MyPerception perception = new MyPerception(robot);
		// Before any move the reward is the default of 0.
		assertEquals(0, perception.getReward(), 0);
		robot.y = 15; // sobre el muro superior: todo movimiento choca
		robot.count();
		assertEquals(-1, perception.getReward(), 0);
		robot.x = 150; robot.y = 110; // sin muros alrededor
		robot.count();
		assertEquals(0.1, perception.getReward(), 0);
	}

	/**
	 * El robot aprende y recorre el laberinto sin quedar dentro de un muro.
	 */
	@Test
	public void robotWandersOutsideWalls() {
		boolean movedX = false, movedY = false;
		// Gives the learner time to leave the start on both axes; any step ending inside a wall
		// fails the test.
		for(int i = 0; i < 3000; i++){
			robot.count();
			assertFalse(mc.isCollision());
			movedX |= robot.x != 30;
			movedY |= robot.y != 30;
		}
		assertTrue(movedX && movedY);
	}

	/**
	 * Campo gris, rastro amarillo, muros negros y robot rojo.
	 */
	@Test
	public void paintDrawsFieldTrailWallsAndRobot() {
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		mc.paint(img.getGraphics());
		// Painting again after this move leaves a yellow trail at the start and red at the new
		// spot.
		robot.x = 60;
		mc.paint(img.getGraphics());
		assertEquals(Color.gray.getRGB(), img.getRGB(200, 130));
		assertEquals(Color.yellow.getRGB(), img.getRGB(35, 35));
		assertEquals(Color.black.getRGB(), img.getRGB(20, 100));
		assertEquals(Color.red.getRGB(), img.getRGB(65, 35));
	}

	/**
	 * run() termina en la salida y se dibuja el mensaje del ganador.
	 */
	@Test(timeout = 5000)
	public void runEndsAtExitAndPaintsWinner() {
		// Starting at the exit lets run() stop at once; the timeout fails a loop that never ends.
		robot.x = 250; robot.y = 260;
		mc.run();
		assertTrue(mc.flag);
		BufferedImage img = new BufferedImage(420, 300, BufferedImage.TYPE_INT_RGB);
		mc.paint(img.getGraphics());
		boolean blue = false;
		// Any blue pixel in this band counts as the winner message.
		for(int x = 280; x < 420; x++)
			for(int y = 265; y < 285; y++)
				blue |= img.getRGB(x, y) == Color.blue.getRGB();
		assertTrue(blue);
	}

	/**
	 * isPointInArray busca en los puntos visitados.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void visitedPointIsFound() throws Exception {
		// The field is private and static, so reflection reads it with a null instance. The added
		// point stays in the list after this test.
		Field field = MainClass.class.getDeclaredField("visitedPoints");
		field.setAccessible(true);
		Point p = new Point();
		p.x = 40; p.y = 50;
		((ArrayList<Point>) field.get(null)).add(p);
		assertTrue(mc.isPointInArray(40, 50));
		// Swapped coordinates must not match, so both x and y are compared.
		assertFalse(mc.isPointInArray(50, 40));
	}
}
