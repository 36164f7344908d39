package de.velnetro.tools.awt.components.zoom.step;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a zoom step to zoom on 100%.
 */
public class ZoomStep1 extends ZoomStep {

  private static final long serialVersionUID = -7340281082472041048L;

  /**
   * Constructs a zoom step 1 to zoom to 100%.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content on the panel
   */
  public ZoomStep1(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Sits in the bottom row at x 30, two cells from the left, after the bottom left corner and
    // one gap.
    setBounds(new Rectangle(30, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        final Rectangle rect = getBounds();
        // Repositions from the captured parent's height on every resize; the size stays 15 by 15.
        rect.setLocation(30, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT);
        setBounds(rect);
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void zoom() {
    // Sets both axes to 1.0 so the content shows at its unscaled size.
    getZoomableComponent().setZoomFactorX(1.0f);
    getZoomableComponent().setZoomFactorY(1.0f);
  }
}
