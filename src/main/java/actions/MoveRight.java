/*
 * Adapts the robot's one-unit step toward larger x as an Action: 1 if moved, 0 if blocked.
 */
package actions;

import pl.gdan.elsy.qconf.Action;

import players.Robot;

public class MoveRight extends Action {
	private static final long serialVersionUID = 1L;
	private Robot robot;
	
	public MoveRight(Robot robot) {
		this.robot = robot;
	}
	@Override
	public int execute(){
		return robot.moveRight(1);
	}
}
