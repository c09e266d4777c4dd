/*
 * Contract for anything drawn: its screen x and y and the image to draw there.
 */
package john111898.ld29.render;

import java.awt.image.BufferedImage;

public interface Renderable {

	public int getX();
	
	public int getY();
	
	public BufferedImage getImage();
	
}
