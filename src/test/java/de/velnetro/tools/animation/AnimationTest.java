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
		Thread.sleep(200);
		assertEquals(1, finished.get());
		assertEquals(0, offSwingThread.get());
		assertTrue(progress.size() > 1);
		for (int i = 1; i < progress.size(); i++) {
			assertTrue(progress.get(i) > progress.get(i - 1));
		}
		assertTrue(progress.get(progress.size() - 1) <= 1);
	}

	@Test
	public void paintQueueRepaintsUntilTheMouseLeavesAndAgainWhenItEntersUntilDestroyed() throws Exception {
		final AtomicInteger repaints = new AtomicInteger();
		final JPanel panel = new JPanel() {
			@Override
			public void repaint() {
				repaints.incrementAndGet();
			}
		};
		final JFrame owner = onEdt(() -> {
			JFrame frame = new JFrame();
			frame.add(panel);
			frame.setSize(200, 200);
			frame.setVisible(true);
			return frame;
		});
		try {
			PaintQueue.initialize(owner, panel, 50);
			waitFor("repaints", () -> repaints.get() > 5);

			mouse(panel, MouseEvent.MOUSE_EXITED);
			Thread.sleep(200);
			int paused = repaints.get();
			Thread.sleep(300);
			assertEquals(paused, repaints.get());

			mouse(panel, MouseEvent.MOUSE_ENTERED);
			waitFor("repaints after entry", () -> repaints.get() > paused + 5);

			mouse(panel, MouseEvent.MOUSE_EXITED);
			Thread.sleep(200);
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

	private static void mouse(final JPanel panel, final int id) throws Exception {
		onEdt(() -> {
			panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0, 10, 10, 0, false));
			return null;
		});
	}
}
