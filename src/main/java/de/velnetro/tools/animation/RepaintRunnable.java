package de.velnetro.tools.animation;

import de.velnetro.tools.awt.SwingThreadAdapter;

import java.awt.Component;
import java.util.TimerTask;

class RepaintRunnable implements Runnable {

    private Component c;

    private float mfps;

    private long mspf;

    private TimerTask finishingTimerTask = new TimerTask() {

        @Override
        public void run() {
            // Runs this repaint on the Swing thread; schedule a fresh instance each time, since a
            // TimerTask is single-use.
            SwingThreadAdapter.runInSwingThread(RepaintRunnable.this);
        }
    };

    public RepaintRunnable(final Component component, final long maxSleepPerFrame, final float maxFramesPerSecond) {
        c = component;
        mfps = maxFramesPerSecond;
        mspf = maxSleepPerFrame;
    }

    Component getComponent() {
        return c;
    }

    float getMaxFramesPerSecond() {
        return mfps;
    }

    long getMaxSleepPerFrame() {
        return mspf;
    }

    TimerTask getFinishingTimerTask() {
        return finishingTimerTask;
    }

    /**
     * The next frame is scheduled only after the repaint, mspf milliseconds later, so the frame
     * rate cannot exceed mfps.
     */
    public void run() {
        getComponent().repaint();
        ComponentUpdateTimerTask.initComponentUpdateTimerTask(getComponent(), getMaxSleepPerFrame(),
            getMaxFramesPerSecond());
    }

}
