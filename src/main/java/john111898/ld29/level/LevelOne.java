/*
 * Opens the pit once the level's object counter holds enough objects, and plays the opening sound
 * only the first time.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.world.ObjectCounter;

/**
 * Represents the level one in the game.
 */
public class LevelOne extends Level {
	
	boolean soundPlayed = false;

	/**
	 * Constructs the level one object.
	 */
	public LevelOne() {
		super(1, 0);
	}

	@Override
	public void checkForPitOpen() {
		// Keeps the last counter found. With no counter, nothing happens; once met, setPitOpen
		// repeats on every call.
		ObjectCounter oc = null;
		for(int i = 0; i < renderables.size(); i++) {
			if(renderables.get(i) instanceof ObjectCounter) {
				oc = (ObjectCounter)renderables.get(i);
			}
		}
		if(oc != null) {
			oc.countObjects();
			if(oc.hasNumNeeded()) {
				Game.levelGround.setPitOpen(true);
				if(!soundPlayed) {
					soundPlayed = true;
					Game.playSound(0);
				}
			}
		}
	}

}
