/*
 * Runs a single non-daemon timer thread on which each registered component's repaint chain is
 * scheduled, and pauses or resumes all of those chains with the mouse. initialize creates the
 * timer and the shared component list on its first call, then adds the component at once, or when
 * its owner is first shown. Adding a component hooks mouse listeners onto the owner and every
 * component inside it. Leaving any of them clears hasToRender, which ComponentUpdateTimerTask
 * checks before each frame, and entering one again restarts every listed component with no delay.
 */
package de.velnetro.tools.animation;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

/**
 * PaintQueue will only repaint components specified using
 * <code>addComponent( Container parentContainer, Component component, float maxFPS )</code>
 * 
 */
public final class PaintQueue extends Timer {

    private static interface ComponentMaxFPS {

        public Component getComponent();

        public float getMaxFPS();

    }

    /**
     * Read by ComponentUpdateTimerTask on the timer thread and written by mouse listeners on the
     * event thread, so both accessors are synchronized.
     */
    private boolean hasToRender = true;

    private static PaintQueue instance = null;

    /**
     * Static and shared by all callers; it is created in initialize and emptied by destroy, so it
     * is null before the first initialize.
     */
    private static List<ComponentMaxFPS> components;

    private PaintQueue() {
        super("PaintQueue", false);
    }

    /**
     * Throws rather than creating the timer, so initialize must run before any component or task
     * asks for the queue.
     */
    public static synchronized PaintQueue getInstance() {
        if (instance == null) {
            throw new IllegalStateException("RenderQueue should be initialized!");
        }
        return instance;
    }

    public void addComponent(final Container parentContainer, final Component component, final float maxFPS) {
        components.add(new ComponentMaxFPS() {

            public Component getComponent() {
                return component;
            }

            public float getMaxFPS() {
                return maxFPS;
            }

        });

        // Listeners go only on the components inside the owner at this moment; children added
        // later get none.
        createAndAddMouseListenerToNeighbourOfComponentToBeRendered(parentContainer);

        // A delay of 0 paints the first frame at once; RepaintRunnable schedules each later frame.
        ComponentUpdateTimerTask.initComponentUpdateTimerTask(component, 0, maxFPS);
    }

    /**
     * Compares by identity and drops every entry for the component, so the next mouseEntered does
     * not restart it.
     */
    public void removeComponent(final Component component) {
        Iterator<ComponentMaxFPS> iterator = components.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getComponent() == component) {
                iterator.remove();
            }
        }
    }

    public static void initialize(final Container owner, final Component component, final float maxFPS) {
        // A further call adds its component to the running queue, so no second timer thread is left.
        if (instance == null) {
            instance = new PaintQueue();
            components = new ArrayList<ComponentMaxFPS>();
        }
        synchronized (owner) {
            if (owner.isVisible()) {
                init(owner, component, maxFPS);
            } else {
                // If the owner is hidden, adding is deferred until it is first shown; the listener
                // removes itself then, and does not add to a queue that was destroyed.
                owner.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentShown(final ComponentEvent e) {
                        owner.removeComponentListener(this);
                        if (instance != null) {
                            PaintQueue.init(owner, component, maxFPS);
                        }
                    }
                });
            }
        }
    }

    private static void init(final Container owner, final Component component, final float maxFPS) {
        instance.addComponent(owner, component, maxFPS);
    }

    /**
     * Cancelling ends the timer thread and its scheduled repaints; resetting instance makes
     * getInstance throw until initialize runs again.
     */
    public static void destroy() {
        if (instance != null) {
            instance.cancel();
            instance.purge();
            components.clear();
            instance = null;
        }
    }

    /**
     * Walks the component tree depth first and gives each node its own new listener.
     */
    private void createAndAddMouseListenerToNeighbourOfComponentToBeRendered(final Component neighbour) {
        MouseListener mouseListener = createMouseListenerListeningForExitingComponent();
        if (neighbour == null) {
            throw new IllegalArgumentException("neighbour may not be null!");
        }
        neighbour.addMouseListener(mouseListener);
        if (neighbour instanceof Container) {
            Component[] comps = ((Container) neighbour).getComponents();
            for (int i = 0; i < comps.length; i++) {
                createAndAddMouseListenerToNeighbourOfComponentToBeRendered(comps[i]);
            }
        }
    }

    private MouseListener createMouseListenerListeningForExitingComponent() {
        return new MouseAdapter() {
            @Override
            public void mouseEntered(final MouseEvent e) {
                // Chains stop while hasToRender is false, so only the first entry after an exit
                // restarts them; entering while rendering is already on does nothing.
                if (!hasToRender()) { // we are no longer waiting
                    setHasToRender(true);
                    for (ComponentMaxFPS componentMaxFPS : components) {
                        ComponentUpdateTimerTask.initComponentUpdateTimerTask(componentMaxFPS.getComponent(), 0,
                            componentMaxFPS.getMaxFPS());
                    }
                }

            }

            @Override
            public void mouseExited(final MouseEvent e) {
                // Leaving any listened component pauses every chain at its next frame.
                setHasToRender(false);
            }
        };
    }

    public synchronized boolean hasToRender() {
        return hasToRender;
    }

    private synchronized void setHasToRender(final boolean hasToRender) {
        this.hasToRender = hasToRender;
    }

}
