/*
 * Button that drops an upward-facing Vacuum with gravity on, 20 px right of itself, each time a
 * click turns switched on. It stops after maxDrops drops, or has no limit when maxDrops is 0.
 */
package john111898.ld29.world;

import john111898.ld29.Game;

public class ClickableButtonDropVacuum extends ClickableButton {

	int maxDrops = 0;
	int drops = 0;
	boolean switched = false;
	
	public ClickableButtonDropVacuum(int x, int y, int maxDrops) {
		super(x, y);
		this.maxDrops = maxDrops;
	}
	
	@Override
	public void click() {
		switchImage();
		switched = !switched;
		if((drops < maxDrops && switched == true) || (maxDrops == 0 && switched == true)) {
			GameObject vacuum = new Vacuum(logicX + 20, y, Game.images[15], Vacuum.DIRECTION_UP, true);
			vacuum.setAffectedByGravity(true);
			drops++;
			Game.currentLevel.addRenderable(vacuum);
		}
	}

}
