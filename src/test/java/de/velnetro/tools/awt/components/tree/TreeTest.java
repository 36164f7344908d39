/*
 * Checks a tree node that mirrors a list model: each add, set and removal in the list becomes a
 * child node and a matching insert, change or remove event from the tree model. The node's own
 * traversal walks those children.
 */
package de.velnetro.tools.awt.components.tree;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.Test;

public class TreeTest {

	@Test
	public void aNodeMirrorsItsListModelAndTreeListenersHearTheChanges() {
		DefaultListModel<String> list = new DefaultListModel<>();
		TreeModelWithListenerSupport model = new TreeModelWithListenerSupport();
		// Each list element is turned into a child through createNodeFromObject, here a plain node
		// holding the string.
		AbstractTreeNodeOverListModel<String> node = new AbstractTreeNodeOverListModel<String>(list, model) {
			@Override
			protected TreeNode createNodeFromObject(final String obj) {
				return new DefaultMutableTreeNode(obj);
			}
		};
		model.setRoot(node);
		final List<String> events = new ArrayList<>();
		model.addTreeModelListener(new TreeModelListener() {
			public void treeNodesInserted(final TreeModelEvent e) {
				events.add("inserted " + Arrays.toString(e.getChildIndices()) + " " + Arrays.toString(e.getChildren()));
			}

			public void treeNodesRemoved(final TreeModelEvent e) {
				events.add("removed " + Arrays.toString(e.getChildIndices()));
			}

			public void treeNodesChanged(final TreeModelEvent e) {
				events.add("changed " + Arrays.toString(e.getChildIndices()));
			}

			public void treeStructureChanged(final TreeModelEvent e) {
				events.add("structure");
			}
		});

		// Traced: a and b are inserted at 0 and 1, set(0) changes 0, removing index 1 drops b, and
		// c then enters at 1, leaving z and c.
		list.addElement("a");
		list.addElement("b");
		list.set(0, "z");
		list.removeElementAt(1);
		list.addElement("c");

		assertEquals(Arrays.asList("inserted [0] [a]", "inserted [1] [b]", "changed [0]", "removed [1]",
				"inserted [1] [c]"), events);
		assertEquals(2, model.getChildCount(node));
		assertEquals("c", ((DefaultMutableTreeNode) model.getChild(node, 1)).getUserObject());
		// the children are the nodes built for the elements, so the inherited traversals walk them
		List<Object> walked = new ArrayList<>();
		for (Object child : Collections.list(node.preorderEnumeration())) {
			// The root is the custom node, so only the children are read as user objects.
			walked.add(child == node ? "root" : ((DefaultMutableTreeNode) child).getUserObject());
		}
		assertEquals(Arrays.asList("root", "z", "c"), walked);
	}
}
