/*
 * Exercises the AWT helpers: point ordering, a counter, moving a frame's content to a full-screen
 * frame and back, and a list-bound action. It also covers observer lists that notify in order, one
 * of them on the event dispatch thread, an index-shifting map list, and a list model that forwards
 * ranges to its listeners. Work on shown Swing objects goes through onEdt.
 */
package de.velnetro.tools.awt;

import static de.velnetro.tools.SupportForTests.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.awt.model.AbstractListModel;
import de.velnetro.tools.awt.model.HashMapList;
import de.velnetro.tools.awt.model.ObserverList;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.Test;

public class AwtTest {

	@Test
	public void pointsSortFarthestFromTheOriginFirstAndTheCounterCountsFromZero() {
		List<ComparablePoint> points = new ArrayList<>();
		for (Point p : new Point[] {new Point(1, 0), new Point(3, 4), new Point(0, 2)}) {
			points.add(new ComparablePoint(p));
		}
		// Sorting puts the largest distance first: (3,4) is 5 away, (0,2) is 2 and (1,0) is 1.
		Collections.sort(points);
		assertEquals(5.0, points.get(0).distance(0, 0), 0);
		assertEquals(2.0, points.get(1).distance(0, 0), 0);
		assertEquals(1.0, points.get(2).distance(0, 0), 0);

		CounterForGBC counter = new CounterForGBC();
		assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(counter.next(), counter.next(), counter.next()));
	}

	@Test
	public void switchFrameMovesTheContentToTheFullscreenFrameAndBack() throws Exception {
		final JFrame window = onEdt(() -> {
			JFrame frame = new JFrame("windowed");
			frame.getContentPane().add(new JLabel("content"));
			frame.setSize(200, 100);
			frame.setVisible(true);
			return frame;
		});
		final Container content = window.getContentPane();
		FullscreenFrameManager manager = new FullscreenFrameManager(window);
		try {
			manager.switchFrame();
			// An empty onEdt task after each switch makes the checks run only after the event
			// thread has got through what the switch left for it.
			onEdt(() -> null);
			assertTrue(manager.isFullscreen());
			// assertSame shows the very same content pane object moves between the frames, not a
			// copy.
			assertSame(content, manager.getFullScreenFrame().getContentPane());
			assertTrue(manager.getFullScreenFrame().isVisible());
			assertFalse(window.isVisible());

			manager.switchFrame();
			onEdt(() -> null);
			assertFalse(manager.isFullscreen());
			assertSame(content, window.getContentPane());
			assertTrue(window.isVisible());
			assertFalse(manager.getFullScreenFrame().isVisible());
		} finally {
			// Both frames are disposed even when an assertion fails, so no window outlives the
			// test.
			onEdt(() -> {
				window.dispose();
				manager.getFullScreenFrame().dispose();
				return null;
			});
		}
	}

	@Test
	public void listActionIsEnabledExactlyWhileTheListHasASelection() {
		JList<String> list = new JList<>(new String[] {"a", "b"});
		// The action is given the list and follows it: enabled whenever any row is selected,
		// whatever the index.
		ListAction action = new ListAction("open", list, true) {
			public void actionPerformed(final ActionEvent e) {
			}
		};

		list.setSelectedIndex(1);
		assertTrue(action.isEnabled());
		list.clearSelection();
		assertFalse(action.isEnabled());
		list.setSelectedIndex(0);
		assertTrue(action.isEnabled());
	}

	@Test
	public void listenersAreNotifiedInOrderAndMayRemoveThemselves() {
		final ObserverList<List<String>> observers = new ObserverList<>();
		final List<String> calls = new ArrayList<>();
		final List<String> first = new ArrayList<>();
		observers.addListener(first);
		observers.addListener(new ArrayList<>());
		// On the first pass the action removes the first listener while it is being notified; the
		// second pass then reaches only the second listener, giving first, second, second.
		ObserverList.Action<List<String>> action = listener -> {
			calls.add(listener == first ? "first" : "second");
			if (listener == first) {
				observers.removeListener(listener);
			}
		};

		observers.observe(action);
		observers.observe(action);

		assertEquals("[first, second, second]", calls.toString());
	}

	@Test
	public void swingThreadObserverListNotifiesOnTheEventDispatchThread() throws Exception {
		ObserverList<CountDownLatch> observers = new SwingThreadObserverList<>();
		CountDownLatch latch = new CountDownLatch(1);
		observers.addListener(latch);

		// The latch only counts down when the callback runs on the event dispatch thread, so the
		// five-second await fails if notification happens on the calling thread.
		observers.observe(listener -> {
			if (SwingUtilities.isEventDispatchThread()) {
				listener.countDown();
			}
		});

		assertTrue(latch.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void hashMapListShiftsIndicesAndAListModelTellsItsListeners() {
		HashMapList<String> list = new HashMapList<>();
		list.add("a");
		list.add("c");
		// Inserting shifts later elements up: [a, c] becomes [a, b, c], then add(0, "0") gives [0,
		// a, b, c]; remove(1) returns a and shifts b and c down, so remove(2) takes c.
		list.add(1, "b");
		list.add(0, "0");
		assertEquals("[0, a, b, c]", list.toString());
		assertEquals("a", list.remove(1));
		assertEquals("[0, b, c]", list.toString());
		list.remove(2);
		assertEquals("[0, b]", list.toString());

		// The model passes its constructor argument on as the event source and hands each index
		// pair to the listeners unchanged.
		AbstractListModel model = new AbstractListModel("source") {
			public int getSize() {
				return 0;
			}

			public Object getElementAt(final int index) {
				return null;
			}
		};
		final List<String> events = new ArrayList<>();
		model.addListDataListener(new ListDataListener() {
			public void intervalAdded(final ListDataEvent e) {
				events.add("added " + e.getSource() + " " + e.getIndex0() + "-" + e.getIndex1());
			}

			public void intervalRemoved(final ListDataEvent e) {
				events.add("removed " + e.getIndex0() + "-" + e.getIndex1());
			}

			public void contentsChanged(final ListDataEvent e) {
				events.add("changed " + e.getIndex0() + "-" + e.getIndex1());
			}
		});
		model.fireIntervalAdded(0, 2);
		model.fireContentsChanged(1, 1);
		model.fireIntervalRemoved(2, 2);
		assertEquals("[added source 0-2, changed 1-1, removed 2-2]", events.toString());
	}
}
