/*
 * Holds three static real functions: a logistic curve with an adjustable slope, the upper half of
 * the unit circle, and a straight line. main shows them as a demo. It registers four anonymous
 * FunctionToPlot objects with a PlotterPanel, wraps the panel in a frame, and ends the JVM when
 * the window closes.
 */
package de.velnetro.tools.math;

import de.velnetro.tools.awt.GUIToolkit;
import de.velnetro.tools.awt.components.plotter.FunctionToPlot;
import de.velnetro.tools.awt.components.plotter.PlotterPanel;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public final class Functions {

	private Functions() {
		// nothing to do
	}

	public static double fermiSigmoid(final double x, final double gradient) {
		// At x = 0 the result is 0.5 for any gradient. A larger gradient makes the step steeper;
		// gradient 6 at x = 1 gives 1/(1+e^-6), about 0.9975.
		return 1.0 / (1 + Math.exp(-x * gradient));
	}

	public static double halfCircle(final double x) {
		// At x = 0.6 the result is 0.8. For |x| > 1 the base is negative, and Math.pow with
		// exponent 0.5 then returns NaN.
		return Math.pow(1 - Math.pow(x, 2), .5);
	}

	public static double affineFunction(final double x, final double gradient, final double inhomogeneity) {
		return (x * gradient) + inhomogeneity;
	}

	public static void main(final String[] args) {
		PlotterPanel pp = new PlotterPanel(200.0);
		pp.addFunction(new FunctionToPlot() {

			@Override
			public Color getColor() {
				return Color.RED;
			}

			@Override
			public double f(final double x) {
				return fermiSigmoid(x, 6);
			}
		});
		pp.addFunction(new FunctionToPlot() {

			@Override
			public double f(final double x) {
				return halfCircle(x);
			}

			@Override
			public Color getColor() {
				return Color.BLUE;
			}
		});
		pp.addFunction(new FunctionToPlot() {

			@Override
			public double f(final double x) {
				return affineFunction(x, 1, 1);
			}

			@Override
			public Color getColor() {
				return Color.MAGENTA;
			}
		});
		pp.addFunction(new FunctionToPlot() {

			@Override
			public double f(final double x) {
				return affineFunction(x, 1, 0);
			}

			@Override
			public Color getColor() {
				return Color.BLACK;
			}
		});
		JFrame frame = GUIToolkit.createFrameOverComponent(pp, new Rectangle(800, 600));

		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				// Ends the whole JVM, so closing the window stops the demo.
				System.exit(0);
			}
		});
		frame.pack();
		GUIToolkit.center(frame);
		frame.setVisible(true);

	}

}
