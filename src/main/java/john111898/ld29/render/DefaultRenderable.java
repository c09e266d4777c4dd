package john111898.ld29.render;

import java.awt.image.BufferedImage;

/**
 * One image drawn at 0, 0, such as a level's background.
 */
public class DefaultRenderable implements Renderable {

	BufferedImage image;
	
	public DefaultRenderable(BufferedImage image) {
		this.image = image;
	}
	
	@Override
	public int getX() {
		return 0;
	}
	
	@Override
	public int getY() {
		return 0;
	}
	
	@Override
	public BufferedImage getImage() {
		return image;
	}
	
}
