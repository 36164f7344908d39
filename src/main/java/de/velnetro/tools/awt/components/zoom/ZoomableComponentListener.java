package de.velnetro.tools.awt.components.zoom;

/**
 * the listener, who receives zoom notifications.
 */
public interface ZoomableComponentListener {

	/* orientation constants */
	/** x axis orientation constant */
	public static final int HORIZONTAL = 0;

	/** y axis orientation constant */
	public static final int VERTICAL = 1;

	/**
	 * is invoked, when a zoom animation is about to start.
	 * 
	 * @param orientation
	 *            the orientation constant, being changed
	 */
	public void startingZoomAnimation(final int orientation);

	/**
	 * is invoked, when a zoom animation has finished.
	 * 
	 * @param orientation
	 *            the orientation constant, being changed
	 */
	public void finishedZoomAnimation(final int orientation);

	/**
	 * is invoked, when the zoom factor was changed.
	 * 
	 * @param orientation
	 *            specifies the zoom axis (x or y)
	 * @param zoomFactor
	 *            new zoom factor of the specified axis
	 */
	public void zoomFactorChanged(final int orientation, final float zoomFactor);
}
