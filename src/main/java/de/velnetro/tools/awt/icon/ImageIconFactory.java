package de.velnetro.tools.awt.icon;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Creates image icons from images on the class path.
 */
public final class ImageIconFactory {

	/**
	 * Side length of the error image in pixels.
	 */
	private static final int ERROR_IMAGE_SIZE = 16;

	/**
	 * A red cross on white, shown where an image cannot be found.
	 */
	public static final BufferedImage ERROR_BUFFERED_IMAGE = createErrorImage();

	private ImageIconFactory() {
	}

	/**
	 * Loads the image at the given class path location. A path that is not found gives the error
	 * image instead of an exception, so one bad path does not break the classes holding icons as
	 * constants.
	 * 
	 * @param path the location relative to the class path root, e.g.
	 *        "toolbarButtonGraphics/general/About16.gif".
	 * @return the icon.
	 */
	public static ImageIcon createImageIcon(final String path) {
		// The class loader resolves from the class path root, so the path must not start with a
		// slash.
		URL url = ImageIconFactory.class.getClassLoader().getResource(path);
		if (url == null) {
			System.err.println("image not found: " + path);
			// All missing images share the one error image, each in a new icon.
			return new ImageIcon(ERROR_BUFFERED_IMAGE);
		}
		return new ImageIcon(url);
	}

	private static BufferedImage createErrorImage() {
		// A new image of this type starts black, so it is filled white first.
		BufferedImage image = new BufferedImage(ERROR_IMAGE_SIZE, ERROR_IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = image.createGraphics();
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0, 0, ERROR_IMAGE_SIZE, ERROR_IMAGE_SIZE);
		g2d.setColor(Color.RED);
		g2d.setStroke(new BasicStroke(2f));
		// Ending 2 pixels inside the 16-pixel image, from (2,2) to (13,13), keeps the 2-pixel
		// stroke of the cross from being cut at the edges.
		g2d.drawLine(2, 2, ERROR_IMAGE_SIZE - 3, ERROR_IMAGE_SIZE - 3);
		g2d.drawLine(2, ERROR_IMAGE_SIZE - 3, ERROR_IMAGE_SIZE - 3, 2);
		// The image is complete once its graphics are disposed. The graphics are not used after
		// this.
		g2d.dispose();
		return image;
	}

}
