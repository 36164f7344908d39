package de.velnetro.tools.awt.components.tree;

import java.util.Enumeration;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract tree node over a list model.
 * This is an abstract node over a list model. It uses listeners
 * to track the changes of the model and converts those changes to
 * node events of the tree model using the methods
 * <CODE>nodesWereInserted</CODE>, <CODE>nodesWereRemoved</CODE> and
 * <CODE>nodesChanged</CODE> of <CODE>DefaultTreeModel</CODE>.
 *
 * @param <T> The type of the user objects in the list model.
 */
public abstract class AbstractTreeNodeOverListModel<T> extends DefaultMutableTreeNode implements TreeNode {
  /**
   * UID for serializability.
   */
  private static final long serialVersionUID = -8474322034313216770L;
  /**
   * Logger out.
   */
  private static final Log LOG = LogFactory.getLog(AbstractTreeNodeOverListModel.class);
  /**
   * The list model, that backs this tree model.
   */
  private ListModel list;
  
  
  /**
   * Constructor.
   * @param model The model that backs this tree node.
   * @param dtmVal Tree model interested in changes to the list model.
   */
  public AbstractTreeNodeOverListModel(final ListModel model, final DefaultTreeModel dtmVal) {
    super();
    list = model;     
    // One listener turns every list change into a tree-model event for this node. The list's
    // indices are used directly as the child indices.
    list.addListDataListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) {
        
        try {
          // The index range is inclusive. For index0 3 and index1 5 there are 3 entries, [3, 4,
          // 5]. A reversed range gives a negative array size.
          int size = (e.getIndex1()-e.getIndex0())+1;
          int indeces[] = new int[size];
          for (int i = e.getIndex0(), j = 0; i <= e.getIndex1(); ++i, ++j) {
            indeces[j] = i;
          } // for i
                    
          dtmVal.nodesWereInserted(AbstractTreeNodeOverListModel.this, indeces);        
        
        } catch (Throwable t) {
          // Any throwable is logged and swallowed, so a failure here never reaches the list model
          // that fired the event.
          LOG.error("Caught throwable: ", t);
        } // catch    
      } // intervalAdded

      public void intervalRemoved(ListDataEvent e) {

        try {
          int size = (e.getIndex1()-e.getIndex0())+1;
          int indeces[] = new int[size];
          for (int i = e.getIndex0(), j = 0; i <= e.getIndex1(); ++i, ++j) {
            indeces[j] = i;
          } // for i
                    
          // The removed children are no longer in the list, so an empty array is passed in their
          // place.
          dtmVal.nodesWereRemoved(AbstractTreeNodeOverListModel.this, indeces, new Object[0]);          
        } catch (Throwable t) {
          LOG.error("Caught throwable: ", t);
        } // catch
      } // intervalRemoved

      public void contentsChanged(ListDataEvent e) {

        // Unlike the two methods above, this one has no catch. An exception here goes back to the
        // list model that fired the event.
        int size = (e.getIndex1()-e.getIndex0())+1;
        int indeces[] = new int[size];
        for (int i = e.getIndex0(), j = 0; i <= e.getIndex1(); ++i, ++j) {
          indeces[j] = i;
        } // for i
                
        dtmVal.nodesChanged(AbstractTreeNodeOverListModel.this, indeces);
      } // contentsChanged
    });    
  } // AbstractTreeNodeOverListModel
  
  
  /**
   * Creates a new (unrooted) node from the passed in user object for
   * return by <code>getChildAt</code>.
   */
  protected abstract TreeNode createNodeFromObject(T obj);


  /**
   * Returns always <CODE>true</CODE> (irrespective of leaf-state).
   * {@inheritDoc}
   */
  @Override
  public final boolean getAllowsChildren() {
    return true;
  } // getAllowsChildren


  /**
   * Returns the child treenode at the given index.
   *
   * If index is beyond the current number of children <code>null</code>
   * is returned.
   */
  @Override
  public final TreeNode getChildAt(int position) {
    // Only the upper bound is checked. A negative position is passed on to the list model.
    if (position >= this.getChildCount()) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("position = " + position);
      }
      return null;
    } else {
      // A new node is created on every call. getIndex depends on how createNodeFromObject and
      // equals treat these fresh nodes.
      return createNodeFromObject((T) list.getElementAt(position));
    }
  } // getChildAt
  
  
  /**
   * Returns the number of children.
   * {@inheritDoc}
   */
  @Override
  public final int getChildCount() {
    if (LOG.isDebugEnabled()) {
      LOG.debug("child count = "+ list.getSize());
    }
    return list.getSize();
  } // getChildCount


  /**
   * Returns the index of node in this node's children.
   * If this node has no children or the node is not found, returns
   * <CODE>-1</CODE>.
   * {@inheritDoc} 
   */
  @Override
  public final int getIndex(final TreeNode node) {
    // An empty list counts as a leaf, so -1 is returned without scanning.
    if (this.isLeaf()) {
      return -1;
    } // if
    for (int i = 0; i < list.getSize(); ++i) {
      if (getChildAt(i).equals(node)) {
        return i;
      }
    }
    return -1;
  } // getIndex
  

  /**
   * Returns true if the node is a leaf.  
   * {@inheritDoc}
   */
  @Override
  public final boolean isLeaf() {
    return this.getChildCount() == 0;
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  public final Enumeration<TreeNode> children() {
    // This enumerates the nodes built by createNodeFromObject, as getChildAt does. It reads the
    // live list, so changes made while enumerating are seen.
    return new Enumeration<TreeNode>() {
      private int i = 0;

      public boolean hasMoreElements() {
          return i<list.getSize();
      }

      public TreeNode nextElement() {
          if (hasMoreElements()) {
            TreeNode o = createNodeFromObject((T) list.getElementAt(i));
              ++i;
              return o;
          }
          // Past the end this returns null rather than throwing NoSuchElementException.
          return null;
      }
    };
  } // children
} // class AbstractTreeNodeOverListModel
