/*
 * Adapts the robot's one-unit step toward smaller x as an Action: 1 if moved, 0 if blocked.
 */
package actions;

import pl.gdan.elsy.qconf.Action;

import players.Robot;

public class MoveLeft extends Action {
	private static final long serialVersionUID = 1L;
	private Robot robot;
	
	public MoveLeft(Robot robot) {
		this.robot = robot;
	}
	@Override
	public int execute(){
		return robot.moveLeft(1);
	}
}
