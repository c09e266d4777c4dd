/*
 * Base level that holds everything drawn and clicked, moves held and falling objects each tick,
 * and resolves the player's contact with ground, objects, blocks and the pit. The typed helper
 * lists are rebuilt from the renderables on each call, so the order of addRenderable decides which
 * object a collision scan finds first. The player and ground are read from Game's static fields.
 */
package john111898.ld29.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import john111898.ld29.Game;
import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.render.DefaultRenderable;
import john111898.ld29.render.Renderable;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.Ground;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.Vacuum;
import john111898.ld29.world.WorldBlock;

public class Level
{
	/**
	 * Insertion order is the draw order and the scan order for clicks and collisions.
	 */
	ArrayList<Renderable> renderables = new ArrayList<Renderable>();
	int levelNumber;
	public DefaultRenderable background;
	public Ground ground;
	Random r = new Random();
	
	public long elevation;
	
	/**
	 * Pixel limit for pick-up and drop; a subclass field with the same name does not change what
	 * this class's methods read.
	 */
	public int playerRadius = 300;
	
	public void addNewRenderables()
	{
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			Game.addImageToRender(r.getImage(), r.getX(), r.getY());
		}
	}
	
	public Level(int levelNumber, long elevation)
	{
		this.levelNumber = levelNumber;
		this.elevation = elevation;
	}
	
	public void addRenderable(Renderable r)
	{
		renderables.add(r);
	}
	
	/**
	 * Scans every renderable, so one click can hit several overlapping objects; bounds tests are
	 * strict, so a click exactly on an edge misses.
	 */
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
					
					// Toggles holding only if the object allows pick-up and its top-left corner is
					// within playerRadius of the player's render position; sound 1 on pick-up, 2
					// on release.
					if (x > go.getX() && x < go.x2 && y > go.getY() && y < go.y2 && go.canBePickedUp && Math.sqrt(Math.pow(go.getX() - Game.player.getX(), 2) + Math.pow(go.getY() - Game.player.getY(), 2)) < playerRadius)
					{
						go.setHeldByPlayer(!go.isHeldByPlayer());
						
						if (go.isHeldByPlayer())
							Game.playSound(1);
						else
							Game.playSound(2);
					} else if (go.isHeldByPlayer() && !leftClick && Math.sqrt(Math.pow(go.getX() - x, 2) + Math.pow(go.getY() - y, 2)) < playerRadius)
					{
						// Right-click drop of a held object near the click. Screen x becomes logic
						// x as x - 320 + logicX - 24: a click at 400 with logicX 1000 gives 1056.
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
	
	/**
	 * A held object is first placed 8 logic units right of the player and 16 pixels above its top;
	 * only objects that are not held fall.
	 */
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
					go.setLogicX(player.getLogicX() + 8);
					go.updateRenderX();
					go.setY(player.getY() - 16);
				}
				
				go.updateRenderX();
				
				if (!go.isHeldByPlayer())
				{
					if (go.affectedByGravity())
					{
						// While the object's top is above its resting point (the surface below
						// minus its image height), each tick adds -0.25 to its velocity; otherwise
						// velocity resets to 0.
						if (go.getY() < verticalCollide(go) - go.getImageHeight())
							go.setVerticalVelocity(go.getVerticalVelocity() - 0.25);
						else
							go.setVerticalVelocity(0);
						
						go.updateHeight();
					}
				}
			}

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
	
	public int getLevelNumber()
	{
		return levelNumber;
	}
	
	/**
	 * Works on a fresh list, so removing o and reversing the order leave renderables untouched;
	 * later-added objects are tested first, and the first overlapping one whose top is below o's
	 * top wins.
	 */
	public int verticalCollide(GameObject o)
	{
		ArrayList<GameObject> check = this.getGameObjects();
		check.remove(o);
		Collections.reverse(check);
		o.updateCollisionCoords(o.getX(), o.getY());
		
		for (int i = 0; i < check.size(); i++)
		{
			GameObject test = check.get(i);

			test.updateCollisionCoords(test.getX(), test.getY());
			
			if (test.getCollisionBox().intersects(o.getCollisionBox()))
			{
				if (o.getY() < test.getY())
				{
					return test.getY();
				}
			}
		}

		// No such object: the ground top, e.g. 416 when the ground height is 64.
		return 480 - Game.levelGround.getGroundHeight();
	}
	
	/**
	 * Like verticalCollide, but for the player, whose box starts 8 pixels right of its render x;
	 * objects are scanned in insertion order.
	 */
	public int playerCollide(EntityPlayer p)
	{
		ArrayList<GameObject> check = this.getGameObjects();
		p.updateCollisionCoords(p.getX() + 8, p.getY());
		
		for (int i = 0; i < check.size(); i++)
		{
			GameObject test = check.get(i);
			test.updateCollisionCoords(test.getX(), test.getY());
			
			if (test.getCollisionBox().intersects(p.getCollisionBox()))
			{
				if (p.getY() < test.getY())
				{
					return test.getY();
				}
			}
		}
		
		return 480 - Game.levelGround.getGroundHeight();
	}
	
	/**
	 * Returns the first touching block's x if the player is left of it, or the player's own x if
	 * right of it; a block at the same x is passed over, and 0 means no contact.
	 */
	public int playerCollideSide(EntityPlayer p)
	{
		ArrayList<WorldBlock> check = this.getWorldBlocks();
		p.updateCollisionCoords(p.getX() + 8, p.getY());
		
		for (int i = 0; i < check.size(); i++)
		{
			GameObject test = check.get(i);
			test.updateCollisionCoords(test.getX(), test.getY());
			
			if (test.getCollisionBox().intersects(p.getCollisionBox()))
			{
				if (p.getX() < test.getX())
				{
					return test.getX();
				} else if (p.getX() > test.getX())
				{
					return p.getX();
				}
			}
		}
		
		return 0;
	}
	
	public int objectCollideSide(GameObject o)
	{
		ArrayList<WorldBlock> check = this.getWorldBlocks();
		// The object's box starts 32 pixels right of its render x; otherwise this uses the same
		// rule as playerCollideSide.
		o.updateCollisionCoords(o.getX() + 32, o.getY());
		
		for (int i = 0; i < check.size(); i++)
		{
			GameObject test = check.get(i);
			test.updateCollisionCoords(test.getX(), test.getY());
			
			if (test.getCollisionBox().intersects(o.getCollisionBox()))
			{
				if (o.getX() < test.getX())
				{
					return test.getX();
				} else if (o.getX() > test.getX())
				{
					return o.getX();
				}
			}
		}
		
		return 0;
	}
	
	public void doCollisions()
	{
		// Feet at or below the surface snap onto it with velocity 0, unless the player is strictly
		// inside an open pit span (pitX, pitX + 16).
		if (Game.player.getY() + Game.player.getHeight() >= this.playerCollide(Game.player))
		{
			if (Game.player.getLogicX() <= Game.levelGround.getPitX() || Game.player.getLogicX() >= Game.levelGround.getPitX() + 16 || !Game.levelGround.isPitOpen())
			{
				Game.player.setY(this.playerCollide(Game.player) - Game.player.getHeight());
				Game.player.setVerticalVelocity(0);
			}
		}
		
		if (Game.player.getY() < this.playerCollide(Game.player) - Game.player.getHeight())
		{
			Game.player.setVerticalVelocity(Game.player.getVerticalVelocity() - 0.25);
		}
		
		// With pitX 500 this covers logic x 501 to 515; an open pit adds a further -0.25 and
		// advances the level.
		if (Game.player.getLogicX() > Game.levelGround.getPitX() && Game.player.getLogicX() < Game.levelGround.getPitX() + 16)
		{
			if (Game.levelGround.isPitOpen())
			{
				Game.player.setVerticalVelocity(Game.player.getVerticalVelocity() - 0.25);
				Game.nextLevel();
			}
		}
		
		// A block at lower x sets negative velocity 2; one at higher x sets positive velocity 2;
		// with no contact both velocities stay unchanged.
		if (this.playerCollideSide(Game.player) == Game.player.getX())
		{
			Game.player.setHorizontalVelocityPositive(0);
			Game.player.setHorizontalVelocityNegative(2);
		} else if (this.playerCollideSide(Game.player) != 0)
		{
			Game.player.setHorizontalVelocityPositive(2);
			Game.player.setHorizontalVelocityNegative(0);
		}
		
		Game.player.updateHeight();
	}
	
	public void setBackground(DefaultRenderable bg)
	{
		this.background = bg;
	}
	
	public void setGround(Ground ground)
	{
		this.ground = ground;
	}
	
	public ArrayList<GameObject> getGameObjectsMinusCounter()
	{
		ArrayList<GameObject> go = new ArrayList<GameObject>();
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			if (r instanceof GameObject && !(r instanceof ObjectCounter))
			{
				GameObject obj = (GameObject) r;
				
				go.add(obj);
			}
		}
		
		return go;
	}
	
	public ArrayList<GameObject> getGameObjects()
	{
		ArrayList<GameObject> go = new ArrayList<GameObject>();
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			if (r instanceof GameObject)
			{
				GameObject obj = (GameObject) r;
				
				go.add(obj);
			}
		}
		
		return go;
	}
	
	public ArrayList<WorldBlock> getWorldBlocks()
	{
		ArrayList<WorldBlock> wb = new ArrayList<WorldBlock>();
		for (int i = 0; i < renderables.size(); i++)
		{
			Renderable r = renderables.get(i);
			
			if (r instanceof WorldBlock)
			{
				WorldBlock obj = (WorldBlock) r;
				
				wb.add(obj);
			}
		}
		
		return wb;
	}
	
	
	/**
	 * Checks for the opening of the pit for the "next level."
	 */
	public void checkForPitOpen()
	{
		
	}
	
}
