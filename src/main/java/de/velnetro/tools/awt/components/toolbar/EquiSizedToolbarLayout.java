package de.velnetro.tools.awt.components.toolbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

/**
 * The layout of {@link EquiSizedToolbar}. With <CODE>BoxLayout.X_AXIS</CODE> the components are
 * placed at their preferred size from left to right, and a new row starts where the width is used
 * up; with <CODE>BoxLayout.Y_AXIS</CODE> from top to bottom, and a new column starts where the
 * height is used up.
 */
public class EquiSizedToolbarLayout implements LayoutManager {

  /**
   * <CODE>BoxLayout.X_AXIS</CODE> or <CODE>BoxLayout.Y_AXIS</CODE>.
   */
  private int axis;

  /**
   * Constructor.
   * @param axisVal <CODE>BoxLayout.X_AXIS</CODE> for rows, <CODE>BoxLayout.Y_AXIS</CODE> for
   * columns.
   */
  public EquiSizedToolbarLayout(final int axisVal) {
    axis = axisVal;
  } // EquiSizedToolbarLayout


  /** {@inheritDoc} */
  public void addLayoutComponent(final String name, final Component comp) {
    // nothing to remember
  } // addLayoutComponent


  /** {@inheritDoc} */
  public void removeLayoutComponent(final Component comp) {
    // nothing to remember
  } // removeLayoutComponent


  /** {@inheritDoc} */
  public Dimension preferredLayoutSize(final Container parent) {
    // The preferred size depends on the parent's current extent, so it changes as the toolbar is
    // resized and the lines wrap anew.
    return arrange(parent, false);
  } // preferredLayoutSize


  /** {@inheritDoc} */
  public Dimension minimumLayoutSize(final Container parent) {
    // The minimum equals the preferred size, so a layout never gives the toolbar less room than
    // its lines need.
    return arrange(parent, false);
  } // minimumLayoutSize


  /** {@inheritDoc} */
  public void layoutContainer(final Container parent) {
    arrange(parent, true);
  } // layoutContainer


  /**
   * Walks the visible components along the axis and starts a new line where the parent's extent
   * along the axis is used up; while the parent has no extent yet, all stay in one line.
   * @param parent The container to lay out.
   * @param place <CODE>true</CODE> sets the bounds of the components, else they are only
   * measured.
   * @return The size the lines take, insets included.
   */
  private Dimension arrange(final Container parent, final boolean place) {
    final Insets insets = parent.getInsets();
    final boolean horizontal = axis == BoxLayout.X_AXIS;
    int limit = horizontal ? parent.getWidth() - insets.left - insets.right
        : parent.getHeight() - insets.top - insets.bottom;
    // A parent not yet sized, or with insets eating all its room, gets an unlimited extent, so
    // everything is measured in one line.
    if (limit <= 0) {
      limit = Integer.MAX_VALUE;
    } // if
    int along = 0;
    int lineStart = 0;
    int lineDepth = 0;
    int maxAlong = 0;
    for (final Component c : parent.getComponents()) {
      // Hidden components take no room and get no bounds.
      if (!c.isVisible()) {
        continue;
      } // if
      final Dimension d = c.getPreferredSize();
      final int length = horizontal ? d.width : d.height;
      // The along > 0 check never starts an empty line. A component longer than the limit sits
      // alone on its line instead of wrapping forever.
      if (along > 0 && along + length > limit) {
        // The next line starts below (or beside) the deepest component of the line just ended.
        lineStart += lineDepth;
        along = 0;
        lineDepth = 0;
      } // if
      if (place) {
        if (horizontal) {
          c.setBounds(insets.left + along, insets.top + lineStart, d.width, d.height);
        } else {
          c.setBounds(insets.left + lineStart, insets.top + along, d.width, d.height);
        } // else
      } // if
      along += length;
      // The longest line sets the extent along the axis. Example: limit 200, three components of
      // 80 by 48: two fit (160) and the third wraps, giving 160 by 96 plus insets.
      maxAlong = Math.max(maxAlong, along);
      // The line's depth is its largest component across the axis, so mixed sizes do not overlap.
      lineDepth = Math.max(lineDepth, horizontal ? d.height : d.width);
    } // for
    final int depth = lineStart + lineDepth;
    if (horizontal) {
      return new Dimension(maxAlong + insets.left + insets.right, depth + insets.top + insets.bottom);
    } // if
    return new Dimension(depth + insets.left + insets.right, maxAlong + insets.top + insets.bottom);
  } // arrange


} // class EquiSizedToolbarLayout
