package de.velnetro.tools.awt;

import javax.swing.SwingUtilities;

/**
 * Runs code in the Swing thread (event dispatch thread).
 */
public final class SwingThreadAdapter {

	private SwingThreadAdapter() {
	}

	/**
	 * Runs the runnable at once when called on the event dispatch thread; from any other thread it
	 * is handed to the event dispatch thread and this method returns without waiting for it.
	 * 
	 * @param runnable the code to run in the Swing thread.
	 */
	public static void runInSwingThread(final Runnable runnable) {
		if (SwingUtilities.isEventDispatchThread()) {
			// Running it at once keeps it in order with the calling code. Handing it over from the
			// event dispatch thread would delay it until the current event is done.
			runnable.run();
		} else {
			SwingUtilities.invokeLater(runnable);
		}
	}

}
