package de.velnetro.tools.awt.components.table;

import javax.swing.ListModel;
import javax.swing.table.TableModel;

/**
 * Interface for table models over lists.
 * This is an interface to be implemented by table models that are
 * built over one list model.
 * @see javax.swing.table.TableModel TableModel
 * @see javax.swing.ListModel ListModel
 */

public interface TableModelOverListModel extends TableModel {
    /**
     * Method to allow the caller to access the list model.
     * @return The list model, used by this table model.
     */
    ListModel getListModel();
} // interface TableModelOverListModel
