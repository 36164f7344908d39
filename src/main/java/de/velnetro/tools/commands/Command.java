/*
 * Marks a runnable as a command that Commands can execute.
 */
package de.velnetro.tools.commands;

public interface Command extends Runnable {
    
}
