/*
 * Level two moves held objects with the player and applies gravity to loose objects on each
 * update. It also steps its ObjectCounterOnlyAbove down the screen on a timer. The pit opens once
 * the last such counter in the renderables list reports enough objects, with sound 0 played on the
 * first success only.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounterOnlyAbove;

public class LevelTwo extends Level {

	boolean soundPlayed = false;
	
	/**
	 * Update countdown shared by every ObjectCounterOnlyAbove in the level; each counter visited
	 * in an update decrements it once.
	 */
	int moveIndex = 0;
	
	public LevelTwo() {
		super(2, -1000L);
	}

	@Override
	public void updateGameObjects(EntityPlayer player) {
			for(int i = 0; i < renderables.size(); i++) {
				Renderable r = renderables.get(i);
			
				if(r instanceof GameObject) {
					GameObject go = (GameObject)r;
					if(go.isHeldByPlayer() == true) {
						// A held object rides 8 px to the right of the player's logic x and 16 px
						// above the player's y.
						go.setLogicX(player.getLogicX() + 8);
						go.updateRenderX();
						go.setY(player.getY() - 16);
					}
				
					go.updateRenderX();
				
					if(go.isHeldByPlayer() == false && go.affectedByGravity() == true) {
						// While the object's top is above the limit from verticalCollide less its
						// height, velocity drops by 0.25 per update. On or below that limit the
						// velocity is reset to zero, but y is not snapped to the limit.
						if(go.getY() < verticalCollide(go) - go.getImageHeight()) {
							go.setVerticalVelocity(go.getVerticalVelocity() - 0.25);
						} else {
							go.setVerticalVelocity(0);
						}
						go.updateHeight();
					}
				}
			
				// The counter steps down 64 px every 11 updates and wraps back to the top
				if(r instanceof ObjectCounterOnlyAbove) {
					ObjectCounterOnlyAbove oc = (ObjectCounterOnlyAbove)r;
					if(moveIndex == 0) {
						// Starting from y 60 the counter visits 124, 188, 252 and 316; at 316 the
						// test fails and it returns to 60.
						if(oc.getY() < 316) {
							oc.setY(oc.getY() + 64);
						} else {
							oc.setY(60);
						}
						moveIndex = 10;
					} else {
						moveIndex--;
					}
					oc.countObjects();
				}
			}
	}

	@Override
	public void checkForPitOpen() {
		ObjectCounterOnlyAbove oc = null;
		for(int i = 0; i < renderables.size(); i++) {
			if(renderables.get(i) instanceof ObjectCounterOnlyAbove) {
				oc = (ObjectCounterOnlyAbove)renderables.get(i);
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
