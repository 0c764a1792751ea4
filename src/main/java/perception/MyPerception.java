package perception;

import pl.gdan.elsy.qconf.Perception;

import players.Robot;

/**
 * Objeto que representa a la percepción del agente. Permite al 
 * cerebro de éste tener información del entorno.
 */
public class MyPerception extends Perception {
	private static final long serialVersionUID = 1L;
	private Robot player;
	
	/**
	 * Constructor principal.
	 * @param player El agente correspondiente a la percepción.
	 */
	public MyPerception(Robot player) {
		this.player = player;
	}
	
	/**
	 * Nos devuelve el pago correspondiente de la situación actual.
	 */
	@Override
	public double getReward() {
		// Success is checked before collision, so the moving reward wins. The default reward
		// applies only when neither holds.
		if(player.movingForwardWell()) return player.rewards.getMovingWell();
		if(player.collides()) return player.rewards.getCollides();
		return player.rewards.get_default();
	}

	/**
	 * Actualiza los valores de la percepción.
	 * En caso de haberse chocado con un obstáculo, el valor de la
	 * percepción será +5, en cualquier otro caso, este valor será -5.
	 */
	@Override
	protected void updateInputValues() {
		// A single input: +5 after a blocked move, -5 otherwise.
		setNextValue(player.collides() ? 5 : -5);
	}
}
