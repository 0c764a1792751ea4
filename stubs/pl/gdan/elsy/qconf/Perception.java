/*
 * Suplente de la biblioteca Elsy "Free Connectionist Q-learning Java Framework"
 * (pl.gdan.elsy.qconf), que ningún repositorio de paquetes ofrece.
 */
package pl.gdan.elsy.qconf;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Percepción del agente: los valores de entrada que forman el estado
 * que ve el cerebro, y el pago de la situación actual.
 */
public abstract class Perception implements Serializable {
	private static final long serialVersionUID = 1L;
	ArrayList<Double> input = new ArrayList<Double>();

	/**
	 * Lee de nuevo los valores de entrada.
	 */
	public void perceive() {
		input = new ArrayList<Double>();
		updateInputValues();
	}

	/**
	 * Agrega el siguiente valor de entrada.
	 * @param value El valor percibido.
	 */
	protected void setNextValue(double value) {
		input.add(value);
	}

	public abstract double getReward();

	protected abstract void updateInputValues();
}
