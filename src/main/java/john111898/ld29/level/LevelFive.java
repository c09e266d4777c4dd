/*
 * Fifth level at elevation -750000. It repeats the base mouseClick so the method reads this
 * class's playerRadius of 150; Java resolves fields by static type, so the inherited method would
 * still read 300. The pit opens once the level's object counter reports enough objects.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.Vacuum;

public class LevelFive extends Level
{
	boolean soundPlayed = false;
	/**
	 * Hides Level's field rather than replacing it; only code written in this class sees 150.
	 */
	public int playerRadius = 150;
	
	public LevelFive()
	{
		super(5, -750000);
	}
	
	@Override
	public void mouseClick(int x, int y, boolean leftClick)
	{
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			if (r instanceof ClickableButton)
			{
				ClickableButton cb = (ClickableButton) r;
				
				if (x > cb.getX() && x < cb.x2)
				{
					if (y > cb.getY() && y < cb.y2)
					{
						cb.click();
						
						switch(this.r.nextInt(3))
						{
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
				}
			} else {
				if (r instanceof GameObject)
				{
					GameObject go = (GameObject) r;
					
					if (x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go.canBePickedUp && Math.sqrt(Math.pow(go.getX() - Game.player.getX(), 2) + Math.pow(go.getY() - Game.player.getY(), 2)) < playerRadius)
					{
						go.setHeldByPlayer(!go.isHeldByPlayer());
						
						if (go.isHeldByPlayer())
							Game.playSound(1);
						else
							Game.playSound(2);
					} else if (go.isHeldByPlayer() && !leftClick && Math.sqrt(Math.pow(go.getX() - x, 2) + Math.pow(go.getY() - y, 2)) < playerRadius)
					{
						go.setHeldByPlayer(false);
						go.setLogicX(x - 320 + go.getLogicX() - 24);
						go.updateRenderX();
						go.setY(y - 32);
						
						Game.playSound(2);
					}
					
					if (x > go.getX() && x < go.x2)
					{
						if (y > go.getY() && y < go.y2)
						{
							if (go instanceof Vacuum)
							{
								Vacuum v = (Vacuum) r;
								v.rotateVacuum();
							}
						}
					}
				}
			}
		}
	
	}
	
	@Override
	public void checkForPitOpen()
	{
		// If there are several counters, the last one in list order is used; with none, this
		// method never opens the pit.
		ObjectCounter oc = null;
		
		for (int i = 0; i < renderables.size(); i++)
		{
			if (renderables.get(i) instanceof ObjectCounter)
				oc = (ObjectCounter) renderables.get(i);
		}
		
		if (oc != null)
		{
			oc.countObjects();
			
			if (oc.hasNumNeeded())
			{
				Game.levelGround.setPitOpen(true);
				
				// Nothing here closes the pit again, and sound 0 plays only on the first success
				// for this instance.
				if (!soundPlayed)
				{
					soundPlayed = true;
					
					Game.playSound(0);
				}
			}
		}
	}
	
}
