/*
 * Gives each command instance its own listener registry; subclasses announce completion through
 * getCommandListenerSupport, since nothing here fires the finished event by itself.
 */
package de.velnetro.tools.commands;

public abstract class AbstractCommand {
    
    private CommandListenerSupport commandListenerSupport = new CommandListenerSupport();
    
    public final void addCommandListener(CommandListener listener) {
        commandListenerSupport.addCommandListener(listener);
    }
    
    public final void removeCommandListener(CommandListener listener) {
        commandListenerSupport.removeCommandListener(listener);
    }

    protected final CommandListenerSupport getCommandListenerSupport() {
        return commandListenerSupport;
    }
}
