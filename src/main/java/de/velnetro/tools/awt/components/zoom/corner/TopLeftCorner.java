package de.velnetro.tools.awt.components.zoom.corner;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;

/**
 * This class represents a {@link Corner} its top left corner.
 */
public class TopLeftCorner extends Corner {

  private static final long serialVersionUID = 2645860461403132261L;

  /**
   * Constructs a corner at its top left corner of the {@link JDragZoomPanel}.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content from the panel
   */
  public TopLeftCorner(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Fixed at the origin; no resize listener is needed because the top left never moves.
    setOriginBounds(new Rectangle(0, 0, JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));
  }

}
