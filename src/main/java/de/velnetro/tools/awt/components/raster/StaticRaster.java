package de.velnetro.tools.awt.components.raster;

import de.velnetro.tools.awt.model.ObserverList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Die vorliegende Klasse implementiert einen Raster, der eine bestimmte
 * Größe hat, welche sich nicht verändert. Optional kann er allerdings
 * "zentriert" werden, so dass er immer im Mittelpunkt liegt.
 *
 */
public class StaticRaster implements Raster {

	private static final Log LOG = LogFactory.getLog(StaticRaster.class);

	/** Die Farbe, mit der der Raster gezeichnet werden soll */
	private Color lineColor;

	/** Die Größe eines Rasterelements */
	private Dimension rasterSize;

	/** Die maximale Größe */
	private Dimension maxDimension;

	/** Die maximale angezeigte Größe */
	private Dimension maxDisplayedDimension;

	/** Die einzelnen Elemente des Rasters */
	private List<Rectangle> elements;

	/** Entscheidet ob das Layout zentriert wird */
	private boolean center = true;

	/** Entscheidet ob das Layout sich auf die realen Größen ausbreiten darf */
	private boolean resize = false;

	/**
	 * Set after the dimensions change; the cells are rebuilt lazily when they are next read.
	 */
	private boolean refreshNeeded = true;

	/**
	 * Erzeugt einen simplen Raster, der den gesamten verfügbaren 
	 * Bereich (bzw. maximale Bereich) abdeckt
	 * 
	 * @param maxDimensionVal Die maximale Breite/Höhe sowohl in X- wie
	 *        auch in Y-Richtung
	 * @param rasterSizeVal Die Größe eines Rasterelements
	 * @param lineColorVal Die Farbe, in der die Linien gezogen werden
	 *        sollen
	 * @param centerVal Bestimmt, ob das Raster auf der Komponente 
	 *        zentriert werden soll
	 * @param resizeableVal Bestimmt, ob sich das Raster an eine neue
	 *        maximale Größe anpassen darf
	 */
	public StaticRaster(Dimension maxDimensionVal, Dimension rasterSizeVal, 
			        Color lineColorVal, boolean centerVal, 
			        boolean resizeableVal) {
		super();
		if (LOG.isDebugEnabled()) {
			LOG.debug("maxDimension: " + maxDimensionVal);
			LOG.debug("rasterSize: " + rasterSizeVal);
			LOG.debug("lineColor: " + lineColorVal);
			LOG.debug("center: " + centerVal);
			LOG.debug("resizeable: " + resizeableVal);
		}
		this.center = centerVal;
		this.resize = resizeableVal;
		this.lineColor = lineColorVal;
		this.rasterSize = rasterSizeVal;
		// Copies keep later changes to the caller's Dimension from reaching the raster.
		this.maxDimension = new Dimension(maxDimensionVal);
		this.maxDisplayedDimension = new Dimension(maxDimensionVal);
		this.fillElements();
		this.refreshNeeded = false;
	}

	/**
	 * Füllt den Raster neu mit seinen Elementen
	 */
	protected final void fillElements() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("filling raster");
			LOG.debug("x-count = " + this.getXCount());
			LOG.debug("y-count = " + this.getYCount());
		}
		this.elements = new ArrayList<Rectangle>();
		Point offset = this.getOffset();
		if (LOG.isDebugEnabled()) {
			LOG.debug("offset = " + offset);
		}
		for (int i = 0; i < this.getXCount(); i++) {
			for (int j = 0; j < this.getYCount(); j++) {
				// Cells are added column by column, each rasterSize wide and high, starting at the
				// current offset.
				Rectangle rect = new Rectangle(new Point(offset.x + rasterSize.width * i,
								   		 		 offset.y + rasterSize.height	* j), rasterSize);
				this.elements.add(rect);
				LOG.debug("Adding Rect to Raster: " + rect);
			}
		}
	}

	/**
	 * Liefert den Offset, den der Raster anwenden muss damit er zentriert
	 * liegt
	 */
	public final Point getOffset() {
		if (this.center && this.resize) {
			return new Point(
				(this.maxDisplayedDimension.width % this.rasterSize.width)
					/ 2,
				(this.maxDisplayedDimension.height % this.rasterSize.height)
					/ 2);
		} else if (this.center && !this.resize) {
			return new Point(
				(this.maxDisplayedDimension.width
					- (this.rasterSize.width * this.getXCount()))
					/ 2,
				(this.maxDisplayedDimension.height
					- (this.rasterSize.height * this.getYCount()))
					/ 2);
		}
		return new Point();
	}

	/**
	 * Legt die maximale Größe des Rasters fest
	 * 
	 * @param maxDimensionVal die neue Größe
	 */
	public final void setMaxDimension(Dimension maxDimensionVal) {
		// The old offset is taken first so that listeners hear only about real shifts.
		Point oldOffset = this.getOffset();
		// maxDimension, which decides the cell count, changes only when resizable; the displayed
		// size, which decides centring, changes only when centred.
		if (this.resize) {
			this.maxDimension = new Dimension(maxDimensionVal);
			this.refreshNeeded  = true;
		}
		if (this.center) {
			this.maxDisplayedDimension = new Dimension(maxDimensionVal);
			this.refreshNeeded  = true;
		}
		Point offset = this.getOffset();
		// getElements rebuilds the cells first, so listeners told now see the new cells.
		if (!offset.equals(oldOffset) && this.center) {
			this.notifyListeners(offset);
		}
	}

	/**
	 * Liefert die Anzahl der Spalten in X-Richtung
	 */
	private int getXCount() {
		// Integer division: only whole cells count, e.g. 105 / 20 = 5 columns.
		return this.maxDimension.width / this.rasterSize.width;
	}

	/**
	 * Liefert die Anzahl der Zeilen in Y-Richtung
	 */
	private int getYCount() {
		return this.maxDimension.height / this.rasterSize.height;
	}

	/**
	 * @see Raster#getTopLeft()
	 */
	public final Point getTopLeft() {
		return new Point(this.getOffset().x, this.getOffset().y);
	}

	/**
	 * @see Raster#getTopRight()
	 */
	public final Point getTopRight() {
		return new Point(this.getOffset().x + rasterSize.width * getXCount(),
				 this.getOffset().y);
	}

	/**
	 * @see Raster#getBottomLeft()
	 */
	public final Point getBottomLeft() {
		return new Point(this.getOffset().x, this.getOffset().y
						 + rasterSize.height * this.getYCount());
	}

	/**
	 * @see Raster#getBottomRight()
	 */
	public final Point getBottomRight() {
		return new Point(
			this.getOffset().x + rasterSize.width * this.getXCount(),
			this.getOffset().y + rasterSize.height * this.getYCount());
	}

	/**
	 * Zeichnet jedes Rasterelement auf die Komponente
	 * 
	 * @param g der Graphics-Kontext, auf den gezeichnet wird
	 */
	public final void draw(Graphics g) {
		if (this.isVisible()) {
			// drawRects reads the cells through getElements, which rebuilds them when needed.
			if (LOG.isDebugEnabled()) {
				LOG.debug("drawing");
			}
			this.drawRects(g, this.lineColor);
		}
	}

	/**
	 * Die vorliegende Methode malt einfach jedes Element auf den Graphics
	 * mit einer spezifischen Farbe
	 */
	protected final void drawRects(Graphics g, Color lineColorVal) {
		Rectangle tempRect = new Rectangle();
		Iterator it = getElements();
		g.setColor(lineColorVal);
		while (it.hasNext()) {
			tempRect = (Rectangle) it.next();
			g.drawRect((int) tempRect.getX(), (int) tempRect.getY(),
				(int) tempRect.getWidth(), (int) tempRect.getHeight());
		}
	}

	/**
	 * @see Raster#getElements()
	 */
	public final Iterator getElements() {
		if (this.refreshNeeded) {
			this.fillElements();
			this.refreshNeeded = false;
		}
		// Returns the live list iterator; elements is replaced, not changed in place, by
		// fillElements.
		return this.elements.iterator();
	}

	/** Merkt sich, ob die Linien sichtbar sind */
	private boolean visible = true;

	/**
	 * @see Raster#setVisibility(boolean)
	 */
	public final void setVisibility(boolean bool) {
		this.visible = bool;
	}

	/**
	 * @see Raster#isVisible()
	 */
	public final boolean isVisible() {
		return this.visible;
	}

	public final Dimension getRasterSize() {
		return this.rasterSize;
	}

	private ObserverList<RasterListener> rasterListeners
		= new ObserverList<RasterListener>();

	/**
	 * @see de.velnetro.tools.awt.components.raster.Raster#addRasterListener(de.velnetro.tools.awt.components.raster.Raster.RasterListener)
	 */
	public final void addRasterListener(RasterListener listener) {
		this.rasterListeners.addListener(listener);
	}

	/**
	 * @see de.velnetro.tools.awt.components.raster.Raster#removeRasterListener(de.velnetro.tools.awt.components.raster.Raster.RasterListener)
	 */
	public final void removeRasterListener(RasterListener listener) {
		this.rasterListeners.removeListener(listener);
	}

	/**
	 * Benachrichtigt alle registrierten Listener über den neuen Offset
	 * 
	 * @param newOffset der neue Offset des Rasters
	 */
	public final void notifyListeners(final Point newOffset) {
		// Every registered listener gets the same new offset.
		this.rasterListeners.observe(new ObserverList.Action<RasterListener>() {

			public void doit(RasterListener listener) {
				listener.rasterChanged(newOffset);
			}

		});
	}

}
