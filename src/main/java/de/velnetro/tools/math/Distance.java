/*
 * Answers distance queries from a table built once in the constructor. Entry [x][y] holds the
 * Euclidean length of the offset (x/resolution, y/resolution), for indices 0 to size-1 on each
 * axis. getDistance rounds the absolute coordinate differences onto that grid and reads the table.
 */
package de.velnetro.tools.math;

import java.awt.geom.Point2D;

public final class Distance {

	private double[][][] distanceField;
	private int resolution;
	private int size;

	public Distance(final int radiusVal, final int resolutionVal) {
		if (radiusVal < 1) {
			throw new IllegalArgumentException("radius has to be greater 0!");
		}

		if ((resolutionVal < 1) || (resolutionVal > 10)) {
			throw new IllegalArgumentException("resolution has to be a value between 1 and 10");
		}

		this.resolution = resolutionVal;
		this.size = radiusVal * resolution;
		distanceField = new double[size][size][1];

		for (int x = 0; x < size; x++) {
			for (int y = 0; y < size; y++) {
				distanceField[x][y][0] = Math.sqrt(Math.pow((double) x / resolution, 2)
						+ Math.pow((double) y / resolution, 2));
			}
		}
	}

	// returns -1 if the points lie outside the precomputed range
	public double getDistance(final Point2D p1, final Point2D p2) {
		double xd = p2.getX() - p1.getX();
		double yd = p2.getY() - p1.getY();

		int absY = (int) Math.round(Math.abs(yd) * resolution);
		int absX = (int) Math.round(Math.abs(xd) * resolution);

		// With radius 5 and resolution 2, size is 10. An offset of (3, 4.2) maps to indices 6 and
		// 8, which gives 5.0. An offset of 4.8 maps to index 10, which is past 9, so -1 is
		// returned.
		if ((absX > (size - 1)) || (absY > (size - 1)) || (absX < 0) || (absY < 0)) {
			return -1;
		}

		return distanceField[absX][absY][0];
	}

}
