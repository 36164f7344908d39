/*
 * Checks two helpers: an argument interpreter that passes each flag's value to the handle
 * registered for it and prints to standard error on bad input, and storables that enlist
 * themselves when built so one saveData call stores them in that order.
 */
package de.velnetro.tools.app;

import static org.junit.Assert.assertEquals;

import de.velnetro.tools.app.storing.AbstractStorable;
import de.velnetro.tools.app.storing.DataStorer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AppTest {

	@Test
	public void argumentsReachTheirHandlersAndMistakesPrintUsage() {
		final List<String> handled = new ArrayList<>();
		ArgumentInterpreter interpreter = new ArgumentInterpreter();
		interpreter.add("-in", handle(handled, "-in FILE"));
		interpreter.add("-n", handle(handled, "-n COUNT"));

		assertEquals("", errorsOf(interpreter, "-in", "a.txt", "-n", "3"));
		assertEquals("[-in FILE=a.txt, -n COUNT=3]", handled.toString());

		// The unknown -x is reported, and the handled count below stays 2, so neither "-n 4" here
		// nor the bare "-n" after it reaches a handler.
		assertEquals("Invalid arguments : -x", errorsOf(interpreter, "-x", "1", "-n", "4"));
		assertEquals("-n COUNT", errorsOf(interpreter, "-n"));
		assertEquals(2, handled.size());
	}

	@Test
	public void storablesRegisterWhenBuiltAndAreStoredInOrder() {
		final List<String> stored = new ArrayList<>();
		new AbstractStorable() {
			@Override
			public void store() {
				stored.add("first");
			}
		};
		new AbstractStorable() {
			@Override
			public void store() {
				stored.add("second");
			}
		};

		DataStorer.saveData();

		assertEquals("[first, second]", stored.toString());
	}

	private static ArgumentInterpreter.ArgumentHandle handle(final List<String> handled, final String usage) {
		return new ArgumentInterpreter.ArgumentHandle() {
			public void handle(final String value) {
				handled.add(usage + "=" + value);
			}

			public String usage() {
				return usage;
			}
		};
	}

	/**
	 * Swaps System.err for a buffer while interpreting and restores it in finally, so a throwing
	 * interpret cannot leave the stream redirected; trim drops the trailing line break.
	 */
	private static String errorsOf(final ArgumentInterpreter interpreter, final String... args) {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			interpreter.interpret(args);
		} finally {
			System.setErr(err);
		}
		return buffer.toString().trim();
	}
}
