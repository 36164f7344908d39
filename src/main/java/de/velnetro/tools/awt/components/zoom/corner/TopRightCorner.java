package de.velnetro.tools.awt.components.zoom.corner;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a {@link Corner} at its top right corner.
 */
public class TopRightCorner extends Corner {

  private static final long serialVersionUID = -8741532510744878894L;

  /**
   * Constructs a corner at the top right corner of the {@link JDragZoomPanel}.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content from the panel
   */
  public TopRightCorner(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Only x depends on the panel, so only the width matters: a 300 wide panel puts it at 285, 0.
    setOriginBounds(new Rectangle(parent.getWidth() - JDragZoomPanel.CORNER_WIDTH, 0,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        // Current bounds keep the 15 by 15 size; only x follows the new width while y stays 0.
        final Rectangle rect = getBounds();
        rect.setLocation(e.getComponent().getWidth() - JDragZoomPanel.CORNER_WIDTH, 0);
        TopRightCorner.this.setOriginBounds(rect);
      }
    });
  }

}
