/*
 * Counter variant that counts only objects whose top is above its own, skipping WorldBlocks and
 * buttons.
 */
package john111898.ld29.world;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import john111898.ld29.Game;

public class ObjectCounter6 extends ObjectCounter {

	public ObjectCounter6(int x, int y, BufferedImage image, int numNeeded) {
		super(x, y, image, numNeeded);
	}
	
	@Override
	public void countObjects() {
		count = 0;
		ArrayList<GameObject> gameObjects = Game.currentLevel.getGameObjects();
		for(GameObject e : gameObjects) {
			// The inclusive first clause also counts objects flush with its edges; the counter
			// itself fails the height test.
			if(((e.x >= x && e.x2 <= x2) || (e.x < x && e.x2 > x) || (e.x < x2 && e.x > x)) && e.getY() < getY() && e instanceof WorldBlock == false && e instanceof ClickableButton == false) {
				count++;
			}
		}
	}

}
