/*
 * Receives throwables caught by Commands; IGNORE drops them silently.
 */
package de.velnetro.tools.commands;

public interface ThrowableHandler {
	
	static ThrowableHandler IGNORE = new ThrowableHandler() {
		public void handle(Throwable t) {			
		}		
	};
	
	void handle(Throwable t);	
}
