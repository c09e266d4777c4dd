package john111898.ld29.world;

import java.awt.image.BufferedImage;

/**
 * Blocks that are non-pickup
 */
public class WorldBlock extends GameObject {
	/**
	 * creates a new worldblock which is an instance of a gameobject, but no pick-upping is allowed
	 */
	public WorldBlock(int x, int y, BufferedImage image) {
		// False means this block can never be picked up.
		super(x, y, image, false);
	}
}
