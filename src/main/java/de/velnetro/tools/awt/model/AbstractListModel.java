package de.velnetro.tools.awt.model;

import javax.swing.ListModel;

/**
 * Carries no list state itself; subclasses supply size and elements while listener handling comes
 * from ListDataListenerSupport.
 */
public abstract class AbstractListModel extends ListDataListenerSupport implements ListModel {

	/**
	 * Creates a new {@link AbstractListModel} with the given source.
	 * 
	 * @param source the source object
	 */
	public AbstractListModel(Object source) {
		// The source is passed up to the listener support.
		super(source);
	}

}
