package de.velnetro.tools.awt.components.tree;

import java.awt.Font;

import javax.swing.Icon;

/**
 * A generic user object, that is capable to store some
 * generic information about an object and a value object inhabiting
 * the tree node.
 */
public abstract class UserObject {
  /**
   * The text of the UserObject.
   */
  private String   text;
  /**
   * The icon of the object.
   */
  private Icon     icon;
  /**
   * Value of the user object that backs (represents) the tree node.
   */
  private Object   valueObject;
  /**
   * Font of this user object.
   */
  private Font     font;
  
  
  /**
   * Constructor (fills in all members).
   * @param textVal The text of the object.
   * @param iconVal The icon of the object.
   * @param fontVal The font of the objoct.
   * @param valueObjectVal The valueobject to be represented - may be <CODE>null</CODE>.
   */
  public UserObject(final String textVal, final Icon iconVal, final Font fontVal, final Object valueObjectVal) {
    // None of the values is checked. Text, icon, font and value object may all be null.
    super();
    text = textVal;
    icon = iconVal;
    font = fontVal;
    valueObject = valueObjectVal;
  } // UserObject


  /**
   * Returns the text of the user object.
   * @return The text of the user object.
   */
  public final String getText() {
    return text;
  } // getText


  /**
   * Sets the text of the user object.
   * @param string The new text of the user object.
   */
  public final void setText(final String string) {
    // Nothing is notified when this changes. A tree showing this object must be told of the change
    // separately.
    text = string;
  } // setText


  /**
   * Returns the value object.
   * @return The value object or <CODE>null</CODE> if the value is not set.
   */
  public final Object getValueObject() {
    return valueObject;
  } // getValueObject


  /**
   * Sets the value object.
   * @param object The value object to be set (value object may be <CODE>null</CODE>).
   */
  public final void setValueObject(final Object object) {
    // A null value object is allowed here as in the constructor, and getValueObject then returns
    // null.
    valueObject = object;
  } // setValueObject


  /**
   * Setter for property icon.
   * @param iconVal New value of property icon.
   */
  public final void setIcon(final Icon iconVal) {
    // As with the text, a new icon is not announced to any listener.
    this.icon = iconVal;
  } // setIcon


  /**
   * Getter for property icon.
   * @return Value of property icon.
   */
  public final Icon getIcon() {
    return this.icon;
  } // getIcon


  /**
   * Setter for property font.
   * @param fontVal New value of property font.
   */
  public final void setFont(final Font fontVal) {
    // As with the text, a new font is not announced to any listener.
    this.font = fontVal;
  } // setFont


  /**
   * Getter for property font.
   * @return Value of property font.
   */
  public final Font getFont() {
    return this.font;
  } // getFont

  /**
   * Shows the content behind this object (e.g. opens a
   * dialog for viewing it).
   */
  public abstract void showContent();
} // class UserObject
