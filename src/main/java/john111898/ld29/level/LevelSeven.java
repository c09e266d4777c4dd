/*
 * Runs level seven, where the pit opens only after every ObjectCounter7 reports being activated.
 * Each update pass moves and drops game objects, then refreshes each counter and stores its
 * remaining count, colour and text position in four five-slot arrays. It also lets vacuums pull
 * objects, then hands the arrays to the renderer in one call per pass.
 */
package john111898.ld29.level;

import java.awt.Color;

import john111898.ld29.Game;
import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter7;
import john111898.ld29.world.Vacuum;

public class LevelSeven extends Level {
	
	boolean soundPlayed = false;
	/**
	 * checkForPitOpen clears this on any inactive counter and resets it to true afterwards, so
	 * each call starts from true.
	 */
	boolean win = true;
	/**
	 * Indexed by each counter's instance, so instances must lie between 0 and 4.
	 */
	String[] ocText = new String[5];
	int[] ocX = new int[5];
	int[] ocY = new int[5];
	Color[] ocColor = new Color[5];

	public LevelSeven() {
		super(7, -5500000);
	}

	@Override
	public void checkForPitOpen() {
		ObjectCounter7 oc = null;
		
		for(int i = 0; i < renderables.size(); i++) {
			if(renderables.get(i) instanceof ObjectCounter7) {
				oc = (ObjectCounter7)renderables.get(i);
				if(!oc.wasActivated()) {
					win = false;
				}
			}
		}
		// If no ObjectCounter7 is present, win stays true and the pit opens.
		if(win) {
			Game.levelGround.setPitOpen(true);
			if(!soundPlayed) {
				soundPlayed = true;
				Game.playSound(0);
			}
		}else {
			win = true;
		}
	}
	
	@Override
	public void updateGameObjects(EntityPlayer player) {
		for(int i = 0; i < renderables.size(); i++) {
			Renderable r = renderables.get(i);
			if(r instanceof GameObject) {
				GameObject go = (GameObject)r;
				if(go.isHeldByPlayer()) {
					go.setLogicX(player.getLogicX() + 8);
					go.updateRenderX();
					go.setY(player.getY() - 16);
				}
				
				go.updateRenderX();
				
				if(!go.isHeldByPlayer() && go.affectedByGravity()) {
					// The object falls while its y is above the surface minus its image height.
					// Velocity drops by 0.25 per pass, so four passes give -1.0. Otherwise
					// velocity is set to 0.
					if(go.getY() < verticalCollide(go) - go.getImageHeight()) {
						go.setVerticalVelocity(go.getVerticalVelocity() - 0.25d);
					}else {
						go.setVerticalVelocity(0);
					}
					go.updateHeight();
				}
			}
			if(r instanceof ObjectCounter7) {
				ObjectCounter7 oc = ((ObjectCounter7)r);
				oc.countObjects();
				oc.getImage();
				if(oc.hasNumNeeded()) {
					ocColor[oc.instance] = Color.GREEN;
				}else {
					ocColor[oc.instance] = Color.RED;
				}
				// This shows how many objects are still missing: numNeeded 5 with count 3 shows
				// "2".
				ocText[oc.instance] = Integer.toString(oc.numNeeded - oc.count);
				ocX[oc.instance] = oc.getX() + 22;
				ocY[oc.instance] = oc.getY() + 20;
			}
			if(r instanceof Vacuum) {
				Vacuum v = (Vacuum)r;
				v.attractObjects();
			}
		}
		Game.render.addSpecialTextsToRender(ocX, ocY, ocText, ocColor);
	}

}
