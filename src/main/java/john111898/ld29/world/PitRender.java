/*
 * Shows the pit image at the ground's pit x position only while the ground reports the pit open;
 * otherwise its image is null.
 */
package john111898.ld29.world;

import java.awt.image.BufferedImage;

import john111898.ld29.Game;
import john111898.ld29.render.Renderable;

public class PitRender extends GameObject implements Renderable{

	public PitRender() {
		// The y position is 480 minus the ground height, so the image sits on the ground's top
		// edge.
		super(Game.levelGround.getPitX(), 480-Game.levelGround.groundHeight, Game.images[6], true);
	}

	@Override
	public BufferedImage getImage() {
		if(Game.levelGround.isPitOpen()){
			return Game.images[6];
		}else{
			return null;
		}
	}

}
