/*
 * Fourth level at elevation -150000. Its pit opens by the same counter rule as level five. Its
 * per-tick update is the base one plus a sideways push that moves falling objects away from world
 * blocks.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.Vacuum;

public class LevelFour extends Level
{
	/**
	 * Guards sound 0 so it plays only on the first successful check.
	 */
	boolean soundPlayed = false;
	
	public LevelFour()
	{
		super(4, -150000);
	}
	
	@Override
	public void checkForPitOpen()
	{
		ObjectCounter oc = null;
		
		for (int i = 0; i < renderables.size(); i++)
		{
			// The last counter in list order wins; with no counter, the pit state is left
			// unchanged.
			if (renderables.get(i) instanceof ObjectCounter)
				oc = (ObjectCounter) renderables.get(i);
		}
		
		if (oc != null)
		{
			oc.countObjects();
			
			if (oc.hasNumNeeded())
			{
				Game.levelGround.setPitOpen(true);
				
				if (!soundPlayed)
				{
					soundPlayed = true;
					
					Game.playSound(0);
				}
			}
		}
	}
	
	@Override
	public void updateGameObjects(EntityPlayer player)
	{
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			if (r instanceof GameObject)
			{
				GameObject go = (GameObject) r;
				
				if (go.isHeldByPlayer())
				{
					// Held objects are placed before gravity is considered and never get the side
					// push.
					go.setLogicX(player.getLogicX() + 8);
					go.updateRenderX();
					go.setY(player.getY() - 16);
				}
				
				go.updateRenderX();
				
				if (!go.isHeldByPlayer())
				{
					if (go.affectedByGravity())
					{
						if (go.getY() < verticalCollide(go) - go.getImageHeight())
							go.setVerticalVelocity(go.getVerticalVelocity() - 0.25);
						else
							go.setVerticalVelocity(0);
						
						go.updateHeight();
						// Side contact with a world block moves the object 16 logic units away from
						// it: toward higher x when the block is on its left, lower x otherwise.
						// This happens after its vertical move this tick.
						if (objectCollideSide(go) == go.getX())
						{
							go.setLogicX(go.getLogicX() + 16);
						} else if (objectCollideSide(go) != 0)
						{
							go.setLogicX(go.getLogicX() - 16);
						}
					}
				}
			}

			// Counters are refreshed here every tick as well as in checkForPitOpen.
			if (r instanceof ObjectCounter)
			{
				ObjectCounter oc = (ObjectCounter) r;
				
				oc.countObjects();
			}
			
			if (r instanceof Vacuum)
			{
				Vacuum v = (Vacuum) r;
				
				v.attractObjects();
			}
		}
	}
	
}
