package de.velnetro.tools.awt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JFrame;

/**
 * Helpers for building windows.
 */
public final class GUIToolkit {

	private GUIToolkit() {
	}

	/**
	 * Creates a frame that shows the component and has the rectangle's bounds. The size is also
	 * the frame's preferred size, so a following <code>pack()</code> keeps it.
	 * 
	 * @param component the content of the frame.
	 * @param bounds location and size of the frame.
	 * @return the frame, not yet visible.
	 */
	public static JFrame createFrameOverComponent(final Component component, final Rectangle bounds) {
		JFrame frame = new JFrame();
		frame.getContentPane().add(component, BorderLayout.CENTER);
		// Without this the frame's preferred size would come from the component, and pack() would
		// resize it.
		frame.setPreferredSize(bounds.getSize());
		frame.setBounds(bounds);
		return frame;
	}

	/**
	 * Centres the window on the screen.
	 * 
	 * @param window the window to move.
	 */
	public static void center(final Window window) {
		// A null component centres the window on the screen.
		window.setLocationRelativeTo(null);
	}

}
