/*
 * Loads an image from the classpath root, prefixing the resource name with a slash, and scales it
 * into a square icon of the given pixel size.
 */
package camfucius.gui;

import java.awt.Image;

import javax.swing.ImageIcon;

public class GuiUtils {

	public static ImageIcon getScaledImageIcon(String resource, int size) {
		Image image = new ImageIcon(GuiUtils.class.getResource("/" + resource)).getImage();
		return new ImageIcon(image.getScaledInstance(size, size, Image.SCALE_SMOOTH));
	}
}
