/*
 * Counter variant that ignores buttons when counting and shows no number when drawn. It latches
 * wasActivated the first time it is drawn with enough objects and stores an instance number.
 */
package john111898.ld29.world;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import john111898.ld29.Game;

public class ObjectCounter7 extends ObjectCounter {

	public int instance;
	public int count;
	public int numNeeded;
	
	boolean wasActivated = false;
	
	public ObjectCounter7(int x, int y, BufferedImage image, int numNeeded, int instance) {
		super(x, y, image, numNeeded);
		this.instance = instance;
	}
	
	@Override
	public BufferedImage getImage() {
		// These public fields hide the inherited ones. Copying keeps them current for code that
		// reads them through an ObjectCounter7, while hasNumNeeded still reads the inherited
		// values.
		count = super.count;
		numNeeded = super.numNeeded;
		if(hasNumNeeded() == true) {
			wasActivated = true;
			return Game.images[10];
		}
		return Game.images[9];
	}
	
	@Override
	public void countObjects() {
		// super.count names the inherited counter, which is the one hasNumNeeded reads.
		super.count = 0;
		ArrayList<GameObject> gameObjects = Game.currentLevel.getGameObjects();
		for(GameObject e : gameObjects) {
			if(((e.x > x && e.x2 < x2) || (e.x < x && e.x2 > x) || (e.x < x2 && e.x > x)) && e instanceof ClickableButton == false) {
				super.count++;
			}
		}
	}
	
	public boolean wasActivated() {
		return wasActivated;
	}

}
