package obstacles;

/**
 * Objeto que representa a una línea.
 * Representa a ésta mediante un par de puntos. 
 */
public class Line {
	/**
	 * La coordenada "x" del punto origen de la línea.
	 */
	public int x1;
	
	/**
	 * La coordenada "y" del punto origen de la línea.
	 */
	public int y1;
	/**
	 * Las coordenadas "X" y "Y" del otro punto que representan a la línea.
	 */
	public int x2, y2;
	
	/**
	 * Constructor principal.
	 */
	public Line() { x1 = 0; y1 = 0; x2 = 0; y2 = 0; }
	/**
	 * Constructor secundario. Los valores con los que se han pasado como parámetro se inicializan los valores que son
	 * atributos del objeto creado.
	 * @param x Valor de la coordenada "X" con el que en adelante se identificará al punto origen.
	 * @param y Valor de la coordenada "Y" con el que en adelante se identificará al punto origen.
	 * @param x2 Valor de la coordenada "X" con el que en adelante se identificará al punto opuesto a la línea.
	 * @param y2 Valor de la coordenada "Y" con el que en adelante se identificará al punto opuesto a la línea.
	 */
	public Line(int x, int y, int x2, int y2) {
		// No ordering is enforced here. MainClass's point tests only match segments whose first
		// point holds the smaller coordinates.
		x1 = x; y1 = y;
		this.x2 = x2; this.y2 = y2;
	}
	
	/**
	 * Método que nos devuelve una cadena que permita identificar al objeto concreto.
	 */
	@Override
	public String toString() {
		// Both endpoints appear in construction order, which helps spot a reversed segment.
		return "Line: " + "Point1 = (" + x1 + ", " + y1 + ");"
				+ "Point2 = (" + x2 + ", " + y2 + ");";
	}
}
