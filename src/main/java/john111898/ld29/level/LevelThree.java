/*
 * Handles mouse input and the pit-opening check for level three. A click toggles any button it
 * lands on. It picks up or puts down a nearby object, or sets a held object down at the click
 * point on a non-left click. It also rotates any vacuum under the cursor. checkForPitOpen reads
 * the last ObjectCounter in the renderables list and opens the level ground's pit once enough
 * objects sit over it.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.Vacuum;

public class LevelThree extends Level {
	
	boolean soundPlayed = false;
	
	/**
	 * Maximum distance in pixels between the player's top-left corner and an object's top-left
	 * corner for a click to pick it up or put it down. An object at (350, 200) and a player at
	 * (300, 200) are 50 apart, which is inside the range.
	 */
	public int playerRadius = 100;
	
	public LevelThree() {
		super(3, -50000L);
	}

	@Override
	public void mouseClick(int x, int y, boolean leftClick) {
		// The size is re-read on every pass, so anything appended to renderables while clicks are
		// handled is also checked against this click.
		for(int i = 0; i < renderables.size(); i++) {
			Renderable r = renderables.get(i);
			if(r instanceof ClickableButton) {
				ClickableButton cb = (ClickableButton)r;
				if(x > cb.getX() && x < cb.x2 && y > cb.getY() && y < cb.y2) {
					cb.click();
					// this.r names the inherited random source because the loop variable r hides
					// it; the switch picks sound 4, 5 or 6 at random.
					switch(this.r.nextInt(3)) {
						case 0: Game.playSound(4);
								break;
						case 1: Game.playSound(5);
								break;
						case 2: Game.playSound(6);
								break;
					}
				}
				
			} else if(r instanceof GameObject) {
				GameObject go = (GameObject)r;
				if(x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go.canBePickedUp == true && Math.sqrt(Math.pow((go.getX() - Game.player.getX()), 2) + Math.pow((go.getY() - Game.player.getY()), 2)) < playerRadius) {
					go.setHeldByPlayer(!go.isHeldByPlayer());
					if(go.isHeldByPlayer()) {
						Game.playSound(1);
					} else {
						Game.playSound(2);
					}
				} else if(go.isHeldByPlayer() && leftClick == false && Math.sqrt(Math.pow((go.getX() - x),2) + Math.pow((go.getY() - y), 2)) < playerRadius) {
					// Reached on a non-left click while the object is held and the click lies
					// within playerRadius of its top-left corner; the object is placed at the
					// click instead of being toggled.
					go.setHeldByPlayer(false);
					// Worked example: a click at x 400 on an object with logicX 1000 gives 400 -
					// 320 + 1000 - 24 = 1056, and updateRenderX then refreshes its screen x from
					// that value.
					go.setLogicX(x - 320 + go.getLogicX() - 24);
					go.updateRenderX();
					go.setY(y - 32);
					Game.playSound(2);
				}
				
				// Checked apart from the pickup branches, so one click inside a vacuum can both
				// toggle its held state and rotate it.
				if(x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go instanceof Vacuum) {
					Vacuum v = (Vacuum)r;
					v.rotateVacuum();
				}
			}
		}
	}

	/**
	 * If several ObjectCounters exist, the last one in the list decides. The pit is only ever
	 * opened here, never closed, and soundPlayed limits sound 0 to one play per level instance.
	 */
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
