/*
 * Maps command-line keys to handlers and feeds each handler the argument that follows its key.
 * Parsing stops at the first unknown key or at a key with no value, after printing a usage line to
 * standard error.
 */
package de.velnetro.tools.app;

import java.util.HashMap;
import java.util.Iterator;

public final class ArgumentInterpreter {

    public interface ArgumentHandle {

        void handle(String value);

        String usage();

    };

    private HashMap<String, ArgumentHandle> handlers = new HashMap<String, ArgumentHandle>();

    public void add(String key, ArgumentHandle handle) {
        handlers.put(key, handle);
    }

    /**
     * Arguments are read in key–value pairs; a handler never sees the following key.
     */
    public void interpret(String[] args) {
        for (int i = 0; i < args.length; i++) {
            ArgumentHandle handle = handlers.get(args[i]);
            if (handle == null) {
                usage(args[i]);
                break;
            } else {
                try {
                    // A key in the last position has no value. The index is stepped back so that
                    // the key's own usage is printed.
                    handle.handle(args[++i]);
                } catch (ArrayIndexOutOfBoundsException aioobe) {
                    usage(args[--i]);
                    break;
                }
            }
        }
    }

    private void usage(String argument) {
        ArgumentHandle handle = handlers.get(argument);
        if (handle != null) {
            System.err.println(handle.usage());
        } else {
            System.err.println("Invalid arguments : " + argument);
        }
    }

    /**
     * Joins every handler's usage with single spaces, in HashMap iteration order, which is
     * unspecified.
     */
    public String usage() {
        String usage = "USAGE: ";
        Iterator<ArgumentHandle> iterator = handlers.values().iterator();
        while (iterator.hasNext()) {
            ArgumentHandle handle = iterator.next();
            usage += handle.usage();
            if (iterator.hasNext()) {
                usage += " ";
            }
        }
        return usage;
    }

}
