/*
 * Button that, on every click and with no limit, drops a pickable, gravity-driven box 8 px left of
 * and 32 px below its own position.
 */
package john111898.ld29.world;

import john111898.ld29.Game;

public class ClickableButton6Grav extends ClickableButton {

	public ClickableButton6Grav(int x, int y) {
		super(x, y);
	}
	
	@Override
	public void click() {
		switchImage();
		GameObject box = new GameObject(logicX - 8, y + 32, Game.images[4], true);
		box.setAffectedByGravity(true);
		Game.currentLevel.addRenderable(box);
	}

}
