package de.velnetro.tools.awt;

import de.velnetro.tools.awt.model.ObserverList;

/**
 * Diese Klasse stellt sicher, dass bei Veränderungen der internliegenden Liste
 * die Listener in einem EDT benachrichtigt werden.
 * 
 * @param <L> Listenertyp.
 */
public class SwingThreadObserverList<L> extends ObserverList<L> {
	
	@Override
	protected final void informListener(final ObserverList.Action<L> doit, final L listener) {
		SwingThreadAdapter.runInSwingThread(new Runnable() { 
			public final void run() {
				// The superclass method is called inside the Runnable, so each listener is
				// notified on the Swing thread, possibly after this method has returned.
				SwingThreadObserverList.super.informListener(
						doit, listener);
				}
			});
		}

}
