/*
 * Checks a toolbar whose action buttons all take one given size and wrap into rows or columns. A
 * constructor flag hides or shows the action names, and separators are sized from the button size.
 */
package de.velnetro.tools.awt.components.toolbar;

import static de.velnetro.tools.SupportForTests.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JToolBar;

import org.junit.Test;

public class EquiSizedToolbarTest {

	@Test
	public void actionButtonsOfOneSizeWrapAlongTheOrientation() throws Exception {
		onEdt(() -> {
			// With the flag true the buttons have no text, however long the action's name, and
			// prefer exactly 40 x 30.
			EquiSizedToolbar toolbar = new EquiSizedToolbar(new Dimension(40, 30), true);
			JButton first = toolbar.add(action("Open"));
			JButton second = toolbar.add(action("A longer name"));
			JButton third = toolbar.add(action("Save"));
			assertNull(second.getText());
			assertEquals(new Dimension(40, 30), second.getPreferredSize());

			// room for two buttons in a row
			Insets insets = toolbar.getInsets();
			// An inner 100 x 100 fits two 40 pixel buttons across, so the third wraps to the next
			// row, 30 lower.
			toolbar.setSize(insets.left + insets.right + 100, insets.top + insets.bottom + 100);
			toolbar.doLayout();
			assertEquals(new Point(40, 0), offset(first, second));
			assertEquals(new Point(0, 30), offset(first, third));

			toolbar.setOrientation(JToolBar.VERTICAL);
			insets = toolbar.getInsets();
			// Vertically, 70 pixels fit two 30 pixel buttons, so the third starts a new column 40
			// to the right.
			toolbar.setSize(insets.left + insets.right + 100, insets.top + insets.bottom + 70);
			toolbar.doLayout();
			assertEquals(new Point(0, 30), offset(first, second));
			assertEquals(new Point(40, 0), offset(first, third));
			return null;
		});
	}

	@Test
	public void textIsShownOnRequestAndSeparatorsTakeTheButtonSize() throws Exception {
		onEdt(() -> {
			EquiSizedToolbar toolbar = new EquiSizedToolbar(new Dimension(40, 30), false);
			assertEquals("Open", toolbar.add(action("Open")).getText());

			toolbar.addSeparator();
			// A horizontal separator is 5 wide and the button height tall; after switching to
			// vertical it is the button width by 5.
			assertEquals(new Dimension(5, 30), separator(toolbar).getSeparatorSize());
			toolbar.setOrientation(JToolBar.VERTICAL);
			toolbar.addSeparator();
			assertEquals(new Dimension(40, 5), separator(toolbar).getSeparatorSize());
			return null;
		});
	}

	/**
	 * A separator just added is the last child.
	 */
	private static JToolBar.Separator separator(final JToolBar toolbar) {
		return (JToolBar.Separator) toolbar.getComponent(toolbar.getComponentCount() - 1);
	}

	private static Point offset(final Component from, final Component to) {
		return new Point(to.getX() - from.getX(), to.getY() - from.getY());
	}

	private static AbstractAction action(final String name) {
		return new AbstractAction(name) {
			public void actionPerformed(final ActionEvent e) {
			}
		};
	}
}
