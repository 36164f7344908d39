/*
 * Shows an image as the icon of a transparent label on a black panel with a lowered bevel border.
 * setImage swaps the icon on that same label, so the border and background set up in the
 * constructor stay as they are.
 */
package de.velnetro.tools.awt.components;

import de.velnetro.tools.awt.icon.ImageIconFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * A Panel displaying an Image.
 */
public class ImagePanel extends JPanel {
	/**
	 * Label on which the Image is displayed.
	 */
	private JLabel label;
	/** 
	 * Serializable Interface-Code.
	 */
	private static final long serialVersionUID = 7642390584685144992L;

	/**
	 * Constructor.
	 */
	public ImagePanel(Image image) {
		// The background is read before it turns black, so the border's lighter and darker shades
		// come from the panel's initial background.
		Color old = getBackground();
		setBackground(Color.BLACK);
		setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, 
				old.brighter().brighter(), old.brighter(), 
				old.darker().darker(), old.darker()));	
		label = new JLabel(new ImageIcon(image));
		label.setOpaque(false);
		add(label,BorderLayout.CENTER);		
	}
	
	public ImagePanel() {
		this(ImageIconFactory.ERROR_BUFFERED_IMAGE);
	}
	
	public final void setImage(Image image) {
		label.setIcon(new ImageIcon(image));
	}
}
