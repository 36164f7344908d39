import de.velnetro.tools.animation.AnimationTimer;
import de.velnetro.tools.awt.components.toolbar.EquiSizedToolbar;
import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;
import de.velnetro.tools.awt.components.zoom.step.ToggleZoomStep;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep1;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep2;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep3;
import de.velnetro.tools.awt.icon.ToolbarButtonGraphics;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A frame with an equal-sized toolbar over a drag-zoom panel. Start it after <code>mvn package</code>
 * with <code>java -cp "target/classes:target/lib/*" examples/Example.java</code>.
 */
public class Example {

	public static void main(final String[] args) {
		// the zoom animations run on the animation timer, which the library leaves to its caller
		AnimationTimer.init();
		// Swing components must be built on the event dispatch thread, so the frame is made there
		// and not on the main thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	private static void show() {
		// the content draws a grid and two periods of a sine to the zoomable component's current
		// size, so zooming magnifies it and dragging a corner pans it
		final JZoomableComponent zoomable = new JZoomableComponent() {
			@Override
			protected void paintComponent(final Graphics g) {
				super.paintComponent(g);
				final int width = getWidth();
				final int height = getHeight();
				g.setColor(Color.LIGHT_GRAY);
				for (int i = 1; i < 10; i++) {
					g.drawLine(width * i / 10, 0, width * i / 10, height);
					g.drawLine(0, height * i / 10, width, height * i / 10);
				}
				// One point per pixel column; at width 0 the arrays are empty and no line is
				// drawn.
				final int[] xs = new int[width];
				final int[] ys = new int[width];
				for (int x = 0; x < width; x++) {
					xs[x] = x;
					// 4 * PI * x / width runs through two periods across the width, with a swing
					// of a third of the height around the middle. The minus turns the curve
					// upright because screen y grows downward. With width 600, x = 75 gives sin 1
					// and y = height / 2 - height / 3.
					ys[x] = (int) Math.round(height / 2.0 - Math.sin(4 * Math.PI * x / width) * height / 3);
				}
				g.setColor(Color.BLUE);
				((Graphics2D) g).setStroke(new BasicStroke(2 * getZoomFactorY()));
				g.drawPolyline(xs, ys, width);
			}
		};

		// drag a corner to move the zoomed content; the squares at the bottom zoom to 1, 2, 4 and
		// toggle between 1 and 2
		JDragZoomPanel dragZoomPanel = new JDragZoomPanel(zoomable, null, null, null, null);
		dragZoomPanel.addZoomStep(new ZoomStep1(dragZoomPanel, zoomable));
		dragZoomPanel.addZoomStep(new ZoomStep2(dragZoomPanel, zoomable));
		dragZoomPanel.addZoomStep(new ZoomStep3(dragZoomPanel, zoomable));
		dragZoomPanel.addZoomStep(new ToggleZoomStep(dragZoomPanel, zoomable));

		EquiSizedToolbar toolbar = new EquiSizedToolbar(new Dimension(80, 48), false);
		toolbar.add(zoomAction("Zoom in", ToolbarButtonGraphics.GENERAL_ZOOM_IN_24, zoomable, 1f));
		toolbar.add(zoomAction("Zoom out", ToolbarButtonGraphics.GENERAL_ZOOM_OUT_24, zoomable, -1f));
		toolbar.addSeparator();
		// A step of -10 spans the whole range of 1 to 10 named below, so from any factor it lands
		// on the lower end.
		toolbar.add(zoomAction("Reset", ToolbarButtonGraphics.GENERAL_ZOOM_24, zoomable, -10f));

		JFrame frame = new JFrame("de.velnetro.tools example");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(toolbar, BorderLayout.NORTH);
		frame.getContentPane().add(dragZoomPanel, BorderLayout.CENTER);
		frame.setSize(640, 480);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	/** An action that changes both zoom factors by the step; they are kept between 1 and 10. */
	private static Action zoomAction(final String name, final Icon icon, final JZoomableComponent zoomable,
			final float step) {
		return new AbstractAction(name, icon) {
			public void actionPerformed(final ActionEvent e) {
				// Both axes get the same step, so the content keeps its proportions.
				zoomable.setZoomFactorX(zoomable.getZoomFactorX() + step);
				zoomable.setZoomFactorY(zoomable.getZoomFactorY() + step);
			}
		};
	}
}
