/*
 * Loads a PNG from the classpath by short name and returns null if reading fails.
 */
package john111898.ld29.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import john111898.ld29.Game;

public class ImageLoader
{
	public static BufferedImage loadImage(String name)
	{
		String filename = "res/" + name + ".png";
		// Resolved relative to Game's package, so "ball" maps to res/ball.png beside that class.
		URL url = Game.class.getResource(filename);
		BufferedImage image = null;
		try
		{
			image = ImageIO.read(url);
		} catch (IOException e)
		{
			System.out.println("Error loading image " + name);
			e.printStackTrace();
		}
		
		return image;
	}
}
