package de.velnetro.tools.awt.components.zoom;

import de.velnetro.tools.animation.AnimationTimer;
import de.velnetro.tools.animation.TimeCriticalAnimation;
import de.velnetro.tools.animation.ToBeAnimatedAdapter;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * represents a component that can be zoomed. Is mainly used from
 * {@link JDragZoomPanel}. Zoom changes are reported to registered
 * {@link ZoomableComponentListener}s. Contains also the animation of the
 * zooming.
 */
public class JZoomableComponent extends JPanel implements Scrollable {

	/** duration of a zoom animation in seconds */
	private static final float ANIMATION_DURATION = 1f;

	private static final long serialVersionUID = -2105316906665122988L;

	/** the current x zoom factor */
	private float zoomFactorX;

	/** the current y zoom factor */
	private float zoomFactorY;

	/** block scrolling steps */
	private int scrollStepsBlock;

	/** unit scrolling step */
	private int scrollStepsUnit;
	/** max number of sliders */
	private int zoomSlidersMax = 10;
	/** min number of sliders */
	private int zoomSlidersMin = 1;
	/** zoom listener support */
	private ZoomableComponentListenerSupport zcls;

	/**
	 * construct a zoomable component with zoom factors of 1 and scrolling
	 * steps of 1.
	 */
	public JZoomableComponent() {
		this(1, 1);
	}

	/**
	 * constructs with specific scrolling steps.
	 * 
	 * @param blockStep
	 *            used to read/set {@link #scrollStepsBlock}
	 * @param unitStep
	 *            used to read/set {@link #scrollStepsUnit}
	 */
	public JZoomableComponent(final int blockStep, final int unitStep) {
		// the listener support must exist before any zoom setter runs, since each setter fires
		// through it.
		super();
		this.zcls = new ZoomableComponentListenerSupport();
		this.zoomFactorX = 1f;
		this.zoomFactorY = 1f;
		this.setScrollStepsBlock(blockStep);
		this.setScrollStepsUnit(unitStep);
	}

	/** @return block scrolling step size */
	public final int getScrollStepsBlock() {
		return scrollStepsBlock;
	}

	/**
	 * @param scrollSteps
	 *            set block scrolling step size
	 */
	public final void setScrollStepsBlock(final int scrollSteps) {
		this.scrollStepsBlock = scrollSteps;
	}

	/** @return unit scrolling step size */
	public final int getScrollStepsUnit() {
		return scrollStepsUnit;
	}

	/**
	 * @param scrollSteps
	 *            set unit scrolling step size
	 */
	public final void setScrollStepsUnit(final int scrollSteps) {
		this.scrollStepsUnit = scrollSteps;
	}

	/**
	 * sets the x zoom factor. the prev. zoom factor is kept for use in the
	 * animations.
	 * 
	 * @param zoomFactor
	 *            the new x zoom factor
	 */
	public final void setZoomFactorX(final float zoomFactor) {
		this.setZoomFactorX(zoomFactor, true);
	}

	/**
	 * sets the x zoom factor. the prev. zoom factor is kept for use in the
	 * animations.
	 * 
	 * @param zoomFactor
	 *            the new x zoom factor
	 * @param animate
	 *            if true, zoom with animation. not if false
	 */
	public final void setZoomFactorX(final float zoomFactor, boolean animate) {

		final float oldVal = this.zoomFactorX;
		final float newVal = validateZoomFactor(zoomFactor, zoomSlidersMax,
				zoomSlidersMin);
		// the delta is taken from the clamped target so each animation step interpolates linearly:
		// with old 1, new 3 and state 0.5 the factor is 2.
		final double delta = newVal - oldVal;

		if (animate) {
			// listeners learn of the start before the animation is scheduled, so the drag panel
			// hides its corners before the first intermediate size.
			this.zcls.fireStartingZoomAnimation(ZoomableComponentListener.HORIZONTAL);

			AnimationTimer.scheduleASAP(new TimeCriticalAnimation(Math
					.round(ANIMATION_DURATION * 1000), new ToBeAnimatedAdapter() {
				
				@Override
				public void finalizeAnimation() {
					// the exact target is set at the end so rounding in the last interpolated step
					// cannot leave the factor off by a fraction.
					zoomFactorX = newVal;
					calculateSizes();
					// the changed event comes before the finished event, so listeners see the
					// final factor before the animation is reported as done.
					zcls.fireZoomFactorChanged(ZoomableComponentListener.HORIZONTAL,
							zoomFactorX);
					zcls.fireFinishedZoomAnimation(ZoomableComponentListener.HORIZONTAL);
					adjustScrollingCentered();
				}

				@Override
				public void updateAnimationStateLOG(final double state) {
					zoomFactorX = (float) (oldVal + delta * state);
					calculateSizes();
					zcls.fireZoomFactorChanged(ZoomableComponentListener.HORIZONTAL,
							zoomFactorX);
					adjustScrollingCentered();
				}
			}));
		} else {
			this.zoomFactorX = newVal;
			calculateSizes();
			this.zcls.fireZoomFactorChanged(ZoomableComponentListener.HORIZONTAL,
					zoomFactorX);
			adjustScrollingCentered();
		}

	}

	/**
	 * clamps the zoom factor between 1 and max / min.
	 * 
	 * @param zoomFactor
	 *            the requested zoom factor
	 * @param max
	 *            max number of sliders
	 * @param min
	 *            min number of sliders
	 * @return the valid zoom factor
	 */
	private float validateZoomFactor(final float zoomFactor, final int max,
			final int min) {

		float current;
		// integer division: max 10 and min 1 give an upper bound of 10; max 10 and min 3 give 3. A
		// min of 0 throws ArithmeticException.
		final int maxFactor = max / min;
		// the lower bound is always 1, whatever the min setting is.
		if (zoomFactor > maxFactor) {
			current = maxFactor;
		} else if (zoomFactor < 1) {
			current = 1;
		} else {
			current = zoomFactor;
		}

		return current;
	}

	/**
	 * sets the y zoom factor. the prev. zoom factor is kept for use in the
	 * animations.
	 * 
	 * @param zoomFactor
	 *            the new y zoom factor
	 */
	public final void setZoomFactorY(final float zoomFactor) {
		this.setZoomFactorY(zoomFactor, true);
	}

	/**
	 * sets the y zoom factor. the prev. zoom factor is kept for use in the
	 * animations.
	 * 
	 * @param zoomFactor
	 *            the new y zoom factor
	 * @param animate
	 *            if true, zoom with animation. not if false
	 */
	public final void setZoomFactorY(final float zoomFactor, boolean animate) {

		final float oldVal = this.zoomFactorY;
		final float newVal = validateZoomFactor(zoomFactor, zoomSlidersMax,
				zoomSlidersMin);
		// the y axis follows the same clamp, interpolate and finish order as the x axis.
		final double delta = newVal - oldVal;

		if (animate) {
			this.zcls.fireStartingZoomAnimation(ZoomableComponentListener.VERTICAL);

			AnimationTimer.scheduleASAP(new TimeCriticalAnimation(Math
					.round(ANIMATION_DURATION * 1000), new ToBeAnimatedAdapter() {
				@Override
				public void finalizeAnimation() {
					zoomFactorY = newVal;
					calculateSizes();
					zcls.fireZoomFactorChanged(ZoomableComponentListener.VERTICAL,
							zoomFactorY);
					zcls.fireFinishedZoomAnimation(ZoomableComponentListener.VERTICAL);
					adjustScrollingCentered();
				}

				@Override
				public void updateAnimationStateLOG(final double state) {
					zoomFactorY = (float) (oldVal + delta * state);
					calculateSizes();
					zcls.fireZoomFactorChanged(ZoomableComponentListener.VERTICAL,
							zoomFactorY);
					adjustScrollingCentered();
				}
			}));
		} else {
			this.zoomFactorY = newVal;
			calculateSizes();
			this.zcls.fireZoomFactorChanged(ZoomableComponentListener.VERTICAL,
					zoomFactorY);
			adjustScrollingCentered();
		}
	}

	/** @return x zoom factor */
	public final float getZoomFactorX() {
		return zoomFactorX;
	}

	/** @return y zoom factor */
	public final float getZoomFactorY() {
		return zoomFactorY;
	}

	/**
	 * sets the current size of this according to the new zoom factors. take the
	 * size of the parent component as a base.
	 */
	private void calculateSizes() {
		// the size is derived from the parent's bounds, so this requires a parent; without one
		// getParent() returns null and this throws.
		final Rectangle rect = this.getParent().getBounds();
		// example: parent 200 by 100 with factors 1.5 and 2 gives a size of 300 by 200.
		int width = Math.round(rect.width * this.zoomFactorX);
		int height = Math.round(rect.height * this.zoomFactorY);
		// at least 1 pixel in each direction, so an empty parent does not leave a zero-sized
		// component.
		width = width < 1 ? 1 : width;
		height = height < 1 ? 1 : height;

		/*
		 * avoid feeding back to UI when nothing to do
		 */
		if (width != this.getWidth() || height != this.getHeight()) {

			this.setSize(width, height);
		}
	}

	/**
	 * scrolls so that the central points of the parent's bounds and of this
	 * panel match.
	 * 
	 * <pre>
	 * <code>
	 * viewport xy
	 *    ___________________________
	 *    |                         |
	 *   _________________________  |
	 *  |                        | |
	 *  |     ..<--              | |
	 *  |    |                   | |
	 *  |    central point       | |
	 *  |viewport      panel     | |
	 * </code>
	 * </pre>
	 * 
	 */
	private void adjustScrollingCentered() {
		final Rectangle visibleRect = this.getParent().getBounds();
		// the origin of the requested rectangle is half the overhang: size 300 in a parent 100
		// wide gives x = 100, which the drag panel turns into location -100, centring the content.
		final int x = Math.round((this.getWidth() - visibleRect.width) / 2f);
		final int y = Math.round((this.getHeight() - visibleRect.height) / 2f);
		this.scrollRectToVisible(new Rectangle(x, y, visibleRect.width,
				visibleRect.height));
	}

	/*
	 * @see
	 * javax.swing.Scrollable#getScrollableTracksViewportHeight()
	 */
	public final boolean getScrollableTracksViewportHeight() {
		return false;
	}

	/*
	 * @see
	 * javax.swing.Scrollable#getScrollableTracksViewportWidth()
	 */
	public final boolean getScrollableTracksViewportWidth() {
		return false;
	}

	/*
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	@Override
	public final Dimension getPreferredSize() {
		// the preferred size is recomputed on each query from the parent's current bounds and zoom
		// factors, so it also needs a parent.
		this.calculateSizes();
		return this.getSize();
	}

	/*
	 * @see
	 * javax.swing.Scrollable#getPreferredScrollableViewportSize()
	 */
	public final Dimension getPreferredScrollableViewportSize() {
		return this.getSize();
	}

	/*
	 * @see
	 * javax.swing.Scrollable#getScrollableBlockIncrement(java.awt.
	 * Rectangle, int, int)
	 */
	public final int getScrollableBlockIncrement(final Rectangle visibleRect, final int orientation,
			final int direction) {

		return this.scrollStepsBlock;
	}

	/*
	 * @see
	 * javax.swing.Scrollable#getScrollableUnitIncrement(java.awt.
	 * Rectangle, int, int)
	 */
	public final int getScrollableUnitIncrement(final Rectangle visibleRect, final int orientation,
			final int direction) {

		return this.scrollStepsUnit;
	}

	/** @return maximum limit of sliders */
	public final int getZoomSlidersMax() {
		return zoomSlidersMax;
	}

	/** @param zoomSlidersMaxVal sets maximum limit of sliders */
	public final void setZoomSlidersMax(final int zoomSlidersMaxVal) {
		this.zoomSlidersMax = zoomSlidersMaxVal;
	}

	/** @return minimum limit of sliders */
	public final int getZoomSlidersMin() {
		return zoomSlidersMin;
	}

	/** @param zoomSlidersMinVal sets minimum limit of sliders */
	public final void setZoomSlidersMin(final int zoomSlidersMinVal) {
		this.zoomSlidersMin = zoomSlidersMinVal;
	}

	/**
	 * adds a zoom component listener.
	 * 
	 * @param listener
	 *            the new listener to be added
	 */
	public final void addZoomableComponentListener(final ZoomableComponentListener listener) {
		this.zcls.addZoomableComponentListener(listener);
	}

	/**
	 * remove a zoom component listener.
	 * 
	 * @param listener
	 *            the listener to be removed
	 */
	public final void removeZoomableComponentListener(final ZoomableComponentListener listener) {
		this.zcls.removeZoomableComponentListener(listener);
	}
}
