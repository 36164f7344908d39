/*
 * Builds a handler that shows each throwable in a modal error dialog, with its localized message
 * as title and its stack trace as content.
 */
package de.velnetro.tools.commands;

import javax.swing.JOptionPane;

public final class ThrowableHandlerHelper {
	
	private ThrowableHandlerHelper() {		
	}

	public static ThrowableHandler createErrorDialogThrowableHandler() {				
		return new ThrowableHandler() {
			public void handle(Throwable t) {			
				JOptionPane.showMessageDialog(null, t.getStackTrace(), t.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);				
			}			
		};	
	}	
}
