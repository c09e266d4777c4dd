/*
 * Same drop rules and placement as its parent, sharing its drop count and toggle, but the spawned
 * Vacuum is left without gravity.
 */
package john111898.ld29.world;

import john111898.ld29.Game;

public class ClickableButtonDropVacuumNoGrav extends ClickableButtonDropVacuum {

	public ClickableButtonDropVacuumNoGrav(int x, int y, int maxDrops) {
		super(x, y, maxDrops);
	}

	@Override
	public void click() {
		switchImage();
		switched = !switched;
		if((drops < maxDrops && switched == true) || (maxDrops == 0 && switched == true)) {
			GameObject vacuum = new Vacuum(logicX + 20, y, Game.images[15], Vacuum.DIRECTION_UP, true);
			drops++;
			Game.currentLevel.addRenderable(vacuum);
		}
	}
	
}
