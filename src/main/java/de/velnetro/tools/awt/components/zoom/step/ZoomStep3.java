package de.velnetro.tools.awt.components.zoom.step;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a zoom step to zoom on 400%.
 */
public class ZoomStep3 extends ZoomStep {

  private static final long serialVersionUID = -7340281082472041048L;

  /**
   * Constructs a zoom step 3 to zoom to 400%.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content on the panel
   */
  public ZoomStep3(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Bottom row at x 90, two cells to the right of the 200% step, continuing the 30 pixel
    // spacing.
    setBounds(new Rectangle(90, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        final Rectangle rect = getBounds();
        // Kept in step with the panel height on every resize, with the 15 by 15 size unchanged.
        rect.setLocation(90, parent.getHeight() - JDragZoomPanel.CORNER_HEIGHT);
        setBounds(rect);
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void zoom() {
    // Both axes set to 4.0 so the content shows at four times its size without distortion.
    getZoomableComponent().setZoomFactorX(4.0f);
    getZoomableComponent().setZoomFactorY(4.0f);
  }
}
