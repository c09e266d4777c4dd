package john111898.ld29.world;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import john111898.ld29.Game;

/**
 * A variant of object counter, but only for items above it
 * 
 */
public class ObjectCounterOnlyAbove extends ObjectCounter {
	/**
	 * creates a counter of objects above it, with image as the object texture, and
	 * numNeeded passed on to the object counter
	 */
	public ObjectCounterOnlyAbove(int x, int y, BufferedImage image, int numNeeded) {
		super(x, y, image, numNeeded);
	}
	
	/**
	 * Only count objects above 
	 */
	@Override
	public void countObjects(){
		// Reset first, since each call recounts from scratch rather than adding to the last
		// result.
		count = 0;
		ArrayList<GameObject> gameObjects = Game.currentLevel.getGameObjects();
		// loop through every gameObject
		for (GameObject e : gameObjects) {
			// check if the object is in the right x position
			// also check it is above
			if ((e.x >= x && e.x2 <= x2 || (e.x < x && e.x2 > x) || (e.x < x2 && e.x > x)) && e.getY()< getY()) {
				// Counts objects whose span covers, straddles or starts inside this counter's x
				// span, with a smaller y (higher up). The counter never counts itself, as its own
				// y is not less than itself.
				count++;
			}
		}
	}
}
