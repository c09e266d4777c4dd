package john111898.ld29.world;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import john111898.ld29.Game;

public class Vacuum extends GameObject {
	//the direction that the vacuum faces
	int direction = 0;
	
	//static direction constants referenced by the direction integer
	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	public static final int DIRECTION_UP = 2;
	public static final int DIRECTION_DOWN = 3;
	
	/**
	 * Only the six-argument constructor can set this to false.
	 */
	boolean canRotate = true;
	
	/**
	 * creates a vacuum as a gameobject with image and x and y coordinates as real coordinates
	 * does not pick up, starting facing the passed in direction, can rotate the vacuum
	 */
	public Vacuum(int x, int y, BufferedImage image, int direction) {
		super(x, y, image, false);
		this.direction = direction;
	}
	
	/**
	 * creates a vacuum as a gameobject with image and x and y coordinates as real coordinates
	 * can be specified to pick up, starting facing the passed in direction, can rotate the vacuum
	 */
	public Vacuum(int x, int y, BufferedImage image, int direction, boolean pickUp) {
		super(x, y, image, pickUp);
		this.direction = direction;
	}
	
	/**
	 * creates a vacuum as a gameobject with image and x and y coordinates as real coordinates
	 * can be specified to pick up, starting facing the passed in direction, can be specified to rotate
	 */
	public Vacuum(int x, int y, BufferedImage image, int direction, boolean pickUp, boolean canRotate) {
		super(x, y, image, pickUp);
		this.direction = direction;
		this.canRotate = canRotate;
	}
	
	/**
	 * attract objects in the open direction
	 */
	public void attractObjects(){
		ArrayList<GameObject> objects = Game.currentLevel.getGameObjects();
		objects.remove(this);
		
		//for each object in currently loaded objects (in level)
		for (int i = 0; i < objects.size(); i++) {
			GameObject o = objects.get(i);
			
			// dont attract other vacuums
			if (!(o instanceof Vacuum)) {
				//if they are not affected by gravity then ignore them, as they may not be designed to move
				if (o.affectedByGravity) {
					//create a switch, based on the direction constant
					switch (direction) {
					// left
					case DIRECTION_LEFT:
						// isObjectInRange returns 0 when out of range, so this leaves the object
						// where it is.
						o.setLogicX(o.getLogicX() - isObjectInRange(o));
						break;
					case DIRECTION_RIGHT:
						o.setLogicX(o.getLogicX() + isObjectInRange(o));
						break;
					case DIRECTION_UP:
						o.setVerticalVelocity(o.getVerticalVelocity() + isObjectInRange(o));
						break;
					case DIRECTION_DOWN:
						o.setVerticalVelocity(o.getVerticalVelocity() - isObjectInRange(o));
						break;
					}
				}
			}
		}
	}
	/**
	 * determines if another object is in range, ranging inversely proportionally to their position in relation to the vacuum
	 * 
	 * returns an integer corresponding to the range of the object
	 */
	public int isObjectInRange(GameObject o) {
		switch (direction) {
		case DIRECTION_LEFT:
			// The object must overlap the vacuum's y span and lie on the checked side. The strict
			// comparison keeps the divisor from being zero.
			if ((o.y > y && o.y2 < y2 || (o.y < y && o.y2 > y) || (o.y < y2 && o.y > y)) && o.x > x) {
				// Strength falls off with distance: 50 px gives 1000/50 = 20. Past 1000 px,
				// integer division gives 0.
				return 1000 / (x - o.x);
			}
			break;
		case DIRECTION_RIGHT:
			if ((o.y > y && o.y2 < y2 || (o.y < y && o.y2 > y) || (o.y < y2 && o.y > y)) && o.x < x) {
				return 1000 / (o.x -x);
			}
			break;
		case DIRECTION_UP:
			if ((o.x> x && o.x2 < x2 || (o.x < x && o.x2 > x) || (o.x < x2 && o.x > x)) && o.y > y) {
				// The vertical scale is 200, so 50 px gives only 4 and beyond 200 px gives 0.
				return 200 / (y - o.y);
			}
			break;
		case DIRECTION_DOWN:
			if ((o.x> x && o.x2 < x2 || (o.x < x && o.x2 > x) || (o.x < x2 && o.x > x)) && o.y < y) {
				return 200 / (o.y - y);
			}
			break;
		}
		return 0;
	}
	
	/**
	 * rotates the vacuum.
	 */
	public void rotateVacuum() {
		// Turns through LEFT, UP, RIGHT, DOWN and back, swapping the image to match. No sound
		// plays when rotation is locked.
		if (canRotate) {
			Game.playSound(7);
			// rotate the vacuum
			switch (direction) {
			case DIRECTION_LEFT:
				direction = DIRECTION_UP;
				image = Game.images[15];
				break;
			case DIRECTION_RIGHT:
				direction = DIRECTION_DOWN;
				image = Game.images[16];
				break;
			case DIRECTION_UP:
				direction = DIRECTION_RIGHT;
				image = Game.images[18];
				break;
			case DIRECTION_DOWN:
				direction = DIRECTION_LEFT;
				image = Game.images[17];
				break;
			}
		}
	}
}
