package de.velnetro.tools.animation;

import de.velnetro.tools.awt.SwingThreadAdapter;

import java.awt.Component;
import java.util.HashMap;
import java.util.TimerTask;

/**
 * <b>Usage: </b>
 * 
 * <pre>
 * editorPane = new JEditorPane();
 * ComponentUpdateTimerTask.initComponentUpdateTimerTask(editorPane,
 * 		(long) (1000.0f / 25.0f), 25);
 * </pre>
 * 
 * Use this class to update the components ui asynchronously. It will repaint
 * itself almost every <code>maxFramesPerSecond</code>.
 * <b>Performance</b> is enhanced if the shared runnable is used for all
 * components. This class optimizes this for you.
 * <b>note:</b> this class uses SwingThreadAdapter to perform the update. So the
 * component (i.e. JPanel) still should overwrite paintComponent(...).
 */
public final class ComponentUpdateTimerTask extends TimerTask {

    private static final int NUMBER_OF_MILLIS_IN_ONE_SECOND = 1000;

    public static final float DEFAULT_MAX_FRAMES_PER_SECOND = 24f;

    private static HashMap<Component, RepaintRunnable> runnables = new HashMap<Component, RepaintRunnable>();

    /** the task that is scheduled next for each component. */
    private static HashMap<Component, TimerTask> pendingTasks = new HashMap<Component, TimerTask>();

    private Component component;

    private long maxSleepPerFrame = Math.round(NUMBER_OF_MILLIS_IN_ONE_SECOND / DEFAULT_MAX_FRAMES_PER_SECOND);

    private RepaintRunnable repaintRunnable = null;

    /**
     * schedules a timer task on the {@link PaintQueue} to repaint the
     * <code>renderTarget</code> asynchronously.
     * @param renderTarget the component to repaint
     * @param sleepTime the time to sleep before repainting
     * @param maxFPS the maximum number of frames per second that should be
     *        painted by the timer task
     */
    public static synchronized void initComponentUpdateTimerTask(
        final Component renderTarget, final long sleepTime, final float maxFPS) {
        // Every call schedules a fresh one-shot task, because a TimerTask can be scheduled only
        // once. It replaces the task still pending for the component, so a restart never adds a
        // second repaint chain.
        ComponentUpdateTimerTask task = new ComponentUpdateTimerTask(renderTarget, maxFPS);
        TimerTask pendingTask = pendingTasks.put(renderTarget, task);
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        PaintQueue.getInstance().schedule(task, sleepTime);
    }

    /**
     * @param renderTarget the component to repaint when the timer elapses
     * @param maxFPS the maximum number of frames per second
     */
    public ComponentUpdateTimerTask(final Component renderTarget, final float maxFPS) {
        this.component = renderTarget;
        // Example: maxFPS 25 gives 1000 / 25 = 40 ms per frame; anything above 2000 fps would
        // round to 0 and is clamped to 1.
        this.maxSleepPerFrame = Math.round(NUMBER_OF_MILLIS_IN_ONE_SECOND / maxFPS);
        if (this.maxSleepPerFrame < 1) {
            this.maxSleepPerFrame = 1;
        }

        // One RepaintRunnable is shared per component, so later calls keep the first maxFPS and
        // sleep value for that component.
        if (!runnables.containsKey(this.component)) {
            repaintRunnable = new RepaintRunnable(this.component, this.maxSleepPerFrame, maxFPS);
            runnables.put(this.component, repaintRunnable);
        } else {
            repaintRunnable = runnables.get(this.component);
        }
    }

    /*
     * (non-Javadoc)
     * @see java.util.TimerTask#run()
     */
    @Override
    public void run() {
        // When rendering is paused the repaint chain for the component stops, because only
        // RepaintRunnable schedules the next task. A hidden component skips its repaints, and the
        // chain goes on, so it repaints again once it is shown.
        if (PaintQueue.getInstance().hasToRender()) {
            if (component.isVisible()) {
                SwingThreadAdapter.runInSwingThread(repaintRunnable);
            } else {
                initComponentUpdateTimerTask(component, repaintRunnable.getMaxSleepPerFrame(),
                    repaintRunnable.getMaxFramesPerSecond());
            }
        }
    }

}
