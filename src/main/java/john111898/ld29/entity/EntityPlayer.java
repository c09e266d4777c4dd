/*
 * Player entity with two horizontal positions: a logic x moved by two opposing velocities, and a
 * render x that getX() returns for drawing and collision checks. Vertical motion uses the
 * inherited y. Callers set the velocities, then call updateX or updateHeight to apply them.
 */
package john111898.ld29.entity;

import java.awt.image.BufferedImage;

import john111898.ld29.collision.CollisionBox;

public class EntityPlayer extends Entity
{
	/**
	 * Runs after the superclass constructor, so the inherited image is already set.
	 */
	int height = image.getHeight();
	int x = 0, y = 0;
	public int renderX = 320;
	double verticalVelocity = 0;
	double horizontalVelocityPositive = 0;
	double horizontalVelocityNegative = 0;
	
	public EntityPlayer(BufferedImage image, int x, int y)
	{
		super(image, x, y);
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public int getX()
	{
		return renderX;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public int getLogicX()
	{
		return x;
	}
	
	public void setRenderX(int rX)
	{
		this.renderX = rX;
	}
	
	public void setVerticalVelocity(double v)
	{
		verticalVelocity = v;
	}
	
	public double getVerticalVelocity()
	{
		return verticalVelocity;
	}
	
	public void updateHeight()
	{
		// Positive velocity moves up: y 100 with velocity 2.5 gives 97.5, truncated to 97.
		setY((int) (this.getY() - verticalVelocity));
	}
	
	public void setHorizontalVelocityPositive(double hv)
	{
		horizontalVelocityPositive = hv;
	}
	
	public double getHorizontalVelocityPositive()
	{
		return horizontalVelocityPositive;
	}
	
	public void updateX()
	{
		setX((int) (this.x + horizontalVelocityPositive - horizontalVelocityNegative));
	}
	
	public void setHorizontalVelocityNegative(double hv)
	{
		horizontalVelocityNegative = hv;
	}
	
	public double getHorizontalVelocityNegative()
	{
		return horizontalVelocityNegative;
	}
	
	public CollisionBox getCollisionBox()
	{
		return collision;
	}
}
