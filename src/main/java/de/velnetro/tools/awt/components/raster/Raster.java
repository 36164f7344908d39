package de.velnetro.tools.awt.components.raster;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Iterator;

/**
 * Die folgende Schnittstelle erzeugt und zeichnet den eigentlichen Raster und
 * liefert Informationen über die Lage der Eckpunkte und der Rasterelemente.
 * 
 */
public interface Raster {

	/**
	 * Registriert einen Listener, der über Änderungen des Rasters
	 * informiert werden soll
	 * 
	 * @param listener der zu registrierende Listener
	 */
	public void addRasterListener(RasterListener listener);

	/**
	 * Entfernt den Callback aus der Liste der interessierten Objekte
	 * 
	 * @param listener der zu entfernende Listener
	 */
	public void removeRasterListener(RasterListener listener);

	/**
	 * Liefert den Offset, den der Raster anwenden muss damit er zentriert
	 * liegt
	 * 
	 * @return der Offset des Rasters
	 */
	public Point getOffset();

	/**
	 * Liefert die Position der oberen linken Ecke des Rasters
	 */
	public Point getTopLeft();

	/**
	 * Liefert die Position der oberen rechten Ecke des Rasters
	 */
	public Point getTopRight();

	/**
	 * Liefert die Position der unteren linken Ecke des Rasters
	 */
	public Point getBottomLeft();

	/**
	 * Liefert die Position der unteren rechten Ecke des Rasters
	 */
	public Point getBottomRight();

	/**
	 * Zeichnet den Raster
	 * 
	 * @param g der Graphics-Kontext, auf den gezeichnet wird
	 */
	public void draw(Graphics g);

	/**
	 * Liefert einen Iterator über alle Elemente des Rasters
	 * 
	 * @return ein Iterator über die Rasterelemente
	 */
	public Iterator getElements();

	/**
	 * Liefert die Größe, die ein Rasterfeld hat.
	 * 
	 * @return die Größe eines Rasterfelds
	 */
	public Dimension getRasterSize();

	/**
	 * Schaltet den Raster an oder aus
	 * 
	 * @param bool true, wenn der Raster sichtbar sein soll
	 */
	public void setVisibility(boolean bool);

	/**
	 * Liefert ein true, wenn der Raster sichtbar ist, false, wenn
	 * er quasi auf unsichtbar geschaltet wurde (wird fürs Zeichnen benötigt).
	 * 
	 * @return ein boolean, mit dem Wert des Sichtbarkeitsflags
	 */
	public boolean isVisible();

	/**
	 * Der Listener, welcher über Änderungen der Lage des Raster, 
	 * im Vergleich zum Ursprung, informiert werden soll.
	 * 
	 */
	public static interface RasterListener {

		/**
		 * Wird aufgerufen, wenn die Position des Rasters sich verändert hat
		 * 
		 * @param newOfset der neue Offset des Rasters
		 */
		public void rasterChanged(Point newOfset);

	}

}
