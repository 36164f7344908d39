package de.velnetro.tools;

import de.velnetro.tools.awt.components.plotter.PlotterPanel;
import de.velnetro.tools.math.Functions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Started in a JVM of its own by {@link ProgramsTest}: starts the demo window of {@link Functions},
 * prints what it shows, then closes it as a user would, which must end the JVM.
 */
public final class FunctionsWindowCheck {

	public static void main(final String[] args) throws Exception {
		Functions.main(args);
		// The demo window is taken to be the only frame, created by the time Functions.main
		// returns.
		final JFrame frame = (JFrame) Frame.getFrames()[0];
		final PlotterPanel panel = (PlotterPanel) frame.getContentPane().getComponent(0);
		// Painted on the event dispatch thread into an image of the panel's current size.
		BufferedImage image = SupportForTests.onEdt(() -> {
			BufferedImage i = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			panel.paint(i.getGraphics());
			return i;
		});
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		System.out.println("size " + frame.getWidth() + "x" + frame.getHeight());
		System.out.println("centred " + (frame.getX() == (screen.width - frame.getWidth()) / 2
				&& frame.getY() == (screen.height - frame.getHeight()) / 2));
		// at x = -0.5 (100 pixels left of the centre) the four curves lie apart
		int x = panel.getWidth() / 2 - 100;
		System.out.println("red " + colourAt(image, x, Functions.fermiSigmoid(-0.5, 6), Color.RED));
		System.out.println("blue " + colourAt(image, x, Functions.halfCircle(-0.5), Color.BLUE));
		System.out.println("magenta " + colourAt(image, x, -0.5 + 1, Color.MAGENTA));
		System.out.println("black " + colourAt(image, x, -0.5, Color.BLACK));
		// Flushed before closing, since closing the window should end the JVM at once.
		System.out.flush();
		// Sent as if the user closed the window. If the program keeps running, the next lines fail
		// the test through exit code 1.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		System.out.println("closing the window did not end the program");
		System.exit(1);
	}

	private static boolean colourAt(final BufferedImage image, final int x, final double value, final Color colour) {
		// Same mapping as the panel: centre minus value times 200, with the height halved in int
		// arithmetic.
		int y = (int) Math.round(image.getHeight() / 2 - value * 200);
		// Compares colour only, ignoring alpha.
		return (image.getRGB(x, y) & 0xFFFFFF) == (colour.getRGB() & 0xFFFFFF);
	}
}
