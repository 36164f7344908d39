/*
 * Paints a plotter with two functions into an image and checks each curve's colour on both sides
 * of the centre, and that the blue one leaves no pixel where it returns NaN.
 */
package de.velnetro.tools.awt.components.plotter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PlotterPanelTest {

	@Test
	public void plotsEachFunctionInItsColourLeavingOutWhereItIsUndefined() {
		PlotterPanel panel = new PlotterPanel(100.0);
		panel.addFunction(new FunctionToPlot() {
			public double f(final double x) {
				return 1;
			}

			public Color getColor() {
				return Color.RED;
			}
		});
		panel.addFunction(new FunctionToPlot() {
			public double f(final double x) {
				return x < 0 ? -1 : Double.NaN;
			}

			public Color getColor() {
				return Color.BLUE;
			}
		});
		panel.setSize(400, 300);
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		panel.paint(image.getGraphics());

		// the centre is (200, 150) and one unit 100 pixels
		assertEquals(Color.RED.getRGB(), image.getRGB(50, 50));
		assertEquals(Color.RED.getRGB(), image.getRGB(350, 50));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(50, 250));
		for (int x = 200; x < 400; x++) {
			assertFalse(image.getRGB(x, 250) == Color.BLUE.getRGB());
		}
	}
}
