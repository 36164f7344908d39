package de.velnetro.tools.awt.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of listeners that are informed one after the other, in the order they were added.
 * 
 * @param <L> listener type.
 */
public class ObserverList<L> {

	/**
	 * What is done with each listener.
	 * 
	 * @param <L> listener type.
	 */
	public interface Action<L> {
		/**
		 * Called once per listener with the same action object.
		 */
		void doit(L listener);
	}

	/**
	 * Each notification runs over a snapshot, so a listener may remove itself while being
	 * notified.
	 */
	private List<L> listeners = new CopyOnWriteArrayList<L>();

	public final void addListener(final L listener) {
		// Duplicates are kept.
		listeners.add(listener);
	}

	public final void removeListener(final L listener) {
		// Removes the first occurrence only. An unknown listener is ignored.
		listeners.remove(listener);
	}

	/**
	 * Informs every listener in the order they were added.
	 * 
	 * @param action what is done with each listener.
	 */
	public final void observe(final Action<L> action) {
		// The loop runs over the list as it was when it began, so a listener added during
		// notification waits for the next round.
		for (L listener : listeners) {
			informListener(action, listener);
		}
	}

	/**
	 * Informs one listener; subclasses may change how (e.g. in which thread).
	 * 
	 * @param action what is done with the listener.
	 * @param listener the listener to inform.
	 */
	protected void informListener(final Action<L> action, final L listener) {
		// An exception here stops the loop, and later listeners are not informed.
		action.doit(listener);
	}

}
