package de.velnetro.tools.awt.components.zoom.corner;

import de.velnetro.tools.awt.SwingThreadAdapter;
import de.velnetro.tools.awt.components.zoom.JDragZoomPanel;
import de.velnetro.tools.awt.components.zoom.JZoomableComponent;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

/**
 * This class contains the common behavior for a corner. The classes extending this class just have
 * to implement a specific behavior to position them inside the {@link JDragZoomPanel}.
 */
public abstract class Corner extends JComponent {

  /**
   * Flag telling whether the corner is currently being dragged.
   */
  private Boolean dragMode = false;

  /**
   * The origin bounds (position and dimension) in the parent, depending on the
   * {@link JDragZoomPanel}'s bounds.
   */
  private Rectangle originBounds;

  /**
   * The old position of the cursor.
   */
  private Point oldPos;

  /**
   * The image shown for that corner. If there is no image, there will be a default painted image.
   */
  private Image image;

  /**
   * Constructs a corner.
   * 
   * @param parent
   *          the parent panel for the drag actions
   * @param zoomableComponent
   *          the zoomable component representing content of the panel
   */
  public Corner(final JDragZoomPanel parent, final JZoomableComponent zoomableComponent) {
    setOpaque(false);
    // Placeholder until a subclass sets its real position; a freshly built component has empty
    // bounds.
    setOriginBounds(getBounds());

    MouseInputAdapter mouseInputAdapter = new MouseInputAdapter() {
      @Override
      public void mousePressed(final MouseEvent e) {
        // Locks on the Boolean object held in the field, which changes as the field is reassigned,
        // so press and release may lock different objects.
        synchronized (dragMode) {
          dragMode = true;
        }
      }

      @Override
      public void mouseReleased(final MouseEvent e) {
        synchronized (dragMode) {
          if (dragMode) {
            dragMode = false;
            // Clearing oldPos makes the next drag start by recording a position instead of jumping
            // the content.
            oldPos = null;
          }
        }
      }

      @Override
      public void mouseDragged(final MouseEvent e) {
        if (dragMode) {
          SwingThreadAdapter.runInSwingThread(new Runnable() {
            public void run() {
              // Position is taken relative to the parent, not this corner, so movement is measured
              // in panel coordinates; null means the cursor left the parent and the step is
              // skipped.
              final Point p = getParent().getMousePosition();
              if (p != null) {
                if (oldPos != null && zoomableComponent != null) {
                  final Point loc = zoomableComponent.getLocation();
                  // Moves the content by the cursor delta. Content at -50, cursor moving from 100
                  // to 110 gives -40.
                  int xPos = loc.x - oldPos.x + p.x;
                  int yPos = loc.y - oldPos.y + p.y;

                  // The content's left and top edges may never come inside the panel, so x and y
                  // stay at or below zero.
                  if (xPos > 0) {
                    xPos = 0;
                  }
                  if (yPos > 0) {
                    yPos = 0;
                  }

                  // Lower bound keeps the right edge at or beyond the panel edge: content 400 wide
                  // in a 300 wide panel allows x down to -100. When content is narrower, this
                  // clamp wins and x becomes positive.
                  int deltaW = -zoomableComponent.getWidth() + parent.getWidth();
                  if (xPos < deltaW) {
                    xPos = deltaW;
                  }

                  int deltaH = -zoomableComponent.getHeight() + parent.getHeight();
                  if (yPos < deltaH) {
                    yPos = deltaH;
                  }

                  zoomableComponent.setLocation(xPos, yPos);
                }

                // Recorded even on the first drag event, when no move happens, so the following
                // event has a reference point.
                oldPos = p;
              }
            }
          });
        }
      }
    };

    addMouseMotionListener(mouseInputAdapter);
    addMouseListener(mouseInputAdapter);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void paintComponent(final Graphics g) {
    if (image != null) {
      g.drawImage(image, 0, 0, this);
    } else {
      g.setColor(JDragZoomPanel.CORNER_COLOR);
      g.fillRect(0, 0, JDragZoomPanel.CORNER_WIDTH, JDragZoomPanel.CORNER_HEIGHT);
    }
  }

  /**
   * @return origin bounds (position and dimension) in the parent.
   */
  public final Rectangle getOriginBounds() {
    return originBounds;
  }

  /**
   * Sets the origin bounds (position and dimension) in the parent.
   * 
   * @param originBoundsRef
   *          recangle bounds
   */
  public final void setOriginBounds(final Rectangle originBoundsRef) {
    originBounds = originBoundsRef;
    setBounds(originBoundsRef);
  }

  /**
   * @return the image for a corner
   */
  public final Image getImage() {
    return image;
  }

  /**
   * Sets the image for a corner.
   * 
   * @param imageRef
   *          the new image
   */
  public final void setImage(final Image imageRef) {
    image = imageRef;
  }

}
