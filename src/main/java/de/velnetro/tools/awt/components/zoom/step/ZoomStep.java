package de.velnetro.tools.awt.components.zoom.step;

import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * This class represents a zoom box to zoom on a specific factor.
 */
public abstract class ZoomStep extends JComponent {

  /**
   * The zoomable component for the zoom step.
   */
  private JZoomableComponent zoomableComponent;

  /**
   * The image to show.
   */
  private Image image;

  /**
   * Constructs a zoom step.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponentRef
   *          the zoomable component representing content from the panel
   */
  public ZoomStep(final JDragZoomPanel parent, final JZoomableComponent zoomableComponentRef) {
    // Non opaque so Swing paints what lies beneath wherever the image leaves transparent areas.
    setOpaque(false);
    zoomableComponent = zoomableComponentRef;

    // A click is a press and release without movement in between, so dragging over the button does
    // not zoom.
    this.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        zoom();
      }
    });
  }

  /**
   * Zoom with a specific factor.
   */
  public abstract void zoom();

  /**
   * {@inheritDoc}
   */
  @Override
  protected void paintComponent(final Graphics g) {
    if (image != null) {
      g.drawImage(image, 0, 0, this);
    } else {
      // Draws a 15 by 15 square whatever the component size; the subclasses all use 15 by 15
      // bounds.
      g.setColor(JDragZoomPanel.CORNER_COLOR);
      g.fillRect(0, 0, JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT);
    }
  }

  /**
   * @return the parent zoomable component
   */
  protected final JZoomableComponent getZoomableComponent() {
    return zoomableComponent;
  }

  /**
   * @return image to show
   */
  public final Image getImage() {
    return image;
  }

  /**
   * Sets the image to show.
   * 
   * @param imageRef
   *          image
   */
  public final void setImage(final Image imageRef) {
    image = imageRef;
  }

}
