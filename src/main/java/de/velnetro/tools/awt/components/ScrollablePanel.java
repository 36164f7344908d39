/*
 * Gives a JPanel fixed Scrollable answers for a surrounding scroll pane. One increment serves both
 * unit and block scrolling in every direction and orientation, and two flags say whether the panel
 * is stretched to the viewport's width or height. The increment and flags are plain fields read on
 * each query, so a setter takes effect the next time the scroll pane asks.
 */
package de.velnetro.tools.awt.components;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * A JPanel with configureable, {@link Scrollable} Capabilities.
 */
public class ScrollablePanel extends JPanel implements Scrollable {
	private static final long serialVersionUID = -2637410755579639274L;
	/**
	 * These defaults, an increment of 10 and no viewport tracking, apply when the no-argument
	 * constructor is used.
	 */
	private int scrollUnitIncrement = 10;
	private boolean matchWidth = false;
	private boolean matchHeight = false;
	
	public ScrollablePanel() {	}

	public ScrollablePanel(final int scrollUnitIncrementVal, final boolean matchWidthVal, final boolean matchHeightVal) {
		setScrollUnitIncrement(scrollUnitIncrementVal);
		setMatchWidth(matchWidthVal);
		setMatchHeight(matchHeightVal);
	}
	
	@Override
	public final Dimension getPreferredScrollableViewportSize() {
		// revalidate only queues a new layout, so the size returned is the one from the last
		// layout.
		revalidate();
		return getSize();
	}

	@Override
	public final int getScrollableBlockIncrement(final Rectangle visibleRect,
			final int orientation, final int direction) {
		return scrollUnitIncrement;
	}

	@Override
	public final boolean getScrollableTracksViewportHeight() {
		return matchHeight;
	}


	@Override
	public final boolean getScrollableTracksViewportWidth() {
		return matchWidth;
	}
	
	@Override
	public final int getScrollableUnitIncrement(final Rectangle visibleRect,
			final int orientation, final int direction) {
		return scrollUnitIncrement;
	}
	
	public final boolean isMatchHeight() {
		return matchHeight;
	}
	
	public final void setMatchHeight(final boolean matchHeightVal){
		matchHeight = matchHeightVal;		
	}
	
	public final boolean isMatchWidth() {
		return matchWidth;
	}

	public final void setMatchWidth(final boolean matchWidthVal) {
		matchWidth = matchWidthVal;
	}
	
	public final int getScrollUnitIncrement() {
		return scrollUnitIncrement;
	}

	public final void setScrollUnitIncrement(final int scrollUnitIncrementVal) {
		scrollUnitIncrement = scrollUnitIncrementVal;
	}

	
}
