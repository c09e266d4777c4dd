/*
 * Counter that tallies the current level's game objects overlapping it horizontally. When drawn,
 * it queues the remaining number as text, green once the target is met and red before that.
 */
package john111898.ld29.world;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import john111898.ld29.Game;
import john111898.ld29.render.Renderable;

public class ObjectCounter extends GameObject implements Renderable {
	
	int count = 0;
	int numNeeded = 0;
	
	public ObjectCounter(int x, int y, BufferedImage image, int numNeeded) {
		super(x, y, image, false);
		this.numNeeded = numNeeded;
	}
	
	public void countObjects() {
		count = 0;
		ArrayList<GameObject> gameObjects = Game.currentLevel.getGameObjects();
		for(GameObject e : gameObjects) {
			// Vertical position is ignored. With the counter spanning x 100 to 164, an object
			// spanning 100 to 132 matches no clause, because its left edge equals x.
			if((e.x > x && e.x2 < x2) || (e.x < x && e.x2 > x) || (e.x < x2 && e.x > x)) {
				count++;
			}
		}
	}
	
	public boolean hasNumNeeded() {
		if(count >= numNeeded) {
			return true;
		}
		return false;
	}
	
	@Override
	public BufferedImage getImage() {
		if(hasNumNeeded() == true) {
			// The number shown is numNeeded minus count, so it goes negative once more than enough
			// objects are over the counter.
			Game.addSpecialTextToRender(x + 22, y + 20, Integer.toString(numNeeded - count), Color.GREEN);
			return Game.images[10];
		}
		Game.addSpecialTextToRender(x + 22, y + 20, Integer.toString(numNeeded - count), Color.RED);
		return Game.images[9];
	}

}
