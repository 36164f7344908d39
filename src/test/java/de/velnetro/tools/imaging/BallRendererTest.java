/*
 * Renders balls of radius 1 to 40 and checks each image. Its size must be twice the radius and its
 * centre pixel opaque, and once the radius exceeds one, its corners must be fully transparent. A
 * last check shows that the shading is brighter toward the upper right than the lower left.
 */
package de.velnetro.tools.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.imaging.renderer.BallRenderer;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.Test;

public class BallRendererTest {

	@Test
	public void shadedBallOfTwiceTheRadiusTransparentOutsideTheCircle() {
		for (int radius = 1; radius <= 40; radius++) {
			ImageIcon icon = new ImageIcon(BallRenderer.createBall(radius, Color.RED));
			assertEquals(2 * radius, icon.getIconWidth());
			assertEquals(2 * radius, icon.getIconHeight());
			BufferedImage ball = new BufferedImage(2 * radius, 2 * radius, BufferedImage.TYPE_INT_ARGB);
			// Drawing into an ARGB image exposes the alpha of each pixel, read as the top eight
			// bits with >>> 24.
			ball.getGraphics().drawImage(icon.getImage(), 0, 0, null);

			assertEquals(255, ball.getRGB(radius, radius) >>> 24);
			// At radius 1 the image is only two pixels wide, so its corners are not checked.
			if (radius > 1) {
				assertEquals(0, ball.getRGB(0, 0) >>> 24);
				assertEquals(0, ball.getRGB(2 * radius - 1, 2 * radius - 1) >>> 24);
			}
		}
		// lit from one side
		ImageIcon icon = new ImageIcon(BallRenderer.createBall(20, new Color(128, 0, 0)));
		BufferedImage ball = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
		ball.getGraphics().drawImage(icon.getImage(), 0, 0, null);
		assertTrue(new Color(ball.getRGB(30, 10)).getRed() > new Color(ball.getRGB(10, 30)).getRed());
	}
}
