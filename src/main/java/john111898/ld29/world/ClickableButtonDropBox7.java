/*
 * Button that drops a gravity-driven box, which cannot be picked up, 8 px left of and 40 px below
 * itself. It drops on every click that turns switched on, until maxDrops drops have been made; a
 * maxDrops of 0 means no limit.
 */
package john111898.ld29.world;

import john111898.ld29.Game;

public class ClickableButtonDropBox7 extends ClickableButton {

	int maxDrops = 0;
	int drops = 0;
	boolean switched = false;
	
	public ClickableButtonDropBox7(int x, int y, int maxDrops) {
		super(x, y);
		this.maxDrops = maxDrops;
	}
	
	@Override
	public void click() {
		switchImage();
		switched = !switched;
		if((drops < maxDrops && switched == true) || (maxDrops == 0 && switched == true)) {
			GameObject box = new GameObject(logicX - 8, y + 40, Game.images[4], false);
			box.setAffectedByGravity(true);
			drops++;
			Game.currentLevel.addRenderable(box);
		}
	}

}
