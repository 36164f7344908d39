package de.velnetro.tools.animation;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public final class AnimationTimer extends Timer {

	/**
	 * 1000 / 18 in integer math is 55 ms, which caps rescheduled tasks at roughly 18 frames per
	 * second.
	 */
	private static final int MIN_DELAY = 1000 / AnimationTimer.MAX_FRAMES_PER_SEC;

	private static AnimationTimer instance = null;

	private static final int MAX_FRAMES_PER_SEC = 18;

	/**
	 * Holds tasks scheduled before init(); they are replayed once and never removed from this
	 * list.
	 */
	private static LinkedList<TimerTask> asapTasks = new LinkedList<TimerTask>();

	/**
	 * thread will not be terminated upon application close
	 */
	public AnimationTimer() {
		super("Animation-Thread", false);
	}

	/**
	 * Before init() the task is only queued, so an animation started early begins when init() is
	 * called.
	 */
	public final static void scheduleASAP(final TimerTask task) {
		if (instance != null) {
			instance.schedule(task, MIN_DELAY);
		} else {
			asapTasks.add(task);
		}
	}

	/**
	 * start internal scheduling thread
	 */
	public final static void init() {
		// Only the first call starts the timer thread and schedules the queued tasks; a later call
		// leaves the running timer as it is.
		if (instance == null) {
			instance = new AnimationTimer();
			scheduleAsapTasks();
		}
	}

	private static void scheduleAsapTasks() {
		Iterator<TimerTask> iterator = asapTasks.iterator();
		while (iterator.hasNext()) {
			instance.schedule(iterator.next(), MIN_DELAY);
		}
	}

}
