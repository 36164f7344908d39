package de.velnetro.tools.awt.components.zoom.corner;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a {@link Corner} at its bottom right corner.
 */
public class BottomRightCorner extends Corner {

  private static final long serialVersionUID = -8546952769994596547L;

  /**
   * Constructs a corner at the bottom right corner of the {@link JDragZoomPanel}.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content from the panel
   */
  public BottomRightCorner(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Width and height are read at construction; with a 300 by 200 panel the corner lands at 285,
    // 185.
    setOriginBounds(new Rectangle(parent.getWidth() - JDragZoomPanel.CORNER_WIDTH,
        parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT, JDragZoomPanel.CORNER_WIDTH,
        JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        // Starts from the current bounds rather than the origin bounds, keeping the 15 by 15 size
        // while moving to the new bottom right.
        final Rectangle rect = getBounds();
        rect.setLocation(e.getComponent().getWidth() - JDragZoomPanel.CORNER_WIDTH,
            e.getComponent().getHeight() - JDragZoomPanel.CORNER_HEIGHT);
        setOriginBounds(rect);
      }
    });
  }

}
