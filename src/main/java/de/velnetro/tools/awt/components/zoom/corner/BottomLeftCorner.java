package de.velnetro.tools.awt.components.zoom.corner;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a {@link Corner} at its bottom left corner.
 */
public class BottomLeftCorner extends Corner {

  private static final long serialVersionUID = -8755499006951620335L;

  /**
   * Constructs a corner at the bottom left corner of the {@link JDragZoomPanel}.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content from the panel
   */
  public BottomLeftCorner(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // The parent's height is read once here, so a parent not yet laid out gives a negative y; the
    // resize listener below corrects it.
    setOriginBounds(new Rectangle(0, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        final Component component = e.getComponent();
        final Rectangle rect = getOriginBounds();
        // Mutates the stored origin rectangle in place; setOriginBounds is still called so the
        // component's own bounds follow. For a 200 pixel tall panel the corner sits at y 185.
        rect.setLocation(0, component.getHeight() - JDragZoomPanel.CORNER_HEIGHT);
        setOriginBounds(rect);
      }
    });
  }

}
