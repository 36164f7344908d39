package de.velnetro.tools.awt.components.zoom;

import de.velnetro.tools.awt.model.ObserverList;

/**
 * Event multiplier for {@link ZoomableComponentListener}.
 */
public class ZoomableComponentListenerSupport {

	/**
	 * all zoom component listeners of this.
	 */
	private ObserverList<ZoomableComponentListener> listeners;

	/**
	 * initializes the list.
	 */
	public ZoomableComponentListenerSupport() {
		this.listeners = new ObserverList<ZoomableComponentListener>();
	}

	/**
	 * fires the zoom factor information to all listeners.
	 * 
	 * @param orientation
	 *            the axis which is changed
	 * @param newZoomFactor
	 *            the recently calculated zoom factor
	 */
	public final void fireZoomFactorChanged(final int orientation, final float newZoomFactor) {
		// each fire method hands one action to the observer list, which invokes it per registered
		// listener; the orientation and factor are captured as final values of the call.
		listeners.observe(new ObserverList.Action<ZoomableComponentListener>() {
			public void doit(final ZoomableComponentListener listener) {
				listener.zoomFactorChanged(orientation, newZoomFactor);
			}
		});
	}

	/**
	 * fires an event when a zoom animation is about to start.
	 * 
	 * @param orientation
	 *            the axis which is changed
	 */
	public final void fireStartingZoomAnimation(final int orientation) {
		listeners.observe(new ObserverList.Action<ZoomableComponentListener>() {
			public void doit(final ZoomableComponentListener listener) {
				listener.startingZoomAnimation(orientation);
			}
		});
	}

	/**
	 * fires an event when a zoom animation has finished.
	 * 
	 * @param orientation
	 *            the axis which is changed
	 */
	public final void fireFinishedZoomAnimation(final int orientation) {
		listeners.observe(new ObserverList.Action<ZoomableComponentListener>() {
			public void doit(final ZoomableComponentListener listener) {
				listener.finishedZoomAnimation(orientation);
			}
		});
	}

	/**
	 * add {@link ZoomableComponentListener} instance that will be called when
	 * zoom changes.
	 * 
	 * @param listener
	 *            the new listener to be added
	 */
	public final void addZoomableComponentListener(final ZoomableComponentListener listener) {
		// adding and removing go directly to the observer list; this class keeps no state of its
		// own beyond that list.
		listeners.addListener(listener);
	}

	/**
	 * remove {@link ZoomableComponentListener} instance.
	 * 
	 * @param listener
	 *            the listener to be removed
	 */
	public final void removeZoomableComponentListener(final ZoomableComponentListener listener) {
		listeners.removeListener(listener);
	}

}
