package de.velnetro.tools.imaging.renderer;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

/**
 * Utility class for rendering nice looking 3D balls.
 */
public final class BallRenderer {

	/**
	 * Hidden constructor for utility class.
	 */
	private BallRenderer() {
		// nothing to do
	}

	/**
	 * Creates a new shiny 3D ball in three steps:<br>
	 * Calculates a rgb value matrix for a surface.<br>
	 * Spans the surface based on radius and position of the ball.<br>
	 * Returns the surface as an Image.
	 * 
	 * @param radiusVal The radius of the ball.
	 * @param base The base color of the ball.
	 * @return the image of the ball.
	 */
	public static Image createBall(final double radiusVal, final Color base) {
		// The image is square with side 2 * radius, so radius 10 gives a 20 x 20 image of 400
		// pixels.
		int radius = (int) Math.round(radiusVal);
		int diameter = 2 * radius;
		int rowOffset = diameter;

		// collect all pixel values
		int length = 4 * radius * radius;
		int[] pixels = new int[length];

		int k = 0;
		float[] components = base.getRGBComponents(null);

		// Samples the unit square from -1 to 1 at the centre of each pixel, in increments of
		// 1/radius, giving one sample per pixel per axis.
		double inc = 1.0 / radius;
		double m = 1;
		double x = 0;
		double y = 0;
		for (int row = 0; row < diameter; row++) {
			for (int column = 0; column < diameter; column++) {
				x = m - (row + 0.5) * inc;
				y = (column + 0.5) * inc - m;
				// z is 1 - x² - y², so points outside the unit circle give z <= 0.
				double z = m - (x * x) - (y * y);

				// points outside the ball stay transparent
				if (z <= 0) {
					// Skipped pixels keep the array default of 0, which is fully transparent
					// black.
					k++;
					continue;
				} else {
					z = Math.sqrt(z);
					// Brightness is the surface normal projected onto the (1,1,1)/√3 light
					// direction, scaled by 0.4, so the upper left of the ball is lit.
					double c = (x + y + z) / Math.sqrt(3) * 0.4;
					double r = calcC(c, components, 0);
					double g = calcC(c, components, 1);
					double b = calcC(c, components, 2);

					// Alpha comes from the base colour, and each RGB channel is clamped to 0..255
					// by calcC.
					pixels[k++] = ((int) (components[3] * 255) << 24) | ((int) r << 16) | ((int) g << 8) | ((int) b);
				}
			}
		}
		return Toolkit.getDefaultToolkit().createImage(
				new MemoryImageSource(diameter, diameter, ColorModel.getRGBdefault(), pixels, 0, rowOffset));
	}

	/**
	 * Calculate the actual color from a light-weighting value and a color.
	 * 
	 * @param c The light-weighting value.
	 * @param components The base color components.
	 * @param index The color index.
	 * @return the color component value, clamped to the range 0 to 255.
	 */
	private static double calcC(final double c, final float[] components, final int index) {
		// The base component (0..1) is shifted by c and scaled to 0..255. For example, c = 0.2
		// with component 0.5 gives 178.5.
		double res = 255 * (c + components[index]);
		if (res > 255) {
			return 255;
		} else {
			if (res < 0) {
				return 0;
			} else {
				return res;
			}
		}
	}
}
