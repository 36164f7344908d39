package de.velnetro.tools.awt.components.tree;

import de.velnetro.tools.awt.model.ObserverList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Support class for implementing <CODE>TreeModel</CODE>s.
 * This is a class for support of the implementation of
 * tree models. It supports tree model listeners and
 * notification methods in analogy to the defined
 * notification methods in <CODE>TreeModel</CODE>.
 * <P>
 * Instances of this class can be used inside implementations
 * of the <CODE>TreeModel</CODE> interface.
 *
 * @see javax.swing.tree.TreeModel TreeModel
 */
public class TreeModelListenerSupport {
  /**
   * Source fo the events.
   */
  private Object source;
  /**
   * List of observers.
   */
  private ObserverList<TreeModelListener> listeners;
  

  /**
   * Main constructor.
   * @param sourceVal The source of the events to be fired.
   */
  public TreeModelListenerSupport(final Object sourceVal) {
    super();
    // Every event fired by this object carries this source, whatever object actually triggered it.
    this.source = sourceVal;
    listeners = new ObserverList<TreeModelListener>();
  } // TreeModelListenerSupport


  /**
   * Fires that nodes at the paths (<CODE>path</CODE>) were changed.
   * @param path Path of the nodes that were changed.
   * @param indeces Indeces of the changed nodes.
   * @param children The changed children.
   * @see TreeModelEvent
   */
  public final void fireTreeNodesChanged(final TreePath path, final int[] indeces, final Object[] children) {
    // A single event object is built once and the same instance is given to every listener.
    // Listeners must not rely on having their own copy.
    final TreeModelEvent e = new TreeModelEvent(source, path, indeces, children);
    // The event is declared final so the anonymous action can capture it. Delivery order follows
    // the observer list.
    listeners.observe(new ObserverList.Action<TreeModelListener>() {
      public void doit(TreeModelListener listener) {
        listener.treeNodesChanged(e);
      }
    });
  } // fireTreeNodesChanged


  /**
   * Fires that nodes (<CODE>children</CODE>) at the paths (<CODE>path</CODE>)
   * were inserted (as children to the specified paths).
   * @param path Path of the nodes that were changed.
   * @param indeces Indeces of the inserted nodes.
   * @param children The inserted children.
   * @see TreeModelEvent
   */
  public final void fireTreeNodesInserted(final TreePath path, final int[] indeces, final Object[] children) {
    // The same pattern as for changed nodes: one shared event, handed to each registered listener
    // in turn.
    final TreeModelEvent e = new TreeModelEvent(source, path, indeces, children);
    listeners.observe(new ObserverList.Action<TreeModelListener>() {
      public void doit(TreeModelListener listener) {
        listener.treeNodesInserted(e);
      }
    });
  } // fireTreeNodesInserted


  /**
   * Fires that specified nodes (<CODE>children</CODE>) at the specified paths ({@link TreeModelEvent})
   * were deleted.
   * @param path Path of the parent of the nodes that were removed.
   * @param indeces The indeces of the removed children.
   * @param children The removed children (as objects).
   * @see TreeModelEvent
   */
  public final void fireTreeNodesRemoved(final TreePath path, final int[] indeces, final Object[] children) {
    // The same pattern: one shared event, handed to each registered listener in turn.
    final TreeModelEvent e = new TreeModelEvent(source, path, indeces, children);
    listeners.observe(new ObserverList.Action<TreeModelListener>() {
      public void doit(TreeModelListener listener) {
        listener.treeNodesRemoved(e);
      }
    });
  } // fireTreeNodesRemoved


  /**
   * Fires that the structure at the specified paths ({@link TreeModelEvent}) has
   * changed in general.
   * @param path Path of the parent of the structured nodes.
   * @param indeces The indeces of the changed nodes.
   * @param children The changed children (as objects).
   * @see TreeModelEvent
   */
  public final void fireTreeStructureChanged(final TreePath path, final int[] indeces, final Object[] children) {
    // The same pattern: one shared event, handed to each registered listener in turn.
    final TreeModelEvent e = new TreeModelEvent(source, path, indeces, children);
    listeners.observe(new ObserverList.Action<TreeModelListener>() {
      public void doit(TreeModelListener listener) {
        listener.treeStructureChanged(e);
      }
    });
  } // fireTreeStructureChanged


  /**
   * Adds a tree model listener.
   * @param listener The listener to be added.
   */
  public final void addTreeModelListener(final TreeModelListener listener) {
    // Listeners live only in this support object and are reached only through the fire methods
    // above.
    listeners.addListener(listener);
  } // addTreeModelListener


  /**
   * Removes a tree model listener.
   * @param listener The listener to be removed.
   */
  public final void removeTreeModelListener(final TreeModelListener listener) {
    listeners.removeListener(listener);
  } // removeTreeModelListener
} // class TreeModelListenerSupport
