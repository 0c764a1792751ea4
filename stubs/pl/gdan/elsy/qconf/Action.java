/*
 * Suplente de la biblioteca Elsy "Free Connectionist Q-learning Java Framework"
 * (pl.gdan.elsy.qconf), que ningún repositorio de paquetes ofrece.
 */
package pl.gdan.elsy.qconf;

import java.io.Serializable;

/**
 * Acción que el cerebro puede elegir y ejecutar.
 */
public abstract class Action implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Ejecuta la acción.
	 * @return El resultado de la ejecución (1 movimiento hecho, 0 bloqueado).
	 */
	public abstract int execute();
}
