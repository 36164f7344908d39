/*
 * Checks rasters that divide an area into equal cells centred in it. The dynamic raster re-centres
 * when its component resizes and tells listeners the new offset. A desktop pane snaps its internal
 * frames to the cell grid.
 */
package de.velnetro.tools.awt.components.raster;

import static de.velnetro.tools.SupportForTests.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DesktopManager;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.junit.Test;

public class RasterTest {

	@Test
	public void cellsAndCornersFollowFromTheSizes() {
		// 105 x 85 holds 5 x 4 cells of 20, 100 x 80 in all; the spare 5 pixels each way are
		// halved to an offset of 2, so the corners are 2 and 102 across, 2 and 82 down.
		StaticRaster raster = new StaticRaster(new Dimension(105, 85), new Dimension(20, 20), Color.BLACK, true, false);

		assertEquals(new Point(2, 2), raster.getOffset());
		assertEquals(new Point(2, 2), raster.getTopLeft());
		assertEquals(new Point(102, 2), raster.getTopRight());
		assertEquals(new Point(2, 82), raster.getBottomLeft());
		assertEquals(new Point(102, 82), raster.getBottomRight());
		List<Rectangle> cells = new ArrayList<>();
		for (Iterator<?> it = raster.getElements(); it.hasNext();) {
			cells.add((Rectangle) it.next());
		}
		assertEquals(20, cells.size());
		// Cells come out row by row: the 20th and last starts at 2 + 4 * 20 = 82 and 2 + 3 * 20 =
		// 62.
		assertEquals(new Rectangle(2, 2, 20, 20), cells.get(0));
		assertEquals(new Rectangle(82, 62, 20, 20), cells.get(19));
	}

	@Test
	public void centringOffsetMovesWithTheComponentSizeAndTellsTheListeners() throws Exception {
		final JPanel panel = new JPanel();
		final DynamicRaster raster = new DynamicRaster(panel, new Dimension(100, 100), new Dimension(20, 20),
				Color.BLACK, true, true);
		final List<Point> offsets = new ArrayList<>();
		raster.addRasterListener(offsets::add);

		onEdt(() -> {
			// 130 x 110 holds 6 x 5 cells, 120 x 100, leaving 10 each way for an offset of 5,
			// reported once to the listener.
			panel.setSize(130, 110);
			return null;
		});
		onEdt(() -> null);

		assertEquals("[java.awt.Point[x=5,y=5]]", offsets.toString());
		assertEquals(new Point(5 + 6 * 20, 5 + 5 * 20), raster.getBottomRight());
	}

	@Test
	public void framesDraggedOrResizedInTheDesktopSnapToCellCorners() throws Exception {
		final JFrame window = new JFrame();
		onEdt(() -> {
			JRasteredDesktopPane desktop = new JRasteredDesktopPane(new Dimension(200, 200),
					new StaticRaster(new Dimension(200, 200), new Dimension(50, 50), Color.GRAY, false, false));
			JInternalFrame frame = new JInternalFrame("frame", true);
			frame.setBounds(0, 0, 80, 90);
			desktop.add(frame);
			frame.setVisible(true);
			window.add(desktop);
			window.pack();
			window.setVisible(true);
			DesktopManager manager = desktop.getDesktopManager();

			manager.beginDraggingFrame(frame);
			// With 50 pixel cells, position 60, 70 becomes 50, 50 and size 80 x 90 becomes 100 x
			// 100, each here the nearest multiple of 50; resizing to 130 x 60 then gives 150 x 50.
			manager.dragFrame(frame, 60, 70);
			manager.endDraggingFrame(frame);
			assertEquals(new Rectangle(50, 50, 100, 100), frame.getBounds());

			manager.beginResizingFrame(frame, SwingConstants.SOUTH_EAST);
			manager.resizeFrame(frame, 50, 50, 130, 60);
			manager.endResizingFrame(frame);
			assertEquals(new Rectangle(50, 50, 150, 50), frame.getBounds());
			window.dispose();
			return null;
		});
	}

	@Test
	public void framesSnapAgainToTheMovedCellsWhenTheDesktopGrows() throws Exception {
		final JRasteredDesktopPane desktop = new JRasteredDesktopPane(new Dimension(300, 200));
		final JInternalFrame frame = new JInternalFrame("frame", true);
		onEdt(() -> {
			desktop.setRaster(new DynamicRaster(desktop, new Dimension(300, 200), new Dimension(50, 50), Color.GRAY,
					true, true));
			frame.setBounds(100, 50, 150, 100);
			desktop.add(frame);
			// Growing to 320 x 220 still holds 6 x 4 cells of 50, so the offset goes from 0 to 10
			// and the frame moves by 10 each way, keeping its size.
			desktop.setSize(320, 220);
			return null;
		});
		onEdt(() -> null);

		assertEquals(new Point(10, 10), ((StaticRaster) desktop.getRaster()).getOffset());
		assertEquals(new Rectangle(110, 60, 150, 100), frame.getBounds());
	}
}
