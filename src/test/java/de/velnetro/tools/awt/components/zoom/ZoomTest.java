/*
 * Drives a drag-zoom panel: clicking zoom steps resizes and centres the zoomable component, and
 * corners shown while zoomed pan it by dragging within the panel's bounds. A replaced inner
 * component fills the panel beneath the corners and steps, and zoom factors are clamped. The first
 * test uses a real window, Robot mouse input and screen pixels, so it needs a display.
 */
package de.velnetro.tools.awt.components.zoom;

import static de.velnetro.tools.SupportForTests.onEdt;
import static de.velnetro.tools.SupportForTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.animation.AnimationTimer;
import de.velnetro.tools.awt.components.zoom.corner.Corner;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep1;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class ZoomTest {

	@Test
	public void zoomStepsZoomAndCornersPanTheZoomedContentWithinTheBounds() throws Exception {
		// The animation timer is initialised before any zoom panel is built.
		AnimationTimer.init();
		final JZoomableComponent zoomable = new JZoomableComponent();
		final JFrame frame = new JFrame();
		final JDragZoomPanel panel = onEdt(() -> {
			JDragZoomPanel dragZoomPanel = new JDragZoomPanel(zoomable, null, null, null, null);
			dragZoomPanel.setPreferredSize(new Dimension(300, 200));
			dragZoomPanel.addZoomStep(new ZoomStep1(dragZoomPanel, zoomable));
			dragZoomPanel.addZoomStep(new ZoomStep2(dragZoomPanel, zoomable));
			frame.add(dragZoomPanel);
			frame.pack();
			frame.setVisible(true);
			return dragZoomPanel;
		});
		try {
			click(panel, ZoomStep2.class);
			// At factor 2 the 300 x 200 content becomes 600 x 400, and (300 - 600) / 2 and (200 -
			// 400) / 2 centre it at -150, -100.
			waitFor("zoom 2", () -> zoomable.getZoomFactorX() == 2 && zoomable.getZoomFactorY() == 2);
			assertEquals(new Dimension(600, 400), zoomable.getSize());
			assertEquals(new Point(-150, -100), zoomable.getLocation());
			assertTrue(cornersVisible(panel));

			// the corner and the steps stay drawn above the inner component that repainted itself
			Point origin = panel.getLocationOnScreen();
			Robot robot = new Robot();
			// The pause and waitForIdle let the window finish painting before screen pixels are
			// read.
			Thread.sleep(300);
			robot.waitForIdle();
			assertNotEquals(zoomable.getBackground(), robot.getPixelColor(origin.x + 7, origin.y + 7));
			assertNotEquals(zoomable.getBackground(), robot.getPixelColor(origin.x + 67, origin.y + 192));

			// drag the top left corner: the first move only marks the start, the second pans
			robot.setAutoDelay(50);
			robot.mouseMove(origin.x + 7, origin.y + 7);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseMove(origin.x + 12, origin.y + 12);
			// The reference is the first move at 12, 12, not the press point: going on to 32, 22
			// pans by 20, 10, from -150, -100 to -130, -90.
			robot.mouseMove(origin.x + 32, origin.y + 22);
			robot.waitForIdle();
			waitFor("pan", () -> zoomable.getLocation().equals(new Point(-130, -90)));
			// far to the right and down: the content stops at the panel's top left
			robot.mouseMove(origin.x + 250, origin.y + 180);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.waitForIdle();
			waitFor("pan to the edge", () -> zoomable.getLocation().equals(new Point(0, 0)));

			click(panel, ZoomStep1.class);
			waitFor("zoom 1", () -> zoomable.getZoomFactorX() == 1 && zoomable.getZoomFactorY() == 1);
			// The short sleep gives the corners time to hide before they are checked on the event
			// thread.
			Thread.sleep(200);
			assertFalse(onEdt(() -> cornersVisible(panel)));
			assertEquals(new Dimension(300, 200), zoomable.getSize());
		} finally {
			onEdt(() -> {
				frame.dispose();
				return null;
			});
		}
	}

	@Test
	public void aReplacedInnerComponentFillsThePanelUnderTheNewCornersAndTheSteps() throws Exception {
		onEdt(() -> {
			JZoomableComponent first = new JZoomableComponent();
			JDragZoomPanel panel = new JDragZoomPanel(first, null, null, null, null);
			panel.setSize(300, 200);
			panel.addZoomStep(new ZoomStep1(panel, first));
			JZoomableComponent second = new JZoomableComponent();
			// The first component must be gone, and every other child, the four corners included,
			// must come before the new one in z-order, which in Swing means painted above it.
			panel.setInnerComponent(second, null, null, null, null);

			int corners = 0;
			for (Component c : panel.getComponents()) {
				assertNotEquals(first, c);
				if (c != second) {
					assertTrue(panel.getComponentZOrder(c) < panel.getComponentZOrder(second));
				}
				if (c instanceof Corner) {
					corners++;
				}
			}
			assertEquals(4, corners);
			assertEquals(new Dimension(300, 200), second.getSize());
			return null;
		});
	}

	@Test
	public void zoomFactorsAreClampedBetweenOneAndMaxByMin() throws Exception {
		onEdt(() -> {
			JZoomableComponent zoomable = new JZoomableComponent();
			JPanel parent = new JPanel(null);
			parent.setSize(100, 50);
			parent.add(zoomable);
			// In a 100 x 50 parent, x 20 is capped at 10 and y 0.5 raised to 1, giving 1000 x 50.
			zoomable.setZoomFactorX(20f, false);
			zoomable.setZoomFactorY(0.5f, false);
			assertEquals(10f, zoomable.getZoomFactorX(), 0);
			assertEquals(1f, zoomable.getZoomFactorY(), 0);
			assertEquals(new Dimension(1000, 50), zoomable.getSize());
			zoomable.setZoomSlidersMin(4);
			// With the slider minimum set to 4, a request of 3.5 is expected to come back as 2.
			zoomable.setZoomFactorX(3.5f, false);
			assertEquals(2f, zoomable.getZoomFactorX(), 0);
			return null;
		});
	}

	/**
	 * Sends press, release and click straight to every child of the given step class on the event
	 * thread, so no real mouse is involved.
	 */
	private static void click(final JDragZoomPanel panel, final Class<? extends ZoomStep> step) throws Exception {
		onEdt(() -> {
			for (Component c : panel.getComponents()) {
				if (step.isInstance(c)) {
					c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
					c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
					c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
				}
			}
			return null;
		});
	}

	/**
	 * True if any one of the corners is visible.
	 */
	private static boolean cornersVisible(final JDragZoomPanel panel) {
		boolean visible = false;
		for (Component c : panel.getComponents()) {
			if (c instanceof Corner) {
				visible |= c.isVisible();
			}
		}
		return visible;
	}
}
