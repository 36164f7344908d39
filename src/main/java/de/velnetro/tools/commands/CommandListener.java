/*
 * Callback invoked by command listener support when a command reports completion.
 */
package de.velnetro.tools.commands;

public interface CommandListener {
    
    void commandFinished();    
}
