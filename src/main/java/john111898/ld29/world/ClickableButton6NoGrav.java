/*
 * Uses the inherited drop limit and toggle. It spawns a pickable image-32 object 16 px right of
 * the button at the button's own height, with gravity left off.
 */
package john111898.ld29.world;

import john111898.ld29.Game;

public class ClickableButton6NoGrav extends ClickableButtonDropObject {

	public ClickableButton6NoGrav(int x, int y, int maxDrops) {
		super(x, y, maxDrops);
	}
	
	@Override
	public void click() {
		switchImage();
		switched = !switched;
		if((drops < maxDrops && switched == true) || (maxDrops == 0 && switched == true)) {
			GameObject box = new GameObject(logicX + 16, y, Game.images[32], true);
			drops++;
			Game.currentLevel.addRenderable(box);
		}
	}

}
