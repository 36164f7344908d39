package de.velnetro.tools.threads;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Re-runs the runnable with a fixed gap measured from the end of one run to the start of the next,
 * so a slow run pushes later ones back.
 */
public final class SelfCallingTimerTask extends TimerTask {

	private Timer timer;
	private Runnable runnable;
	private long delay;
	
	public SelfCallingTimerTask(final Timer timerVal, final Runnable runnableVal, final long delayVal) {
		this.timer = timerVal;
		this.runnable = runnableVal;
		this.delay = delayVal;
	}
	
	@Override
	public void run() {
		// If the runnable throws, the next copy is never scheduled, so the chain stops.
		this.runnable.run();
		// a TimerTask can only be scheduled once, so a fresh copy is scheduled for the next run
		this.timer.schedule(new SelfCallingTimerTask(this.timer, this.runnable, this.delay), this.delay);
	}
}
