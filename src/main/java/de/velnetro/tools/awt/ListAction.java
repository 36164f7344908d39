package de.velnetro.tools.awt;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Automatische Aktivierung oder Deaktivierung eines Actions an eine JList gebunden.
 * 
 * Eine {@link ListAction} implementiert sowohl das
 * Interface {@link ListSelectionListener}, als auch
 * {@link AbstractAction}.
 * 
 * <p>Bei jeder Änderung der Selection einer {@link JList} wird überprüft,
 * ob der selektierte Wert gleich {@code null} ist oder nicht.</p>
 * 
 * <p>Ist der Wert nicht {@code null}, so wird das Action automatisch aktiviert,
 * sonst deaktiviert.</p>
 * 
 */
public abstract class ListAction extends AbstractAction
implements ListSelectionListener {
	
	private JList view;
	private Object value;
	
	public ListAction(Icon icon, JList toListen, boolean isActiveAtStart) {
		this(toListen, isActiveAtStart);
		putValue(Action.SMALL_ICON, icon);
	}

	public ListAction(String name, JList toListen, boolean isActiveAtStart) {
		this(toListen, isActiveAtStart);
		putValue(Action.NAME, name);
	}
	
	private ListAction(JList toListen, boolean isActiveAtStart) {
		super();
		this.view = toListen;
		this.view.addListSelectionListener(this);
		
		// Initial state only; the first selection change overrides it.
		this.setEnabled(isActiveAtStart);
	}

	/**
	 * Ist nicht überschreibbar, da valueChanged helfsmethodenmäßig behandelt
	 * wird.
	 * 
	 * Im Publichfall soll lediglich actionPerformed realisiert werden.
	 */
	@Override
	public final void valueChanged(ListSelectionEvent e) {
			
		// getSelectedValue returns null when nothing is selected, which disables the action.
		value = view.getSelectedValue();
		
		checkStateForValue();
	}
	
	/**
	 * Kann von Subklassen benutzt werden, um den Zustand anhand des zuletzt
	 * selektierten Werts zu aktualisieren.
	 */
	protected final void checkStateForValue() {
		if (value != null) {
			this.setEnabled(true);
		} else {
			this.setEnabled(false);
		}
	}

}
