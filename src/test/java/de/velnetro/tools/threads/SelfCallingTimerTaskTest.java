/*
 * Schedules a SelfCallingTimerTask once on a daemon Timer. It checks that the task keeps running
 * the given Runnable, with at least the given delay between consecutive starts.
 */
package de.velnetro.tools.threads;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SelfCallingTimerTaskTest {

	@Test
	public void runnableRunsAgainAndAgainWithTheDelayBetweenRuns() throws Exception {
		final List<Long> starts = new CopyOnWriteArrayList<>();
		final CountDownLatch runs = new CountDownLatch(4);
		// A daemon timer does not keep the JVM alive, even if cancel is never reached.
		Timer timer = new Timer(true);
		try {
			timer.schedule(new SelfCallingTimerTask(timer, () -> {
				starts.add(System.nanoTime());
				runs.countDown();
			}, 50), 0);
			assertTrue(runs.await(5, TimeUnit.SECONDS));
			// the fourth run schedules the fifth right after it counts down; cancel between them
			Thread.sleep(25);
		} finally {
			timer.cancel();
		}
		for (int i = 1; i < 4; i++) {
			// The delay is 50 ms. Requiring only 45 ms between starts tolerates timing jitter.
			assertTrue(starts.get(i) - starts.get(i - 1) >= TimeUnit.MILLISECONDS.toNanos(45));
		}
	}
}
