/*
 * Checks where Commands runs a command and where its failures go. execute runs the command on the
 * calling thread and executeInOtherThread on a different one. When a handler is given, a thrown
 * Error reaches it from either path. A second test checks that a command's finish event reaches
 * each registered listener on the Swing event dispatch thread.
 */
package de.velnetro.tools.commands;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CommandsTest {

	@Test
	public void commandsRunHereOrInAnotherThreadAndThrowablesReachTheHandler() throws Exception {
		final AtomicReference<Thread> ranIn = new AtomicReference<>();
		Commands.execute(() -> ranIn.set(Thread.currentThread()));
		assertSame(Thread.currentThread(), ranIn.get());

		final CountDownLatch ran = new CountDownLatch(1);
		Commands.executeInOtherThread(() -> {
			ranIn.set(Thread.currentThread());
			ran.countDown();
		});
		// The latch makes the test wait for the other thread before ranIn is read. Without it, the
		// read could still see the thread stored by the first call.
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), ranIn.get());

		final Error failure = new Error("failed");
		// There is room for two entries, one from each call. poll waits because the second failure
		// is added from another thread.
		final BlockingQueue<Throwable> handled = new ArrayBlockingQueue<>(2);
		Commands.execute(() -> {
			throw failure;
		}, handled::add);
		Commands.executeInOtherThread(() -> {
			throw failure;
		}, handled::add);
		assertSame(failure, handled.poll(5, TimeUnit.SECONDS));
		assertSame(failure, handled.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void commandFinishedReachesEveryListenerOnTheSwingThread() throws Exception {
		final CountDownLatch finished = new CountDownLatch(2);
		class Job extends AbstractCommand implements Command {
			public void run() {
				getCommandListenerSupport().fireCommandFinished();
			}
		}
		Job job = new Job();
		for (int i = 0; i < 2; i++) {
			// Each listener counts down only when it is called on the event dispatch thread, so
			// reaching zero from two needs both listeners notified there.
			job.addCommandListener(() -> {
				if (SwingUtilities.isEventDispatchThread()) {
					finished.countDown();
				}
			});
		}

		Commands.executeInOtherThread(job);

		assertTrue(finished.await(5, TimeUnit.SECONDS));
	}
}
