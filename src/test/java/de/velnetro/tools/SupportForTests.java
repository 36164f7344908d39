package de.velnetro.tools;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

/** Helpers for the tests: the event dispatch thread, waiting, and programs in a JVM of their own. */
public final class SupportForTests {

	private SupportForTests() {
	}

	/** Runs the callable on the event dispatch thread and returns its result. */
	public static <V> V onEdt(final Callable<V> callable) throws Exception {
		FutureTask<V> task = new FutureTask<>(callable);
		// invokeAndWait throws when called on the event dispatch thread itself, so this must be
		// called from another thread.
		SwingUtilities.invokeAndWait(task);
		// An exception from the callable comes back wrapped in an ExecutionException.
		return task.get();
	}

	/** Waits up to five seconds until the condition, checked on the event dispatch thread, holds. */
	public static void waitFor(final String what, final Callable<Boolean> condition) throws Exception {
		// The five seconds are measured from the start, so a condition that holds at once returns
		// without sleeping.
		long end = System.currentTimeMillis() + 5000;
		while (!onEdt(condition)) {
			if (System.currentTimeMillis() > end) {
				// fail throws, which ends the loop.
				fail("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	/** Runs the main class in a new JVM with the folder as working folder; returns its output. */
	public static String runInOwnJvm(final Class<?> mainClass, final File dir) throws Exception {
		File out = File.createTempFile("out", ".txt");
		out.deleteOnExit();
		// Under Maven's surefire the test class path is in its own property. Otherwise the JVM's
		// own class path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				classPath, mainClass.getName()).directory(dir).redirectErrorStream(true).redirectOutput(out).start();
		// A child that hangs is killed after a minute, so the test run ends.
		if (!process.waitFor(60, TimeUnit.SECONDS)) {
			process.destroyForcibly();
			fail(mainClass.getName() + " did not end");
		}
		String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		// The child's output is the message when the exit code is not 0.
		assertTrue(output, process.exitValue() == 0);
		return output;
	}
}
