package actions;

import pl.gdan.elsy.qconf.Action;

import players.Robot;

/**
 * Objeto que representa la acción de avanzar hacia enfrente.
 */
public class MoveForward extends Action {
	private static final long serialVersionUID = 1L;
	private Robot robot;
	
	/**
	 * Constructor principal.
	 * @param robot El agente responsable de esta acción.
	 */
	public MoveForward(Robot robot) {
		this.robot = robot;
	}
	
	/**
	 * El método principal que mandará llamar al 
	 * agente a ejecutar su movimiento.
	 */
	@Override
	public int execute(){
		// Always moves one unit per step. The robot returns 1 on success, and 0 when it collided
		// and the move was rolled back.
		return robot.moveForward(1);
	}
}
