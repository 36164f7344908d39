package de.velnetro.tools.animation;

/**
 * an animation object, supporting LIN, LOG, CIR and SQRT type animation states.
 * 
 *
 */
public interface ToBeAnimated {

    /**
     * update the state of the object liniarily, i.e. add .1 every 100ms over 1000ms.
     * @param animationState
     */
    public void updateAnimationStateLIN(final double animationState);

    /**
     * update the state of the object logarithmaticly, i.e. use {@link Functions#fermiSigmoid(double, double)} with a to elapsed time ratio [-1;1].
     * @param animationState
     */
    public void updateAnimationStateLOG(final double animationState);

    /**
     * update the state of the object circulary, i.e. use {@link Functions#halfCircle} with the elapsed time ratio minus 1.
     * @param animationState
     */
    public void updateAnimationStateCIR(final double animationState);
    /**
     * update the state of the object sqrt(elapsed), i.e. pow(elapsed/total time, .33).
     * @param animationState
     */
    public void updateAnimationStateSQRT(final double animationState);

    /**
     * called if the animation is finished.
     */
    public void finalizeAnimation();
}
