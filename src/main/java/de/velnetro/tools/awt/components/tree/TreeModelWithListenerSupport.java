package de.velnetro.tools.awt.components.tree;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A support class for tree models.
 * This class forwards the tree model events to a
 * <CODE>TreeModelListenerSupport</CODE>.
 * <P>
 * This class is an extension of the javax.swing.tree.DefaultTreeModel
 * and can serve for instance as support for dynamic trees.
 *
 * @see AbstractTreeNodeOverListModel
 */
public class TreeModelWithListenerSupport extends DefaultTreeModel implements TreeModel {

  /**
   * UID for serializability.
   */
  private static final long serialVersionUID = 5875387460551159344L;
  /**
   * The tree model listener support.
   */
  private TreeModelListenerSupport tmls;


  /**
   * Constructor. This constructctor instantiates an empty tree model that
   * asks nodes whether they allow children.
   */
  public TreeModelWithListenerSupport() {
    // Passing true makes the tree ask each node whether it allows children, rather than treating
    // every node without children as a leaf.
    super(new DefaultMutableTreeNode(), true);
    // The support is created with this model as its source. The source argument of the fire
    // methods below is therefore never used, and events always name this model.
    tmls = new TreeModelListenerSupport(this);
  } // TreeModelWithListenerSupport


  /**
   * Returns the tree model listener support.
   * @return The tree model listener support.
   */
  public final TreeModelListenerSupport getTreeModelListenerSupport() {
    return tmls;
  } // getTreeModelListenerSupport


  /**
   * Forwards the event to the tree model listener support.
   */
  @Override
  protected final void fireTreeNodesChanged(final Object source, final Object[] path, final int[] childIndices, final Object[] children) {
    // The path array is wrapped in a TreePath for the support object. The index and child arrays
    // are passed on unchanged.
    tmls.fireTreeNodesChanged(new TreePath(path), childIndices, children);
  } // fireTreeNodesChanged
  
  
  /**
   * Forwards the event to the tree model listener support.
   */
  @Override
  protected final void fireTreeNodesRemoved(final Object source, final Object[] path, final int[] childIndices, final Object[] children) {
    tmls.fireTreeNodesRemoved(new TreePath(path), childIndices, children);
  } // fireTreeNodesRemoved


  /**
   * Forwards the event to the tree model listener support.
   */
  @Override
  protected final void fireTreeNodesInserted(final Object source, final Object[] path, final int[] childIndices, final Object[] children) {
    tmls.fireTreeNodesInserted(new TreePath(path), childIndices, children);
  } // fireTreeNodesInserted
  
  
  /**
   * Forwards the event to the tree model listener support.
   */
  @Override
  protected final void fireTreeStructureChanged(final Object source, final Object[] path, final int[] childIndices, final Object[] children) {
    tmls.fireTreeStructureChanged(new TreePath(path), childIndices, children);
  } // fireTreeStructureChanged


  /**
   * {@inheritDoc}
   */
  @Override
  public final void addTreeModelListener(TreeModelListener l) {
    // Listeners are kept in the support object, not in DefaultTreeModel's own listener list. The
    // overridden fire methods are therefore their only route to notification.
    tmls.addTreeModelListener(l);
  } // addTreeModelListener


  /**
   * {@inheritDoc}
   */
  @Override
  public final void removeTreeModelListener(TreeModelListener l) {
    // Removal goes to the same support object, so it only affects listeners added through
    // addTreeModelListener.
    tmls.removeTreeModelListener(l);
  } // removeTreeModelListener
} // class TreeModelWithListenerSupport
