package de.velnetro.tools.awt.components.zoom.step;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a zoom step to zoom on 200%.
 */
public class ZoomStep2 extends ZoomStep {

  private static final long serialVersionUID = -7340281082472041048L;

  /**
   * Constructs a zoom step 2 to zoom to 200%.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content on the panel
   */
  public ZoomStep2(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Bottom row at x 60, two cells to the right of the 100% step.
    setBounds(new Rectangle(60, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        final Rectangle rect = getBounds();
        // Only y follows the panel height; x stays fixed at 60 so the buttons keep their left
        // aligned order.
        rect.setLocation(60, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT);
        setBounds(rect);
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void zoom() {
    // Both axes get the same factor, keeping the aspect ratio at 200%.
    getZoomableComponent().setZoomFactorX(2.0f);
    getZoomableComponent().setZoomFactorY(2.0f);
  }
}
