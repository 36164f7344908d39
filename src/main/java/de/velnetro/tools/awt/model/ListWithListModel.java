/*
 * A List that can also hand out a Swing ListModel view.
 */
package de.velnetro.tools.awt.model;

import java.util.List;

import javax.swing.ListModel;

public interface ListWithListModel<V> extends List<V> {
	public ListModel getListModel();
}
