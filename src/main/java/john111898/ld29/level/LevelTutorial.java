/*
 * Tutorial level that opens the ground's pit once the last ObjectCounter among its renderables has
 * enough objects over it, playing sound 0 the first time only.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.world.ObjectCounter;

public class LevelTutorial extends Level {

	boolean soundPlayed = false;
	
	public LevelTutorial() {
		super(0, 0L);
	}

	@Override
	public void checkForPitOpen() {
		ObjectCounter oc = null;
		for(int i = 0; i < renderables.size(); i++) {
			if(renderables.get(i) instanceof ObjectCounter) {
				oc = (ObjectCounter)renderables.get(i);
			}
		}
		
		if(oc != null) {
			oc.countObjects();
			if(oc.hasNumNeeded() == true) {
				Game.levelGround.setPitOpen(true);
				if(soundPlayed == false) {
					soundPlayed = true;
					Game.playSound(0);
				}
			}
		}
	}

}
