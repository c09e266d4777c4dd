package john111898.ld29.collision;

import java.awt.geom.Rectangle2D;

/**
 * A box of a fixed size whose position is set through the public x and y fields. Boxes whose
 * edges only touch do not intersect.
 */
public class CollisionBox extends Rectangle2D.Double {

	private static final long serialVersionUID = 1L;

	public CollisionBox(double width, double height) {
		super(0, 0, width, height);
	}

}
