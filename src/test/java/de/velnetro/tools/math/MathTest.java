/*
 * Checks Distance lookups, three numeric functions and the degrees-minutes-seconds type.
 */
package de.velnetro.tools.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.math.degree.DMS;

import java.awt.geom.Point2D;

import org.junit.Test;

public class MathTest {

	@Test
	public void distancesComeFromTheTableAndAreMinusOneOutsideIt() {
		Distance distance = new Distance(5, 2);
		// Offsets of 3 and 4 give exactly 5.
		assertEquals(5.0, distance.getDistance(new Point2D.Double(1, 1), new Point2D.Double(4, -3)), 0);
		// A distance of 1.3 comes back as 1.5, so the results are not always exact Euclidean
		// lengths.
		assertEquals(1.5, distance.getDistance(new Point2D.Double(0, 0), new Point2D.Double(1.3, 0)), 0);
		// An offset of 5 along y gives -1.
		assertEquals(-1, distance.getDistance(new Point2D.Double(0, 0), new Point2D.Double(0, 5)), 0);
	}

	@Test
	public void functionsGiveSigmoidHalfCircleAndAffineValues() {
		assertEquals(0.5, Functions.fermiSigmoid(0, 6), 0);
		assertTrue(Functions.fermiSigmoid(1, 6) > 0.99);
		assertEquals(1, Functions.halfCircle(0), 0);
		// The values match the square root of 1 minus x squared: 0.8 gives 0.6, and beyond 1 the
		// root of a negative number is NaN.
		assertEquals(0.6, Functions.halfCircle(0.8), 1e-9);
		assertTrue(Double.isNaN(Functions.halfCircle(1.5)));
		// 7 equals 2 × 3 + 1.
		assertEquals(7, Functions.affineFunction(2, 3, 1), 0);
	}

	@Test
	public void degreesMinutesSecondsGiveDecimalDegreesAndText() {
		// 30 minutes are 0.5 degrees and 36 seconds are 0.01 degrees, so the total is 51.51.
		assertEquals(51.51, new DMS(51, 30, 36).getDecimalDegree(), 1e-9);
		assertEquals("DMS 51 degrees30'36''", new DMS(51, 30, 36).toString());
		// Minutes and seconds are padded to two digits; the degrees are not.
		assertEquals("DMS 7 degrees05'09''", new DMS(7, 5, 9).toString());
	}
}
