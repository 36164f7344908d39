/*
 * Holds one component's repaint settings and paints a frame on the Swing thread.
 * ComponentUpdateTimerTask keeps one instance per component in a shared map and reuses it for
 * every later task. After painting, run schedules the following task, so each frame starts the
 * next one.
 */
package de.velnetro.tools.animation;

import de.velnetro.tools.awt.SwingThreadAdapter;

import java.awt.Component;
import java.util.TimerTask;

class RepaintRunnable implements Runnable {

    private Component component;

    private float maxFramesPerSecond;

    private long maxSleepPerFrame;

    /**
     * Puts this runnable on the Swing thread when the timer fires; a TimerTask can be scheduled
     * only once.
     */
    private TimerTask finishingTimerTask = new TimerTask() {

        @Override
        public void run() {
            SwingThreadAdapter.runInSwingThread(RepaintRunnable.this);
        }
    };

    public RepaintRunnable(final Component component, final long maxSleepPerFrame, final float maxFramesPerSecond) {
        this.component = component;
        this.maxFramesPerSecond = maxFramesPerSecond;
        this.maxSleepPerFrame = maxSleepPerFrame;
    }

    Component getComponent() {
        return component;
    }

    float getMaxFramesPerSecond() {
        return maxFramesPerSecond;
    }

    long getMaxSleepPerFrame() {
        return maxSleepPerFrame;
    }

    TimerTask getFinishingTimerTask() {
        return finishingTimerTask;
    }

    /**
     * The next frame is scheduled only after the repaint, maxSleepPerFrame milliseconds later, so
     * the frame rate cannot exceed maxFramesPerSecond.
     */
    public void run() {
        // Repainting first means the delay for the next frame counts from this frame.
        getComponent().repaint();
        ComponentUpdateTimerTask.initComponentUpdateTimerTask(getComponent(), getMaxSleepPerFrame(),
            getMaxFramesPerSecond());
    }

}
