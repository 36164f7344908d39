/*
 * Command whose body may throw anything; Commands routes such failures to a ThrowableHandler.
 */
package de.velnetro.tools.commands;

public interface CommandWithThrowable {

	void run() throws Throwable; 
}
