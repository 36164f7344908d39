package de.velnetro.tools.awt.components.zoom;

import de.velnetro.tools.awt.components.zoom.corner.BottomLeftCorner;
import de.velnetro.tools.awt.components.zoom.corner.BottomRightCorner;
import de.velnetro.tools.awt.components.zoom.corner.Corner;
import de.velnetro.tools.awt.components.zoom.corner.TopLeftCorner;
import de.velnetro.tools.awt.components.zoom.corner.TopRightCorner;
import de.velnetro.tools.awt.components.zoom.step.ZoomStep;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JPanel;

/**
 * Is holder of zoomable components. Has drag-zoom {@link Corner}s for a
 * clear visible distinction between zoomable components and non-zoomable
 * ones.
 */
public class JDragZoomPanel extends JPanel {

	private static final long serialVersionUID = -8335569933233811830L;

	/** the corners of this. */
	private LinkedList<Corner> corners = new LinkedList<Corner>();

	/** Color setting for the translucent corners. */
	public static final Color CORNER_COLOR = new Color(32, 32, 32, 128);
	/** height setting for the corners. */
	public static final int CORNER_HEIGHT = 15;
	/** width setting for the corners. */
	public static final int CORNER_WIDTH = 15;

	/** zoom component. */
	private JZoomableComponent zoomComp;
	/**
	 * the listener this panel registers at the zoom component.
	 */
	private ZoomableComponentListener zoomCompListener;
	/**
	 * the listener that sizes the zoom component with this panel.
	 */
	private ComponentAdapter resizeListener;

	/**
	 * Constructor.
	 * 
	 * @param zoomableComponent
	 *            the inner zoomable component
	 * @param tl
	 *            image for the top left {@link Corner}
	 * @param bl
	 *            image for the bottom left {@link Corner}
	 * @param br
	 *            image for the bottom right {@link Corner}
	 * @param tr
	 *            image for the top right {@link Corner}
	 */
	public JDragZoomPanel(final JZoomableComponent zoomableComponent, final Image tl, final Image bl, final Image br,
			final Image tr) {

		// null layout manager, so children keep the bounds set here; the inner component is sized
		// by setInnerComponent and its resize listener, and the corners position themselves.
		super(null);

		setDoubleBuffered(true);
		setOpaque(true);

		// a constructor that only calls setInnerComponent, so the first component goes through the
		// same wiring path as any later replacement.
		JDragZoomPanel.this.setInnerComponent(zoomableComponent, tl, bl, br, tr);
	}

	/**
	 * Sets the inner zoom component.
	 * 
	 * @param zoomableComponent
	 *            the new inner zoomable component
	 * @param tl
	 *            Image of {@link TopLeftCorner}
	 * @param bl
	 *            Image of {@link BottomLeftCorner}
	 * @param br
	 *            Image of {@link BottomRightCorner}
	 * @param tr
	 *            Image of {@link TopRightCorner}
	 */
	public void setInnerComponent(final JZoomableComponent zoomableComponent, final Image tl, final Image bl,
			final Image br, final Image tr) {

		/** remove the old inner component */
		if (zoomComp != null) {
			// the listener is detached before the old component is dropped, so its zoom events no
			// longer toggle this panel's corners.
			zoomComp.removeZoomableComponentListener(zoomCompListener);
			removeComponentListener(resizeListener);
			remove(zoomComp);
			zoomComp = null;
			// the corners of the old component go with it, so only the new ones are shown
			for (Corner corner : corners) {
				remove(corner);
			}
			corners.clear();
		}
		zoomComp = zoomableComponent;

		// a null argument fails at the add call, and zoomComp is already null then, since the old
		// component was removed first.
		this.add(zoomComp);
		// the inner component is put last in the z-order, below any zoom steps, and each corner
		// added below takes a lower index, so it is painted above the inner component.
		this.setComponentZOrder(zoomComp, getComponentCount() - 1);
		zoomComp.setBounds(0, 0, getWidth(), getHeight());

		// every call adds four new corners and a new resize listener, in place of those of the
		// previous inner component.
		final TopLeftCorner topLeftCorner = new TopLeftCorner(this, zoomComp);
		topLeftCorner.setImage(tl);
		this.addCorner(topLeftCorner);

		final BottomLeftCorner bottomLeftCorner = new BottomLeftCorner(this, zoomComp);
		bottomLeftCorner.setImage(bl);
		this.addCorner(bottomLeftCorner);

		final BottomRightCorner bottomRightCorner = new BottomRightCorner(this, zoomComp);
		bottomRightCorner.setImage(br);
		this.addCorner(bottomRightCorner);

		final TopRightCorner topRightCorner = new TopRightCorner(this, zoomComp);
		topRightCorner.setImage(tr);
		this.addCorner(topRightCorner);

		// the inner component keeps the panel's size at origin (0, 0) on each resize, which drops
		// any scroll offset and zoom size until the next zoom recalculates them.
		this.resizeListener = new ComponentAdapter() {

			@Override
			public void componentResized(final ComponentEvent e) {
				if (zoomComp != null) {
					zoomComp.setLocation(0, 0);
					zoomComp.setSize(getWidth(), getHeight());
				}
			}
		};
		this.addComponentListener(resizeListener);

		this.zoomCompListener = new ZoomableComponentListener() {

			public void startingZoomAnimation(final int orientation) {
				setVisibilityOfCorners(false);
			}

			public void finishedZoomAnimation(final int orientation) {
				// the final factor decides as in zoomFactorChanged, so the corners stay hidden when
				// the animation ends at exactly 1.
				final float factor = orientation == HORIZONTAL ? zoomComp.getZoomFactorX()
						: zoomComp.getZoomFactorY();
				setVisibilityOfCorners(factor != 1);
			}

			public void zoomFactorChanged(final int orientation, final float newZoomFactor) {
				// the corners are hidden at exactly 1 (fully zoomed out) and shown for any other
				// factor, including the intermediate values of an animation.
				if (newZoomFactor == 1) {
					setVisibilityOfCorners(false);
				} else {
					setVisibilityOfCorners(true);
				}
				if (zoomComp != null) {
					zoomComp.repaint();
				}
			}
		};

		zoomComp.addZoomableComponentListener(zoomCompListener);
	}

	/**
	 * The corners and zoom steps lie above the inner component, so Swing must paint the overlapping
	 * children again whenever the inner component repaints itself.
	 */
	@Override
	public final boolean isOptimizedDrawingEnabled() {
		return false;
	}

	/**
	 * repaints all child components except the inner component.
	 */
	public final void repaintChildren() {
		for (int i = 0; i < getComponentCount(); i++) {
			final Component c = getComponent(i);
			if (c != zoomComp) {
				c.repaint();
			}
		}
	}

	/**
	 * adds a corner to the panel and sets its z-order.
	 * 
	 * @param corner
	 *            the corner Instance to be added.
	 */
	private void addCorner(final Corner corner) {
		this.add(corner);
		this.corners.add(corner);
		// the z-order is the corner's position in the list: with four corners this gives indices 0
		// to 3 in order of adding.
		this.setComponentZOrder(corner, this.corners.size() - 1);
	}

	/**
	 * sets the visibility of all corners of this.
	 * 
	 * @param visibility
	 *            see {@link de.velnetro.tools.awt.components.zoom.corner.Corner#setVisible(boolean)}
	 */
	private void setVisibilityOfCorners(final boolean visibility) {
		Iterator<Corner> it = corners.iterator();
		while (it.hasNext()) {
			it.next().setVisible(visibility);
		}
	}

	/**
	 * sets the new scroll value by moving the inner zoom component.
	 */
	@Override
	public final void scrollRectToVisible(final Rectangle aRect) {

		// scrolling is done by shifting the inner component's location by minus the requested
		// rectangle's origin instead of through a viewport.
		Point loc = this.zoomComp.getLocation();
		final int newY = loc.y - aRect.y;
		final int newX = loc.x - aRect.x;

		/*
		 * since no scroll bars exist, the location of the inner component
		 * must be negative.
		 */

		/* dont scroll inner zoom component out of the viewport */
		if (newY <= 0 && newX <= 0 && newX >= getWidth() - this.zoomComp.getWidth()
				&& newY >= this.getHeight() - this.zoomComp.getHeight()) {
			// the move only happens when the whole panel stays covered: x must lie between
			// getWidth() - inner width and 0, likewise for y. Example: panel 100 wide, inner 300
			// wide allows x from -200 to 0.
			this.zoomComp.setLocation(newX, newY);
		}
	}

	/**
	 * add a zoom step instance.
	 * 
	 * @param zs
	 *            the new zoom step
	 */
	public final void addZoomStep(final ZoomStep zs) {
		this.add(zs);
		this.revalidate();
		// the zoom step takes the z-order index of the last corner, so it is placed among the
		// corners rather than behind the inner component.
		this.setComponentZOrder(zs, this.corners.size() - 1);
	}
}
