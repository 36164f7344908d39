package de.velnetro.tools.awt.components.toolbar;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * A toolbar that displays it's buttons from top to buttom and from left to
 * right with equal sized buttons orientated as if the toolbar would be in
 * <CODE>BoxLayout.X_AXIS</CODE> - orientation. That is changed as soon as
 * the toolbar's orientation changes. Separators as well.
 */
public class EquiSizedToolbar extends JToolBar {

  /**
   * UID generated.
   */
  private static final long serialVersionUID = 6430954451733634476L;
  /**
   * A value that controls whether the text of actions is hidden.
   */
  private Boolean          hideText;
  /**
   * A value of the size of the buttons.
   */
  private Dimension buttonsize;
  /**
   * A value of the size of line separators (translated to the size of each line
   * for line separators).
   */
  private Dimension verticalSeperatorSize;
  /**
   * A value of the size of column separators (translated to the size of each
   * column for column separators).
   */
  private Dimension horizontalSeperatorSize;

  /**
   * Constructor. This constructor sets the size of the buttons mainly and
   * also hides the text if <CODE>hideTextVal</CODE> is <CODE>true</CODE> else
   * shows the text.
   * @param size The size of the buttons (unchanged for both, vertical
   * orientation and horizontal orientation).
   * @param hideTextVal <CODE>true</CODE> means that text of actions is no
   * longer displayed. Else the text is displayed.
   */
  public EquiSizedToolbar(final Dimension size, final boolean hideTextVal) {
    super();
    hideText = hideTextVal;
    buttonsize = size;
    // Separator sizes come from the button size with a fixed thickness of 5. For 40x30 buttons
    // this gives (30, 5) here and (5, 40) on the next line.
    verticalSeperatorSize = new Dimension(buttonsize.height, 5);
    horizontalSeperatorSize = new Dimension(5, buttonsize.width);
    // The toolbar and BoxLayout use the same numbers for the two axes (HORIZONTAL and X_AXIS are
    // 0, VERTICAL and Y_AXIS are 1). That is why the orientation value is passed straight to the
    // layout.
    this.setOrientation(BoxLayout.X_AXIS);
    // super.setLayout is needed because this class's own setLayout does nothing. Calling
    // this.setLayout would leave the default layout in place.
    super.setLayout(new EquiSizedToolbarLayout(BoxLayout.X_AXIS));
    // When the orientation changes, the layout is replaced with one for the new axis. Buttons
    // already added keep their fixed button size.
    addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("orientation")) {
          final int orientation = ((Integer)evt.getNewValue()).intValue();
          if (orientation == BoxLayout.Y_AXIS) {
            // Qualified super is used to get past the no-op override from inside the anonymous
            // listener.
            EquiSizedToolbar.super.setLayout(
                new EquiSizedToolbarLayout(BoxLayout.Y_AXIS));
          } else {
            EquiSizedToolbar.super.setLayout(
                new EquiSizedToolbarLayout(BoxLayout.X_AXIS));
          } // else
        } // if
      } // propertyChange
    });
  } // EquiSizedToolbar


  /* (non-Javadoc)
   * @see java.awt.Container#setLayout(java.awt.LayoutManager)
   */
  @Override
  public final void setLayout(final LayoutManager mgr) {
    // the layout is fixed; external layout changes are ignored
  } // setLayout


  /** {@inheritDoc} */
  @Override
  public final JButton add(final Action a) {
    // The button is built first and then added as a plain component. Every action button therefore
    // gets the sizing and text rules from createActionComponent.
    final JButton b = this.createActionComponent(a);
    this.add(b);
    return b;
  } // add


  /* (non-Javadoc)
   * @see javax.swing.JToolBar#addSeparator()
   */
  @Override
  public final void addSeparator() {
    final Separator s = new Separator();
    // A horizontal toolbar needs vertical separators, and the reverse. The stored size is applied
    // with width and height swapped; for 40x30 buttons a horizontal toolbar gets a (5, 30)
    // separator.
    if (this.getOrientation() == JToolBar.HORIZONTAL) {
      s.setOrientation(JToolBar.VERTICAL);
      s.setSeparatorSize(new Dimension(this.verticalSeperatorSize.height,
          this.verticalSeperatorSize.width));
    } else {
      s.setOrientation(JToolBar.HORIZONTAL);
      s.setSeparatorSize(new Dimension(this.horizontalSeperatorSize.height,
          this.horizontalSeperatorSize.width));
    } // else
    // If the separator's own orientation changes later, the stored size is applied as is, without
    // the swap done above.
    s.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("orientation")) {
          if (s.getOrientation() == JToolBar.VERTICAL) {
            s.setSeparatorSize(EquiSizedToolbar.this.verticalSeperatorSize);
          } else if (s.getOrientation() == JToolBar.HORIZONTAL) {
            s.setSeparatorSize(EquiSizedToolbar.this.horizontalSeperatorSize);
          } // else if
        } // if
      } // propertyChange
    });
    this.add(s);
  } // addSeparator


  /**
   * {@inheritDoc}
   */
  @Override
  protected final JButton createActionComponent(final Action a) {
    final String text = (a != null) ? (String)a.getValue(Action.NAME) : null;
    final Icon icon = (a != null) ? (Icon)a.getValue(Action.SMALL_ICON) : null;
    // A null action gives a button with no text, no icon and no tooltip that is still enabled.
    final boolean enabled = (a != null) ? a.isEnabled() : true;
    final String tooltip = (a !=
      null) ? (String)a.getValue(Action.SHORT_DESCRIPTION) : null;
    final JButton b = new JButton(a) {
      /**
       * UID.
       */
      private static final long serialVersionUID = 2346691160118841563L;

      /**
       * {@inheritDoc}
       */
      @Override
      protected java.beans.PropertyChangeListener createActionPropertyChangeListener(final Action act) {
        // This only delegates to the inherited listener, so the button follows the action's
        // property changes as usual.
        return super.createActionPropertyChangeListener(act);
      }
    };
    b.setIcon(icon);
    // hideText is set from a primitive in the constructor, so unboxing it never meets null here.
    b.setText(this.hideText.booleanValue() ? null : text);
    b.setEnabled(enabled);
    // The Swing client property "hideActionText" keeps the button from taking the action's name
    // back as its text when it is configured from the action.
    b.putClientProperty("hideActionText", this.hideText);
    b.setHorizontalTextPosition(JButton.CENTER);
    b.setVerticalTextPosition(JButton.BOTTOM);
    // Minimum and preferred size are both the fixed button size, which keeps all buttons equal.
    // The maximum size is not set.
    b.setMinimumSize(this.buttonsize);
    b.setPreferredSize(this.buttonsize);
    b.setToolTipText(tooltip);
    return b;
  } // createActionComponent


} // class EquiSizedToolbar
