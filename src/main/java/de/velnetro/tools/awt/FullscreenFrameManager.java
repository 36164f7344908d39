package de.velnetro.tools.awt;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Simpler Manager für Frames im Fullscreen-Mode.
 * 
 * Einfaches Umschalten zwischen gefenstertem und Fullscreen-Mode.
 * 
 */
public final class FullscreenFrameManager {

	private Object lock = new Object();

	/**
	 * JFrame, das nicht im Fullscreen, d.h. gefenstert ist.
	 */
	private JFrame windowedFrame;

	/**
	 * JFrame, das sich im Fullscreen-Mode befindet, d.h. kein Fensterrand hat.
	 */
	private JFrame fullScreenFrame;

	/**
	 * Always one of the two frames; starts as the windowed frame.
	 */
	private JFrame activeFrame;
	
	/**
	 * Erstellt einen neuen {@link FullscreenFrameManager} für ein
	 * gefenstertes Frame und ein selbst erstelltes Fullscreen-Frame.
	 * 
	 * @param window Window, das zwischen dem gefensterten und Fullscreen-Mode
	 * 				 wechseln kann. 
	 */
	public FullscreenFrameManager(JFrame window)
	{
		// The fullscreen frame takes its title from the window at construction time.
		this(window, createFullScreenFrame(window.getTitle()));
	}
	
	/**
	 * Erzeugt einen neuen {@link FullscreenFrameManager} der zwischen
	 * zwei Windows wechseln kann.
	 * @param window Frame im gefensterten Zustand.
	 * @param fullScreen Frame im Fullscreen-Mode.
	 */
	public FullscreenFrameManager(JFrame window, JFrame fullScreen)
	{
		this.windowedFrame = window;
		this.fullScreenFrame = fullScreen;
		this.activeFrame = windowedFrame;
	}
	
	/**
	 * @return Frame im gefensterten Zustand.
	 */
	public JFrame getWindowedFrame()
	{
		return windowedFrame;
	}
	
	/**
	 * @return Frame im Fullscreen-Mode.
	 */
	public JFrame getFullScreenFrame()
	{
		return fullScreenFrame;
	}
	
	/**
	 * Wechselt im Swing-Thread vom aktiven Frame zum jeweils anderen Frame.
	 */
	public void switchFrame()
	{
		// The branch is chosen from activeFrame now, but the swap runs later on the Swing thread;
		// two quick calls can both see the same active frame and schedule the same direction
		// twice.
		synchronized (lock) {
			if (this.activeFrame == windowedFrame) {
				SwingThreadAdapter.runInSwingThread(new Runnable() {
					public void run() {
						switchFrame(windowedFrame, fullScreenFrame);
					}
				});
			} else {
				SwingThreadAdapter.runInSwingThread(new Runnable() {
					public void run() {
						switchFrame(fullScreenFrame, windowedFrame);
					}
				});
			}
		}
	}
	
	/**
	 * @return Wahr, wenn das {@link #fullScreenFrame} das Aktive Fenster ist.
	 * 		   Sonst falsch.
	 */
	public boolean isFullscreen()
	{
		return activeFrame == fullScreenFrame;
	}
	
	/**
	 * Führt die Routine für den Wechsel zwischen zwei Frame wirklich aus.
	 * 
	 * @param oldWindow Das Window, dessen Inhalt angezeigt wird.
	 * @param newWindow Das Window, das den Inhalt übernimmt und aktiv wird.
	 */
	private void switchFrame(JFrame oldWindow, JFrame newWindow) {

		Component glasspane = oldWindow.getGlassPane();
		Container content = oldWindow.getContentPane();
		
		// Giving the old frame a fresh empty pane detaches the content before it moves, because a
		// component can belong to only one container.
		oldWindow.setContentPane(new JPanel());	// dadurch ist should.remove nicht nötig
		oldWindow.setVisible(false);

		// Content setzen
		newWindow.setContentPane(content);
		// Validate and repaint so the moved content lays out within the new frame before it is
		// shown.
		newWindow.getContentPane().validate();
		newWindow.getContentPane().repaint();
		newWindow.setGlassPane(glasspane);
		
		// todo Passt die Größe?
		newWindow.setVisible(true);
		// Lays out again after setVisible, when the frame has its actual size.
		newWindow.getContentPane().doLayout();
		// Set only after the swap has run on the Swing thread, so isFullscreen() reports the old
		// state until then.
		activeFrame = newWindow;
	}
	
	/**
	 * Erzeugt ein neues, randloses und maximiertes Fullscreen-Frame.
	 * 
	 * @param title Titel des Frames.
	 * @return das erzeugte Frame.
	 */
	public static JFrame createFullScreenFrame(String title)
	{
		JFrame fullScreenFrame = new JFrame(title);
		// setUndecorated must be called before the frame is first made displayable.
		fullScreenFrame.setUndecorated(true);
		fullScreenFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);

		return fullScreenFrame;
	}

}
