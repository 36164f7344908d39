package de.velnetro.tools.awt.components.table;

import javax.swing.table.TableModel;

/**
 * A table model that can be sorted.
 * This table model provides information about the sorting state of the table
 * model.
 */
public interface SortedTableModel extends TableModel {
  /**
   * Returns the index of the column that sorts this model.
   * @return The index of the column that sorts this model.
   */
  int getSortedColumn();
  
  /**
   * Returns <CODE>true</CODE> if the model is sorted ascending else
   * <CODE>false</CODE> (sorted descending).
   * @return <CODE>true</CODE> if the model is sorted ascending else
   * <CODE>false</CODE> (sorted descending).
   */
  boolean getAscending();
} // interface SortedTableModel
