/*
 * Runs commands either on the caller's thread or on a fresh thread per call; the throwing variants
 * catch every Throwable, errors included, and pass it to the handler.
 */
package de.velnetro.tools.commands;

public final class Commands {
    
	private Commands() {
	}
	
    public static void execute(Command c) {
        c.run();
    }
    	
	public static void execute(CommandWithThrowable c, ThrowableHandler th) {
		try {
			c.run();			
		} catch (Throwable e) {			
			th.handle(e);
		}
	}
	
	public static void executeInOtherThread(Command c) {
		new Thread(c).start();
	}
	
	public static void executeInOtherThread(final CommandWithThrowable c, final ThrowableHandler th) {
		new Thread(new Runnable() {
			public void run() {
				try {
					c.run();
				} catch (Throwable e) {
					// The handler runs on the new thread, not on the caller's.
					th.handle(e);
				}
			}			
		}).start();		
	}
}
