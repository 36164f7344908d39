/*
 * Drives one timed animation by sending progress values to a ToBeAnimated on the Swing thread.
 * Each run computes how far the elapsed time is through the duration. It then either reports the
 * shaped values and queues a fresh copy on AnimationTimer, or calls finalizeAnimation once the
 * duration has passed.
 */
package de.velnetro.tools.animation;

import de.velnetro.tools.awt.SwingThreadAdapter;
import de.velnetro.tools.math.Functions;

import java.util.TimerTask;

/**
 * a TimeCriticalAnimation asynchronously updates the AnimationState of {@link ToBeAnimated}.
 * 
 *
 */
public class TimeCriticalAnimation extends TimerTask {

    private long startUpMillis;

    private long durationInMillis;

    private ToBeAnimated toBeAnimated;

    public TimeCriticalAnimation(final long duration, final ToBeAnimated animated) {
        this(System.currentTimeMillis(), duration, animated);
    }

    /**
     * Copies keep the first start time, so progress is measured from when the animation was
     * created.
     */
    private TimeCriticalAnimation(final long startUp, final long duration, final ToBeAnimated animated) {
        startUpMillis = startUp;
        durationInMillis = duration;
        toBeAnimated = animated;
    }

    @Override
    public final void run() {
        long millis = System.currentTimeMillis();

        long elapsedTime = millis - startUpMillis;
        // Elapsed time exactly equal to the duration still updates, with progress 1.0, before the
        // next run finalizes.
        if (elapsedTime > durationInMillis) {
            finalizeAnimation();
        } else {
            updateInSwingThread((float) elapsedTime / durationInMillis);

            // A TimerTask cannot be rescheduled, so a new one carries the same start and duration.
            AnimationTimer.scheduleASAP(new TimeCriticalAnimation(startUpMillis, durationInMillis, toBeAnimated));
        }
    }

    private void finalizeAnimation() {
        SwingThreadAdapter.runInSwingThread(new Runnable() {

            public void run() {
                toBeAnimated.finalizeAnimation();
            }

        });
    }

    private void updateInSwingThread(final float progress) {
        SwingThreadAdapter.runInSwingThread(new Runnable() {

            public void run() {
                toBeAnimated.updateAnimationStateLIN(progress);
                // With duration 1000 and elapsed 250, progress is 0.25: LOG gets
                // fermiSigmoid(-0.5, 8), CIR gets halfCircle(-0.75) and SQRT gets 0.25^0.33, about
                // 0.633.
                toBeAnimated.updateAnimationStateLOG(Functions.fermiSigmoid(progress * 2 - 1, 8));
                toBeAnimated.updateAnimationStateCIR(Functions.halfCircle(progress - 1));
                toBeAnimated.updateAnimationStateSQRT(Math.pow(progress, .33));
            }

        });
    }

}
