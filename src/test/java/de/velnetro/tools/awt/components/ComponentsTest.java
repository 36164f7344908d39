/*
 * Checks the Swing components: every toolbar icon loads at the size its name says, and missing
 * images fall back to a shared error image. An image panel paints at its scaled size, and a slider
 * keeps float values. A scrollable panel supplies scroll increments and width tracking, and a
 * no-selection list builds one label row per model element on a separate thread.
 */
package de.velnetro.tools.awt.components;

import static de.velnetro.tools.SupportForTests.onEdt;
import static de.velnetro.tools.SupportForTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.awt.icon.ImageIconFactory;
import de.velnetro.tools.awt.icon.ToolbarButtonGraphics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.junit.Test;

public class ComponentsTest {

	@Test
	public void allIconsLoadAtTheirSizeAndAMissingImageGivesTheErrorImage() throws Exception {
		int icons = 0;
		// Every public field is read statically and taken as an ImageIcon; names ending in _16
		// must be 16 pixels square and all others 24, and the count of 46 changes whenever a field
		// is added or removed.
		for (Field field : ToolbarButtonGraphics.class.getFields()) {
			ImageIcon icon = (ImageIcon) field.get(null);
			int size = field.getName().endsWith("_16") ? 16 : 24;
			assertEquals(field.getName(), size, icon.getIconWidth());
			assertEquals(field.getName(), size, icon.getIconHeight());
			icons++;
		}
		assertEquals(46, icons);

		assertSame(ImageIconFactory.ERROR_BUFFERED_IMAGE,
				ImageIconFactory.createImageIcon("toolbarButtonGraphics/general/Missing16.gif").getImage());
		// A panel built with no arguments shows, in its first child label, the same error image
		// object.
		ImagePanel panel = new ImagePanel();
		assertSame(ImageIconFactory.ERROR_BUFFERED_IMAGE,
				((ImageIcon) ((JLabel) panel.getComponent(0)).getIcon()).getImage());
	}

	@Test
	public void bufferedImagePanelShowsTheImageAtItsScaledSize() throws Exception {
		final BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 200, 100);
		g.dispose();
		JFrame frame = new JFrame();
		try {
			BufferedImage shown = onEdt(() -> {
				// scaled before it is displayed
				BufferedImagePanel panel = new BufferedImagePanel(image);
				// Scaling 1.5 by 0.5 turns 200 x 100 into 300 x 50, so x 290 is red only if the
				// width was stretched, and y 45 lies inside the squeezed height.
				panel.setScaling(1.5, 0.5);
				assertEquals(new Dimension(300, 50), panel.getPreferredSize());
				frame.getContentPane().add(panel);
				BufferedImage painted = new BufferedImage(320, 60, BufferedImage.TYPE_INT_RGB);
				panel.paint(painted.getGraphics());
				return painted;
			});
			assertEquals(Color.RED.getRGB(), shown.getRGB(290, 45));
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void floatValuesRoundTripThroughTheSlider() {
		FloatValuesSlider slider = new FloatValuesSlider(2.5f, 0.5f, 0f, 10f);
		assertEquals(2.5f, slider.getFloatValue(), 0);
		assertEquals(50, slider.getExtent());
		slider.setValue(7.25f);
		// 7.25 comes back exactly, with no rounding on the way through the slider.
		assertEquals(7.25f, slider.getFloatValue(), 0);
	}

	@Test
	public void scrollPaneUsesTheScrollSettingsOfTheScrollablePanel() throws Exception {
		JScrollPane scrollPane = onEdt(() -> {
			ScrollablePanel panel = new ScrollablePanel(7, true, false);
			panel.setPreferredSize(new Dimension(500, 500));
			JScrollPane pane = new JScrollPane(panel);
			pane.setSize(200, 200);
			// Laying out the pane and its viewport by hand sizes the view without showing a
			// window.
			pane.doLayout();
			pane.getViewport().doLayout();
			return pane;
		});
		assertEquals(7, scrollPane.getVerticalScrollBar().getUnitIncrement(1));
		assertEquals(7, scrollPane.getVerticalScrollBar().getBlockIncrement(1));
		// The view takes the viewport's width but keeps its preferred height of 500, and both
		// increments are the 7 given to the panel.
		assertEquals(scrollPane.getViewport().getWidth(), scrollPane.getViewport().getView().getWidth());
		assertEquals(500, scrollPane.getViewport().getView().getHeight());
	}

	@Test
	public void noSelectionListShowsOneRowPerElementFollowingTheModel() throws Exception {
		final DefaultListModel<String> model = new DefaultListModel<>();
		model.addElement("x");
		final JNoSelectionList list = onEdt(() -> {
			JNoSelectionList noSelectionList = new JNoSelectionList(model);
			JFrame frame = new JFrame();
			frame.add(new JScrollPane(noSelectionList));
			frame.setSize(200, 200);
			return noSelectionList;
		});
		try {
			// an element the model holds before the list is built has its row at once
			assertEquals("[x]", onEdt(() -> rows(list)));
			onEdt(() -> {
				model.addElement("a");
				model.addElement("b");
				model.addElement("c");
				return null;
			});
			// Rows appear asynchronously, so waitFor polls until the list matches the model.
			waitFor("four rows", () -> rows(list).equals("[x, a, b, c]"));

			onEdt(() -> {
				// Removing index 0 turns [x, a, b, c] into [a, b, c], so set(1, "z") replaces b.
				model.remove(0);
				model.set(1, "z");
				return null;
			});
			waitFor("three rows", () -> rows(list).equals("[a, z, c]"));
			// the list's builder thread does not keep the program running
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().equals("Component-Builder")) {
					assertTrue(thread.isDaemon());
				}
			}
		} finally {
			onEdt(() -> {
				((JFrame) list.getTopLevelAncestor()).dispose();
				return null;
			});
		}
	}

	/**
	 * Each child of the list is expected to be a JLabel; their texts in child order give the rows.
	 */
	private static String rows(final JNoSelectionList list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getComponentCount(); i++) {
			rows.add(((JLabel) list.getComponent(i)).getText());
		}
		return rows.toString();
	}
}
