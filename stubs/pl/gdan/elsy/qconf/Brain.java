/*
 * Suplente de la biblioteca Elsy "Free Connectionist Q-learning Java Framework"
 * (pl.gdan.elsy.qconf), que ningún repositorio de paquetes ofrece.
 */
package pl.gdan.elsy.qconf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Cerebro que aprende por Q(lambda) con una tabla de valores Q
 * indexada por los valores de entrada de la percepción.
 */
public class Brain {
	private Perception perception;
	private Action[] actions;
	private Map<ArrayList<Double>, double[]> q = new HashMap<ArrayList<Double>, double[]>();
	// Trazas de elegibilidad.
	private Map<ArrayList<Double>, double[]> e = new HashMap<ArrayList<Double>, double[]>();
	private Random random = new Random();
	private double alpha, gamma, lambda, temperature;
	private boolean useBoltzmann;
	private ArrayList<Double> state;
	private int action = -1;
	private int executionResult;

	public Brain(Perception perception, Action[] actions) {
		this.perception = perception;
		this.actions = actions;
	}

	/**
	 * Toma la percepción actual como nuevo estado, aprende del pago de la
	 * acción ejecutada antes y elige la siguiente acción.
	 */
	public void count() {
		ArrayList<Double> next = perception.input;
		double[] qNext = values(next);
		if (action != -1) {
			double delta = perception.getReward() + gamma * max(qNext) - values(state)[action];
			traces(state)[action] += 1;
			for (Map.Entry<ArrayList<Double>, double[]> t : e.entrySet()) {
				double[] qs = q.get(t.getKey()), es = t.getValue();
				for (int a = 0; a < es.length; a++) {
					qs[a] += alpha * delta * es[a];
					es[a] *= gamma * lambda;
				}
			}
		}
		state = next;
		action = useBoltzmann ? boltzmann(qNext) : greedy(qNext);
	}

	private int boltzmann(double[] qs) {
		double max = max(qs), sum = 0;
		double[] p = new double[qs.length];
		for (int a = 0; a < qs.length; a++) sum += p[a] = Math.exp((qs[a] - max) / temperature);
		double r = random.nextDouble() * sum;
		for (int a = 0; a < qs.length - 1; a++)
			if ((r -= p[a]) < 0) return a;
		return qs.length - 1;
	}

	private static double max(double[] qs) {
		double max = qs[0];
		for (double v : qs) max = Math.max(max, v);
		return max;
	}

	private int greedy(double[] qs) {
		int best = 0, ties = 1;
		for (int a = 1; a < qs.length; a++) {
			if (qs[a] > qs[best]) { best = a; ties = 1; }
			else if (qs[a] == qs[best] && random.nextInt(++ties) == 0) best = a;
		}
		return best;
	}

	private double[] values(ArrayList<Double> s) {
		if (!q.containsKey(s)) q.put(s, new double[actions.length]);
		return q.get(s);
	}

	private double[] traces(ArrayList<Double> s) {
		if (!e.containsKey(s)) e.put(s, new double[actions.length]);
		return e.get(s);
	}

	/**
	 * Ejecuta la acción elegida y guarda su resultado.
	 */
	public void executeAction() {
		executionResult = actions[action].execute();
	}

	public int getAction() {
		return action;
	}

	public int getExecutionResult() {
		return executionResult;
	}

	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}

	public void setGamma(double gamma) {
		this.gamma = gamma;
	}

	public void setLambda(double lambda) {
		this.lambda = lambda;
	}

	public void setTemperature(double temperature) {
		this.temperature = temperature;
	}

	public void setUseBoltzmann(boolean useBoltzmann) {
		this.useBoltzmann = useBoltzmann;
	}
}
