package de.velnetro.tools.awt.components.raster;

import de.velnetro.tools.awt.Calculations;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;

/**
 * @see JDesktopPane
 */
public class JRasteredDesktopPane extends JDesktopPane {

	private static final long serialVersionUID = -3231818270495242971L;

	/**
	 * der Raster, den das Desktop verwendet
	 */
	private Raster raster = null;

	/** Der Listener, der auf Änderungen reagiert */
	private RasterDelegate rasterDelegate = new RasterDelegate();

	/**
	 * Erzeugt ein neues DesktopPane, welches rastered ist
	 * @param size die Größe des gewünschten Panes
	 * 
	 * @see JDesktopPane
	 */
	public JRasteredDesktopPane(Dimension size) {
		super();
		// Bounds, minimum and preferred size are all set to the given size so the desktop starts
		// out at exactly that size.
		this.setBounds(new Rectangle(size));
		this.setMinimumSize(size);
		this.setPreferredSize(size);
		this.setDesktopManager(new DefaultDesktopManager() {

			private static final long serialVersionUID = 6437122867062438483L;

			@Override
			public void endDraggingFrame(JComponent comp) {
				// Snapping runs after the default manager has finished the move or resize, so it
				// works on the final bounds.
				super.endDraggingFrame(comp);
				placeComponentInRaster(comp, comp.getBounds());
			}

			@Override
			public void endResizingFrame(JComponent comp) {
				super.endResizingFrame(comp);
				placeComponentInRaster(comp, comp.getBounds());
			}
		});
	}

	/**
	 * Erzeugt ein neues DesktopPane, welches Rastered ist
	 * @param size die Größe des gewünschten Panes
	 * @param rasterVal der gewünschte Raster
	 * 
	 * @see JDesktopPane
	 */
	public JRasteredDesktopPane(Dimension size, Raster rasterVal) {
		this(size);
		this.setRaster(rasterVal);
	}

	/**
	 * Platziert das Component comp in den Raster
	 * 
	 * @param comp die zu platzierende Komponente
	 * @param newLoc die gewünschten Grenzen der Komponente
	 */
	private void placeComponentInRaster(Component comp, Rectangle newLoc) {
		// ohne Raster gibt es nichts auszurichten
		if (this.getRaster() == null) {
			return;
		}
		Point topLeft = newLoc.getLocation();
		// A separate point is needed because newLoc's location changes during the loop while
		// bottomRight must stay at the original corner.
		Point bottomRight = (Point) topLeft.clone();
		bottomRight.translate(newLoc.width, newLoc.height);
		for (Iterator it = this.getRaster().getElements(); it.hasNext();) {
			Rectangle rect = (Rectangle) it.next();
			// für jedes rect prüfen ob es oben links reinpasst
			if (rect.contains(topLeft)) {
				Point2D nearestCorner = Calculations
						.calculateNearestCorner(rect, topLeft);
				newLoc.setLocation((int) Math.round(nearestCorner.getX()),
						(int) Math.round(nearestCorner.getY()));
			}
			if (rect.contains(bottomRight)) {
				Point2D point = Calculations.calculateNearestCorner(rect,
						bottomRight);
				// The size is measured from the already snapped top-left, so the result keeps the
				// snapped origin.
				newLoc.setSize((int) (point.getX() - newLoc.getX()),
						(int) (point.getY() - newLoc.getY()));
			}
		}
		// If snapping collapses a side to zero or less, the component falls back to exactly one
		// raster cell.
		if ((newLoc.getWidth() < 1) || (newLoc.getHeight() < 1)) {
			newLoc.setBounds(newLoc.x, newLoc.y,
					this.getRaster().getRasterSize().width,
					this.getRaster().getRasterSize().height);
		}
		comp.setBounds(newLoc);
	}

	/**
	 * Legt den Raster für das Desktop Pane fest
	 */
	public final void setRaster(Raster rasterVal) {
		// Detaches from the previous raster so it no longer repositions this pane's components.
		if (raster != null) {
			raster.removeRasterListener(rasterDelegate);
			raster = null;
		}
		raster = rasterVal;
		// A null argument throws here, after the old raster has already been detached.
		raster.addRasterListener(rasterDelegate);
	}

	public final Raster getRaster() {
		return this.raster;
	}

	/**
	 * Fügt ein Component dem Pane an der gewünschten Position hinzu
	 * @param comp Die Komponente, die hinzugefügt werden soll
	 * @param constraints Dem LayoutManager übergebene Informationen
	 * @param index Index der hinzuzufügenden Komponente
	 * 
	 * @see JDesktopPane#addImpl(Component, Object, int)
	 */
	@Override
	protected final void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		// Every added component is tracked so it can be re-snapped when the raster moves;
		// components that have left this pane are dropped from the list at the next shift.
		rasterDelegate.addInnerComponent(comp);
	}

	/** @see JComponent#paintComponent(Graphics) */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (raster != null)
			raster.draw(g);
	}

	/**
	 * Der Listener, der auf Änderungen des Rasters reagiert
	 */
	private class RasterDelegate implements Raster.RasterListener {

		/** container für alle inneren Komponenten */
		private List<Component> innerComponents = new LinkedList<Component>();

		/**
		 * Erzeugt den listener, der über die Änderungen des Rasters 
		 * Bescheid bekommt
		 */
		public RasterDelegate() {
			super();
		}

		public void addInnerComponent(Component comp) {
			innerComponents.add(comp);
		}

		/** 
		 * @see Raster.RasterListener#rasterChanged(Point) */
		public void rasterChanged(Point newOfset) {
			// On a raster shift, all tracked components are snapped again against the new cells.
			for (Iterator it = innerComponents.iterator(); it.hasNext();) {
				Component comp = (Component) it.next();
				if (comp.getParent() != JRasteredDesktopPane.this) {
					it.remove();
				} else {
					placeComponentInRaster(comp, comp.getBounds());
				}
			}

		}

	}

}
