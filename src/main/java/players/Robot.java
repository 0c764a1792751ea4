package players;

import actions.MoveBackward;
import actions.MoveForward;
import actions.MoveLeft;
import actions.MoveRight;

import mx.rl.MainClass;

import perception.MyPerception;

import pl.gdan.elsy.qconf.Action;
import pl.gdan.elsy.qconf.Brain;

import dorrenex.Objects.QRewards;

/**
 * Representa al abstracción del agente en la clase que será
 * utilizada como Applet.
 * 
 * Es la representación básica del agente. Es la entidad
 * que se mueve dentro del algoritmo:
 * <ul>
 * 	<li>El agente contiene la información del entorno del problema.</li>
 *  <li>Además, cuenta con el cerebro que le permitirá ir aprendiendo
 *  qué acciones debe seguir para que su comportamiento se adapte al
 *  entorno.</li>
 * </ul>
 */

public class Robot {
	/**
	 * radio is the side length of the square body in pixels, used as both width and height.
	 */
	public int x, y, radio;
	public MainClass mc;
	public Action[] actions;
	private MyPerception perception;
	private Brain brain;
	public QRewards rewards;
	
	/**
	 * Weight of the newest reward in the running average: 1% new, 99% old. Example: an average of
	 * 0 followed by a reward of 10 gives 0.1.
	 */
	public static final double AVG_FORGET = 0.01;
	private double avgReward;
	
	/**
	 * Constructor principal.
	 * @param mc El applet que contiene al problema general.
	 * @param x Coordenada X inicial del agente.
	 * @param y Coordenada Y inicial del agente.
	 * @param radio Tamaño del agente.
	 * @param alfa_param Parámetro de Alfa de Q-Learning.
	 * @param gamma_param Parámetro de Gamma de Q-Learning.
	 * @param lambda_param Parámetro de Lambda de Q-Learning.
	 * @param boltzmann Si se usará o no la constante de Boltzmann en los cálculos de selección de acción.
	 * @param temperature_param Parámetro de la temperatura usada en la constante de Boltzmann.
	 * @param rewards Los pagos.
	 */
	public Robot(MainClass mc, int x, int y, int radio,
							float alfa_param, float gamma_param,
							float lambda_param, boolean boltzmann,
							float temperature_param,
							QRewards rewards){
		this.x = x; this.y = y; this.radio = radio;
		this.mc = mc;
		this.rewards = rewards;
		// Array order fixes the action indexes the brain reports: 0 forward, 1 left, 2 right, 3
		// backward. movingForwardWell and collides rely on these indexes.
		actions = new Action[4];
		actions[0] = new MoveForward(this);
		actions[1] = new MoveLeft(this);
		actions[2] = new MoveRight(this);
		actions[3] = new MoveBackward(this);
		// Perception and actions must exist before the Brain is built from them.
		perception = new MyPerception(this);
		brain = new Brain(perception, actions);
		brain.setAlpha(alfa_param);
		brain.setGamma(gamma_param);
		brain.setLambda(lambda_param);
		brain.setUseBoltzmann(boltzmann);
		brain.setTemperature(temperature_param);
	}
	
	/**
	 * Constructor secundario. El objeto se crea sin cerebro ni entorno.
	 * @param x Coordenada X inicial del agente.
	 * @param y Coordenada Y inicial del agente.
	 * @param radio Tamaño del agente.
	 */
	public Robot(int x, int y, int radio){
		// This form leaves mc, brain and perception null, so any move or count() throws. Only
		// collides() guards against the missing brain.
		this.x = x; this.y = y; this.radio = radio;
	}
	
	/**
	 * Método que permitirá mover al agente hacia el frente.
	 * <ul>
	 * 	<li>En caso de chocar con un obstáculo el agente regresará
	 * 	a su posición original cancelando su movimiento.</li>
	 * 	<li>En caso de no haber chocado con un obstáculo éste moverá
	 * 	al agente la cantidad de unidades que le han sido pasadas
	 * 	como parámetro.</li>
	 * </ul>
	 * @param step Las unidades que el agente deberá moverse.
	 * @return 1 en caso de logar moverse de acuerdo al valor de
	 * <b>step</b>, 0 en caso de haber chocado con un obstáculo.
	 */
	public int moveForward(int step){
		// The robot moves first, then tests, because isCollision reads the new y. A hit restores
		// the old value, so the robot never rests inside a wall. Forward is +y, which is downward
		// on screen.
		int yTemp = y;
		y += step;
		if(mc.isCollision()){
			y = yTemp;
			return 0;
		}
		return 1;
	}
	
	/**
	 * Método que permitirá mover al agente hacia la izquierda o
	 * <b>"West"</b>.
	 * <ul>
	 * 	<li>En caso de chocar con un obstáculo el agente regresará
	 * 	a su posición original cancelando su movimiento.</li>
	 * 	<li>En caso de no haber chocado con un obstáculo éste moverá
	 * 	al agente la cantidad de unidades que le han sido pasadas
	 * 	como parámetro.</li>
	 * </ul>
	 * @param step Las unidades que el agente deberá moverse.
	 * @return 1 en caso de logar moverse de acuerdo al valor de
	 * <b>step</b>, 0 en caso de haber chocado con un obstáculo.
	 */
	public int moveLeft(int step){
		// Same move-then-test rule as moveForward, applied to x.
		int xTemp = x;
		x -= step;
		if(mc.isCollision()){
			x = xTemp;
			return 0;
		}
		return 1;
	}

	/**
	 * Método que permitirá mover al agente hacia la derecha o
	 * <b>"East"</b>.
	 * <ul>
	 * 	<li>En caso de chocar con un obstáculo el agente regresará
	 * 	a su posición original cancelando su movimiento.</li>
	 * 	<li>En caso de no haber chocado con un obstáculo éste moverá
	 * 	al agente la cantidad de unidades que le han sido pasadas
	 * 	como parámetro.</li>
	 * </ul>
	 * @param step Las unidades que el agente deberá moverse.
	 * @return 1 en caso de lograr moverse de acuerdo al valor de
	 * <b>step</b>, 0 en caso de haber chocado con un obstáculo.
	 */
	public int moveRight(int step){
		int xTemp = x;
		x += step;
		if(mc.isCollision()){
			x = xTemp;
			return 0;
		}
		return 1;
	}
	
	/**
	 * Método que permitirá mover al agente hacia atrás.
	 * <ul>
	 * 	<li>En caso de chocar con un obstáculo el agente regresará
	 * 	a su posición original cancelando su movimiento.</li>
	 * 	<li>En caso de no haber chocado con un obstáculo éste moverá
	 * 	al agente la cantidad de unidades que le han sido pasadas
	 * 	como parámetro.</li>
	 * </ul>
	 * @param step Las unidades que el agente deberá moverse.
	 * @return 1 en caso de lograr moverse de acuerdo al valor de
	 * <b>step</b>, 0 en caso de haber chocado con un obstáculo.
	 */
	public int moveBackward(int step){
		int yTemp = y;
		y -= step;
		if(mc.isCollision()){
			y = yTemp;
			return 0;
		}
		return 1;
	}
	
	/**
	 * Determina si el agente se mueve hacia adelante correctamente.
	 * @return <b>true</b> en caso favorable, en otro caso <b>false</b>.
	 */
	public boolean movingForwardWell(){
		// Covers every action index, so any executed move with result 1 counts, not only a forward
		// one.
		if(( brain.getAction() == 0 && brain.getExecutionResult() == 1) ||
			( brain.getAction() == 1 && brain.getExecutionResult() == 1) ||
			( brain.getAction() == 2 && brain.getExecutionResult() == 1) ||
			( brain.getAction() == 3 && brain.getExecutionResult() == 1)) 
			return true;
		return false;
	}
	
	/**
	 * Determina si el agente choca con un obstáculo.
	 * @return <b>true</b> en caso de chocar, en otro caso <b>false</b>.
	 */
	public boolean collides(){
		if(brain != null){
			// Mirror of movingForwardWell with result 0: any blocked action counts.
			if(( brain.getAction() == 0 && brain.getExecutionResult() == 0) ||
				( brain.getAction() == 1 && brain.getExecutionResult() == 0) ||
				( brain.getAction() == 2 && brain.getExecutionResult() == 0) ||
				( brain.getAction() == 3 && brain.getExecutionResult() == 0))
				return true;
		}
		return false;
	}
	
	/**
	 * Método que le permite al agente decidir la siguiente acción que tomará.
	 */
	public void count(){
		// Perception runs before executeAction, so the reward it computes always describes the
		// previous move, not the one chosen now.
		perception.perceive();
		avgReward = avgReward * (1 - Robot.AVG_FORGET) + perception.getReward()
                * Robot.AVG_FORGET;
		brain.count();
		brain.executeAction();
	}
}
