/*
 * Keeps command listeners in an observer list and broadcasts completion to them;
 * fireCommandFinished hands the list an action that calls commandFinished on each listener the
 * list visits.
 */
package de.velnetro.tools.commands;

import de.velnetro.tools.awt.SwingThreadObserverList;
import de.velnetro.tools.awt.model.ObserverList;

public final class CommandListenerSupport {
    
    /**
     * The list implementation decides how, and on which thread, listeners are notified.
     */
    private ObserverList<CommandListener> listeners = new SwingThreadObserverList<CommandListener>();

    public void addCommandListener(CommandListener listener) {
        listeners.addListener(listener);

    }
    
    public void removeCommandListener(CommandListener listener) {
        listeners.removeListener(listener);
    }
    
    public void fireCommandFinished() {
        listeners.observe(new ObserverList.Action<CommandListener>() {
            public void doit(CommandListener listener) {
                listener.commandFinished();    
            }
        });
    }
}
