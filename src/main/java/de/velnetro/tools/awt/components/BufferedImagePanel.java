package de.velnetro.tools.awt.components;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Simple Panel to display a BufferedImage.
 * 
 * <br>
 * Scaling can be applied by setScaling(double widthScaleFactor, double heightScaleFactor).
 * This panel uses bicubic interpolation for drawing.
 */
public class BufferedImagePanel extends JPanel {
	/**
	 * Serializable Interface Key.
	 */
	private static final long serialVersionUID = -1449688754322273498L;

	/** Device Compatible Image representation for fast painting. */
	private BufferedImage compatibeImage = null;
	
	/** The original Version of the given Image for scaling and image transformations. */
	private BufferedImage originalImage = null;
	
	/** Size of this Panel. */
	private Dimension dimension;
	
	/** current Width. */
	private int width;
	
	/** current Height. */
	private int height;
	
	/** current horizontal scale Factor. */
	private double horizontalScaleFactor;
	
	/** current vertical scale Factor. */
	private double verticalScaleFactor;	
	
	/**
	 * Creates a new BufferedImagePanel that gets displayed 1:1.
	 * @see setScaling
	 */
	public BufferedImagePanel(BufferedImage imageVal) {
		// Double buffering is switched on before setImage, which already sizes the panel through
		// setScaling.
		setDoubleBuffered(true);
		setImage(imageVal);
	}
	/**
	 * Paints the Panel using the most compatible Version of the given Image.
	 * Implicitly creates the compatible image if not yet created.
	 */
	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
			
		Graphics2D g2d = ((Graphics2D) g);
		g2d.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		
		if(compatibeImage != null){
			g2d.drawImage(compatibeImage,0,0, width, height, this);
		} else {
			// Before the panel has a GraphicsConfiguration no compatible copy can be built, so the
			// first paint tries again and draws the original this time.
			compatibeImage = createCompatibeImage();
			g2d.drawImage(originalImage,0,0, width, height, this);
			
		}
	}
	
	/**
	 * Configure the Horizontal and Vertical Scale Factor.
	 */
	public final void setScaling(double widthScaleFactor, double heightScaleFactor){
		horizontalScaleFactor = widthScaleFactor;
		verticalScaleFactor = heightScaleFactor;

		// Scaled size comes from the compatible copy, or from the original, which has the same
		// pixels, while there is no copy yet, e.g. 200 x 100 with factors 1.5 and 0.5 gives 300 x 50.
		BufferedImage image = (compatibeImage != null) ? compatibeImage : originalImage;
		width =(int) Math.round(image.getWidth() * widthScaleFactor);
		height =(int) Math.round(image.getHeight() * heightScaleFactor);
		
		// Preferred size tells layouts the wanted size, and setSize applies it at once when no
		// layout manager resizes the panel.
		dimension = new Dimension(width,height);		
		setPreferredSize(dimension);
		setSize(dimension);
	}
	
	public final double getHorizontalScaleFactor() {
		return horizontalScaleFactor;
	}
	
	public final double getVerticalScaleFactor() {
		return verticalScaleFactor;
	}
	/**
	 * Replaces the current original Image and replaces this
	 * by the new image. Configures the Panel to display the image
	 * 1:1. 
	 */
	public final void setImage(BufferedImage image) {
		originalImage = image;
		// Before the panel is shown this yields null and the copy is built on the first paint
		// instead.
		compatibeImage = createCompatibeImage();
		setScaling(1.0,1.0);
	}

	/**
	 * Creates the most compatible Version of the Original Image according
	 * to the current Graphics Configuration.
	 * @return The most compatible Representation of the Original Image
	 */
	private BufferedImage createCompatibeImage() {
		if(getGraphicsConfiguration() != null){
			// The original's transparency is kept so alpha survives in the copy.
			int transparency = originalImage.getColorModel().getTransparency();
			BufferedImage image = getGraphicsConfiguration().createCompatibleImage(originalImage.getWidth(), originalImage.getHeight(), transparency);			
			Graphics2D g2d = image.createGraphics();
			g2d.drawImage(originalImage, 0,0, null);
			// The Graphics is disposed here because it belongs to this method alone.
			g2d.dispose();
			return image;
		}
		// No GraphicsConfiguration created yet
		return null;
		
	}
	
}
