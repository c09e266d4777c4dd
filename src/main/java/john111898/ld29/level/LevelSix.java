/*
 * Runs level six with its own click handling, pit check and side collision. Clicks press buttons,
 * pick up or release objects within playerRadius of the player, place a held object at the cursor
 * on a non-left click, and rotate a clicked vacuum. The pit opens when the last ObjectCounter6
 * found reports enough objects, and the opening sound plays only once.
 */
package john111898.ld29.level;

import java.util.ArrayList;

import john111898.ld29.Game;
import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.ObjectCounter6;
import john111898.ld29.world.Vacuum;

public class LevelSix extends Level {
	
	boolean soundPlayed = false;
	/**
	 * The reach limit for pickup and placing, compared with a strict less-than. An object 90
	 * across and 120 down from the player is exactly 150 away, so it is out of reach.
	 */
	public int playerRadius = 150;

	public LevelSix() {
		super(6, -3000000);
	}
	
	@Override
	public void mouseClick(int x, int y, boolean leftClick) {
		for(int i = 0; i < renderables.size(); i++) {
			Renderable r = renderables.get(i);
			if(r instanceof ClickableButton) {
				ClickableButton cb = (ClickableButton)r;
				// The hit test excludes the edges, so a click exactly at x equal to cb.getX()
				// misses the button.
				if(x > cb.getX() && x < cb.x2 && y > cb.getY() && y < cb.y2) {
					cb.click();
					//Plays a randomly chosen button click sound.
					switch(this.r.nextInt(3)) {
					case 0:
						Game.playSound(4);
						break;
					case 1:
						Game.playSound(5);
						break;
					case 2:
						Game.playSound(6);
						break;
					}
				}
			}else if(r instanceof GameObject) {
				GameObject go = (GameObject)r;
				if(x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go.canBePickedUp && Math.sqrt(Math.pow(go.getX()-Game.player.getX(), 2) + Math.pow(go.getY()-Game.player.getY(), 2)) < playerRadius) {
					go.setHeldByPlayer(!go.isHeldByPlayer());
					if(go.isHeldByPlayer()) {
						Game.playSound(1);
					}else {
						Game.playSound(2);
					}
				}else if(go.isHeldByPlayer() && !leftClick && Math.sqrt(Math.pow(go.getX()-x, 2) + Math.pow(go.getY() - y, 2)) < playerRadius) {
					go.setHeldByPlayer(false);
					// The new logical x for a click at x 400 is logicX + 400 - 320 - 24, which is
					// logicX + 56. The new y is 32 above the click.
					go.setLogicX(x - 320 + go.getLogicX() - 24);
					go.updateRenderX();
					go.setY(y - 32);
					Game.playSound(2);
				}
				
				// This runs after the pickup toggle, so a click on a vacuum that can be picked up
				// both toggles it and rotates it.
				if(x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go instanceof Vacuum) {
					Vacuum v = (Vacuum)r;
					v.rotateVacuum();
				}
			}
		}
	}

	@Override
	public void checkForPitOpen() {
		ObjectCounter oc = null;
		for(int i = 0; i < renderables.size(); i++) {
			if(renderables.get(i) instanceof ObjectCounter6) {
				oc = (ObjectCounter6)renderables.get(i);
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
	
	@Override
	public int playerCollideSide(EntityPlayer p) {
		ArrayList<GameObject> check = getGameObjects();
		// The player's box is shifted 8 pixels right before testing it against the objects.
		p.updateCollisionCoords(p.getX() + 8, p.getY());
		for(int i = 0; i < check.size(); i++) {
			GameObject test = check.get(i);
			test.updateCollisionCoords(test.getX(), test.getY());
			if(test.getCollisionBox().intersects(p.getCollisionBox())) {
				// The result is the object's x when the player is to its left, or the player's x
				// when to its right. An equal x skips that object, and 0 means no overlap was
				// found.
				if(p.getX() < test.getX()) {
					return test.getX();
				}else if(p.getX() > test.getX()) {
					return p.getX();
				}
			}
		}
		return 0;
	}

}
