package john111898.ld29.entity;

import java.awt.image.BufferedImage;

import john111898.ld29.collision.CollisionBox;
import john111898.ld29.render.Renderable;

/**
 * Something drawn with one image at x and y, with a collision box of the image's size.
 */
public class Entity implements Renderable
{
	BufferedImage image;
	int x, y;
	CollisionBox collision;
	
	public Entity(BufferedImage image, int x, int y)
	{
		this.image = image;
		this.x = x;
		this.y = y;
		collision = new CollisionBox(image.getWidth(), image.getHeight());
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public BufferedImage getImage()
	{
		return image;
	}
	
	public void updateCollisionCoords(int x, int y)
	{
		collision.x = x;
		collision.y = y;
	}
}
