package de.velnetro.tools.awt;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Geometric calculations.
 */
public final class Calculations {

	private Calculations() {
	}

	/**
	 * Returns the one of the rectangle's four corners that lies nearest to the point; of two
	 * corners at the same distance the first of top left, top right, bottom left and bottom right
	 * wins.
	 * 
	 * @param rect the rectangle.
	 * @param point the point.
	 * @return the nearest corner.
	 */
	public static Point2D calculateNearestCorner(final Rectangle rect, final Point point) {
		// The order of this array decides ties: the earlier corner is kept.
		Point2D[] corners = new Point2D[] {
			new Point2D.Double(rect.getMinX(), rect.getMinY()),
			new Point2D.Double(rect.getMaxX(), rect.getMinY()),
			new Point2D.Double(rect.getMinX(), rect.getMaxY()),
			new Point2D.Double(rect.getMaxX(), rect.getMaxY()) };
		Point2D nearest = corners[0];
		for (int i = 1; i < corners.length; i++) {
			// Strict less-than keeps the earlier corner on equal distance. With <= the bottom
			// right would win every tie, and for an empty rectangle, where all four corners
			// coincide.
			if (corners[i].distance(point) < nearest.distance(point)) {
				nearest = corners[i];
			}
		}
		return nearest;
	}

}
