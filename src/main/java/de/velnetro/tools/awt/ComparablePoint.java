package de.velnetro.tools.awt;

import java.awt.geom.Point2D;

/**
 * Diese Klasse implementiert vergleichbare Punkte in einem
 * zweidimensionalen karteisischen Koordinatensystem. Als Ursprung
 * ({@code (0,0)}) dient der Punkt <code>{@link #ORIGIN}</code>.
 * 
 */
public class ComparablePoint extends Point2D
implements Comparable<Point2D> {

	/**
	 * Distances are measured to this fixed point, so ordering depends only on the distance from
	 * (0,0).
	 */
	private final static Point2D ORIGIN = new Point2D.Float(0f,0f);

	private Point2D inner;

	/**
	 * Erzeugt einen Wrapper um ein Objekt vom Typ <code>Point2D</code> und bietet das Interface
	 * <code>{@link Comparable}<<code>Point2D</code>></code> an.
	 * 
	 * @param point der zu vergleichende Punkt.
	 */
	public ComparablePoint(Point2D point) {
		super();
		// Coordinates are read from and written through to the wrapped point, so changes to it are
		// visible here.
		this.inner = point;
	}

	/**
	 * Orders by descending distance: a point farther from the origin sorts first, e.g. (3,4) with
	 * distance 5 before (1,0) with distance 1. Points at equal distance compare as 0 even when
	 * their coordinates differ.
	 */
	@Override
	public final int compareTo(Point2D pointToCompare) {
		if (pointToCompare.distance(ORIGIN) >
			this.distance(ORIGIN)) {

			return 1;
		}
		else if (pointToCompare.distance(ORIGIN) <
				this.distance(ORIGIN)) {

			return -1;
		}

		return 0;
	}

	/* (non-Javadoc)
	 * @see java.awt.geom.Point2D#getX()
	 * 
	 * @return inner x-Wert.
	 */
	@Override
	public final double getX() {
		return inner.getX();
	}

	/* (non-Javadoc)
	 * @see java.awt.geom.Point2D#getY()
	 * 
	 * @return inner y-Wert.
	 */
	@Override
	public final double getY() {
		return inner.getY();
	}

	/* (non-Javadoc)
	 * @see java.awt.geom.Point2D#setLocation(double, double)
	 * 
	 * @param x inner x.
	 * @param y inner y.
	 */
	@Override
	public final void setLocation(double x, double y) {
		inner.setLocation(x, y);
	}

}
