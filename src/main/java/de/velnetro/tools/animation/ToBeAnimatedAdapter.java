/*
 * Gives every ToBeAnimated callback an empty body, so a subclass overrides only the curves and the
 * finish step it needs. A callback it leaves alone ignores the values TimeCriticalAnimation sends.
 */
package de.velnetro.tools.animation;

public abstract class ToBeAnimatedAdapter implements ToBeAnimated {

    /*
     * (non-Javadoc)
     * @see de.velnetro.tools.animation.ToBeAnimated#updateAnimationStateLIN(double)
     */
    public void updateAnimationStateLIN(double animationState) {
        // override
    }

    public void updateAnimationStateLOG(double animationState) {
        // override
    }

    public void updateAnimationStateCIR(double animationState) {
        // override
    }

    public void updateAnimationStateSQRT(double animationState) {
        // override
    }

    /*
     * (non-Javadoc)
     * @see de.velnetro.tools.animation.ToBeAnimated#finalizeAnimation()
     */
    public void finalizeAnimation() {
        // override
    }
}
