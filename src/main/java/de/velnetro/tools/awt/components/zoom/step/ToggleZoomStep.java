package de.velnetro.tools.awt.components.zoom.step;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * This class represents a toggle button to toggle between the zoom factors 100% and 200%.
 */
public class ToggleZoomStep extends ZoomStep {

  private static final long serialVersionUID = 5221823056681259898L;

  /**
   * Toggle between inactive and active.
   */
  private boolean toggle = false;

  /**
   * Image to show if the toggled state is active.
   */
  private Image toggledImage;

  /**
   * Constructs a toggle button on the front of the {@link JDragZoomPanel}.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content from the panel
   */
  public ToggleZoomStep(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    super(parent, zoomableComponent);
    // Placed one cell right of the left edge and one cell above the bottom row, so it sits
    // diagonally above the bottom left corner.
    setBounds(new Rectangle(JDragZoomPanel.CORNER_WIDTH, parent.getHeight() - 30,
        JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT));

    parent.addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent e) {
        final Rectangle rect = getBounds();
        // Reads the captured parent rather than the event source; they are the same panel because
        // the listener is registered on it.
        rect.setLocation(JDragZoomPanel.CORNER_WIDTH, parent.getHeight() - 30);
        setBounds(rect);
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void zoom() {
    // State flips after applying the factor, so the first click gives 200%, the second 100%, and
    // so on. The state is not read back from the component, so a zoom set elsewhere does not reset
    // it.
    if (toggle) {
      getZoomableComponent().setZoomFactorX(1.0f);
      getZoomableComponent().setZoomFactorY(1.0f);
    } else {
      getZoomableComponent().setZoomFactorX(2.0f);
      getZoomableComponent().setZoomFactorY(2.0f);
    }
    toggle = !toggle;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void paintComponent(final Graphics g) {
    // Each state falls back to the filled square only when its own image is missing.
    if (toggle && getToggledImage() != null) {
      g.drawImage(getToggledImage(), 0, 0, this);
    } else if (!toggle && getImage() != null) {
      g.drawImage(getImage(), 0, 0, this);
    } else {
      g.setColor(JDragZoomPanel.CORNER_COLOR);
      g.fillRect(0, 0, JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT);
    }
  }

  /**
   * @return the image for the toggled state
   */
  public final Image getToggledImage() {
    return toggledImage;
  }

  /**
   * Sets the image for the toggled state.
   * 
   * @param toggledImageRef
   *          the image for the toggled state
   */
  public final void setToggledImage(final Image toggledImageRef) {
    toggledImage = toggledImageRef;
  }
}
