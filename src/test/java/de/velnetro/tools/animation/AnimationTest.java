/*
 * Checks that a scheduled animation reports strictly rising progress, only on the event dispatch
 * thread, and finishes once, and that PaintQueue repaints a panel until the mouse leaves and again
 * after it enters, stops for good after destroy, and wires a hidden owner's panel just once. Mouse
 * movement is simulated by dispatching events on the event dispatch thread to a panel that only
 * counts repaint calls.
 */
package de.velnetro.tools.animation;

import static de.velnetro.tools.SupportForTests.onEdt;
import static de.velnetro.tools.SupportForTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AnimationTest {

	@Test
	public void animationReportsRisingProgressOnTheSwingThreadThenFinishesOnce() throws Exception {
		AnimationTimer.init();
		final List<Double> progress = new CopyOnWriteArrayList<>();
		final AtomicInteger offSwingThread = new AtomicInteger();
		final AtomicInteger finished = new AtomicInteger();
		final CountDownLatch done = new CountDownLatch(1);
		AnimationTimer.scheduleASAP(new TimeCriticalAnimation(300, new ToBeAnimatedAdapter() {
			@Override
			public void updateAnimationStateLIN(final double animationState) {
				if (!SwingUtilities.isEventDispatchThread()) {
					offSwingThread.incrementAndGet();
				}
				progress.add(animationState);
			}

			@Override
			public void finalizeAnimation() {
				finished.incrementAndGet();
				done.countDown();
			}
		}));

		assertTrue(done.await(5, TimeUnit.SECONDS));
		// Waits past the latch so that a second finalizeAnimation call, if any, would be counted.
		Thread.sleep(200);
		assertEquals(1, finished.get());
		assertEquals(0, offSwingThread.get());
		assertTrue(progress.size() > 1);
		// Progress must rise strictly from each update to the next and end at most 1.
		for (int i = 1; i < progress.size(); i++) {
			assertTrue(progress.get(i) > progress.get(i - 1));
		}
		assertTrue(progress.get(progress.size() - 1) <= 1);
	}

	@Test
	public void paintQueueRepaintsUntilTheMouseLeavesAndAgainWhenItEntersUntilDestroyed() throws Exception {
		final AtomicInteger repaints = new AtomicInteger();
		final JPanel panel = countingRepaints(repaints);
		final JFrame owner = frameWith(panel);
		try {
			visible(owner, true);
			PaintQueue.initialize(owner, panel, 50);
			waitFor("repaints", () -> repaints.get() > 5);

			mouse(panel, MouseEvent.MOUSE_EXITED);
			// Lets any repaint already pending run before the count is frozen and checked to stay
			// still.
			Thread.sleep(200);
			int paused = repaints.get();
			Thread.sleep(300);
			assertEquals(paused, repaints.get());

			mouse(panel, MouseEvent.MOUSE_ENTERED);
			waitFor("repaints after entry", () -> repaints.get() > paused + 5);

			mouse(panel, MouseEvent.MOUSE_EXITED);
			Thread.sleep(200);
			// Destroyed after the exit, so the following entry shows that destroy also stops
			// reacting to the mouse.
			PaintQueue.destroy();
			int destroyed = repaints.get();
			mouse(panel, MouseEvent.MOUSE_ENTERED);
			Thread.sleep(300);
			assertEquals(destroyed, repaints.get());
		} finally {
			PaintQueue.destroy();
			onEdt(() -> {
				owner.dispose();
				return null;
			});
		}
	}

	@Test
	public void paintQueueWiresAHiddenOwnerOnceAndKeepsOneRepaintChain() throws Exception {
		final AtomicInteger repaints = new AtomicInteger();
		final JPanel panel = countingRepaints(repaints);
		final JFrame owner = frameWith(panel);
		try {
			// Initialized while the owner is still hidden, so the wiring has to happen once it is
			// shown.
			PaintQueue.initialize(owner, panel, 20);
			visible(owner, true);
			waitFor("wired when shown", () -> panel.getMouseListeners().length == 1);
			// Hiding and showing again must not add a second mouse listener.
			visible(owner, false);
			visible(owner, true);
			Thread.sleep(200);
			assertEquals(1, onEdt(() -> panel.getMouseListeners().length).intValue());

			// leaving into a child and entering it at once, before the pending repaint ran
			for (int i = 0; i < 5; i++) {
				mouse(panel, MouseEvent.MOUSE_EXITED, MouseEvent.MOUSE_ENTERED);
			}
			Thread.sleep(300);
			int start = repaints.get();
			Thread.sleep(1000);
			// The five quick exit and enter pairs must not leave extra repaint chains running side
			// by side; the bound catches a multiplied repaint rate.
			assertTrue(repaints.get() - start < 30);
		} finally {
			PaintQueue.destroy();
			onEdt(() -> {
				owner.dispose();
				return null;
			});
		}
	}

	private static JPanel countingRepaints(final AtomicInteger repaints) {
		return new JPanel() {
			@Override
			public void repaint() {
				repaints.incrementAndGet();
			}
		};
	}

	private static JFrame frameWith(final JPanel panel) throws Exception {
		return onEdt(() -> {
			JFrame frame = new JFrame();
			frame.add(panel);
			frame.setSize(200, 200);
			return frame;
		});
	}

	private static void visible(final JFrame frame, final boolean visible) throws Exception {
		onEdt(() -> {
			frame.setVisible(visible);
			return null;
		});
	}

	private static void mouse(final JPanel panel, final int... ids) throws Exception {
		onEdt(() -> {
			for (int id : ids) {
				// dispatchEvent on the event dispatch thread delivers the event to the panel's
				// listeners before onEdt returns.
				panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0, 10, 10, 0, false));
			}
			return null;
		});
	}
}
