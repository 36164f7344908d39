package de.velnetro.tools.awt.model;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Support class for implementing <code>ListModel</code>s: keeps the list data listeners and fires
 * the events of the list model to them.
 */
public class ListDataListenerSupport {

	/**
	 * Source of the events.
	 */
	private Object source;

	/**
	 * List of observers.
	 */
	private ObserverList<ListDataListener> listeners = new ObserverList<ListDataListener>();

	/**
	 * @param sourceVal the source of the events to be fired.
	 */
	public ListDataListenerSupport(final Object sourceVal) {
		// The source is what every fired event reports as its source, normally the list model.
		this.source = sourceVal;
	}

	public final void addListDataListener(final ListDataListener listener) {
		// A listener added twice is informed twice.
		listeners.addListener(listener);
	}

	public final void removeListDataListener(final ListDataListener listener) {
		listeners.removeListener(listener);
	}

	/**
	 * Fires that the elements from index0 to index1 (inclusive) were added.
	 */
	public final void fireIntervalAdded(final int index0, final int index1) {
		// One event object is shared by all listeners of this notification. ListDataEvent orders
		// the two indices, so they may be given either way round.
		final ListDataEvent e = new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, index0, index1);
		// Listeners are informed in the order they were added.
		listeners.observe(new ObserverList.Action<ListDataListener>() {
			public void doit(final ListDataListener listener) {
				listener.intervalAdded(e);
			}
		});
	}

	/**
	 * Fires that the elements from index0 to index1 (inclusive) were removed.
	 */
	public final void fireIntervalRemoved(final int index0, final int index1) {
		final ListDataEvent e = new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, index0, index1);
		listeners.observe(new ObserverList.Action<ListDataListener>() {
			public void doit(final ListDataListener listener) {
				listener.intervalRemoved(e);
			}
		});
	}

	/**
	 * Fires that the elements from index0 to index1 (inclusive) were changed.
	 */
	public final void fireContentsChanged(final int index0, final int index1) {
		final ListDataEvent e = new ListDataEvent(source, ListDataEvent.CONTENTS_CHANGED, index0, index1);
		listeners.observe(new ObserverList.Action<ListDataListener>() {
			public void doit(final ListDataListener listener) {
				listener.contentsChanged(e);
			}
		});
	}

}
