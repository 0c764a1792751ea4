package util;

/**
 * Objeto que representa a un punto del plano.
 */
public class Point {
	/**
	 * Both coordinates start at 0; callers set them directly.
	 */
	public int x, y;
}
