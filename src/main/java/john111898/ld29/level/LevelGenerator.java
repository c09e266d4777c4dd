/*
 * Builds each playable level as a new object. Every static method creates the level subclass, sets
 * its background and ground, places the world pieces at fixed pixel coordinates, and registers
 * each piece with addRenderable. Every method except tutorial then calls addNewRenderables before
 * returning. The methods share no state, so each call returns a separate level, though all levels
 * draw their images from the shared Game.images array.
 */
package john111898.ld29.level;

import john111898.ld29.Game;
import john111898.ld29.render.DefaultRenderable;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.ClickableButton6Grav;
import john111898.ld29.world.ClickableButton6NoGrav;
import john111898.ld29.world.ClickableButtonDropBox7;
import john111898.ld29.world.ClickableButtonDropObject;
import john111898.ld29.world.ClickableButtonDropVacuum;
import john111898.ld29.world.ClickableButtonDropVacuumNoGrav;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.Ground;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.ObjectCounter6;
import john111898.ld29.world.ObjectCounter7;
import john111898.ld29.world.ObjectCounterOnlyAbove;
import john111898.ld29.world.Vacuum;
import john111898.ld29.world.WorldBlock;

/**
 * Builds the levels of the game.
 */
public class LevelGenerator {
	
	/**
	 * Generates the tutorial level.
	 */
	public static Level tutorial() {
		LevelTutorial tutorial = new LevelTutorial();
		
		DefaultRenderable background = new DefaultRenderable(Game.images[11]);
		tutorial.setBackground(background);
		
		// Each level gets its own Ground, and Ground's first and third arguments differ from level
		// to level.
		Ground g = new Ground(100, Game.images[12], 6000);
		tutorial.setGround(g);
		
		ClickableButton cb = new ClickableButton(1432, 206);
		// All three boxes fall under gravity. box2 and box3 start 35 pixels apart, at x 5137 and
		// 5172, just before the counter at x 5386.
		GameObject box1 = new GameObject(2400, 285, Game.images[4], true);
		box1.setAffectedByGravity(true);
		GameObject box2 = new GameObject(5137, 285, Game.images[4], true);
		box2.setAffectedByGravity(true);
		GameObject box3 = new GameObject(5172, 285, Game.images[4], true);
		box3.setAffectedByGravity(true);
		// The counter's last argument is 2, the same as the number of boxes placed just before it.
		ObjectCounter oc = new ObjectCounter(5386, 348, Game.images[9], 2);
		Vacuum v = new Vacuum(3750, 348, Game.images[15], Vacuum.DIRECTION_UP);
		
		// This builder, like every builder below, registers the background first and the ground
		// second, before any world piece.
		tutorial.addRenderable(background);
		tutorial.addRenderable(g);
		tutorial.addRenderable(cb);	
		tutorial.addRenderable(box1);
		tutorial.addRenderable(box2);
		tutorial.addRenderable(box3);
		tutorial.addRenderable(oc);
		tutorial.addRenderable(v);
		
		return tutorial;
	}
	
	/**
	 * Generates level one.
	 */
	public static Level levelOne() {
		LevelOne lvl1 = new LevelOne();
		
		DefaultRenderable background = new DefaultRenderable(Game.images[1]);
		lvl1.setBackground(background);
		
		Ground g = new Ground(200, Game.images[2], 1900);
		lvl1.setGround(g);
		
		// The eight blocks form a wall two tiles wide (x 700 and 732) and four tiles tall (y 152
		// to 248), with a 32 pixel step in both directions.
		WorldBlock block1 = new WorldBlock(700, 152, Game.images[13]);
		WorldBlock block2 = new WorldBlock(700, 184, Game.images[13]);
		WorldBlock block3 = new WorldBlock(700, 216, Game.images[13]);
		WorldBlock block4 = new WorldBlock(700, 248, Game.images[13]);
		WorldBlock block5 = new WorldBlock(732, 152, Game.images[13]);
		WorldBlock block6 = new WorldBlock(732, 184, Game.images[13]);
		WorldBlock block7 = new WorldBlock(732, 216, Game.images[13]);
		WorldBlock block8 = new WorldBlock(732, 248, Game.images[13]);
		
		// The two drop buttons are built with 4 and 2. Together that makes 6, the value passed to
		// the counter at x 1700 beyond the wall.
		ClickableButtonDropObject button1 = new ClickableButtonDropObject(475, 200, 4);
		ClickableButtonDropObject button2 = new ClickableButtonDropObject(1400, 200, 2);
		
		ObjectCounter counter = new ObjectCounter(1700, 248, Game.images[9], 6);
		
		lvl1.addRenderable(background);
		lvl1.addRenderable(g);
		lvl1.addRenderable(block1);
		lvl1.addRenderable(block2);
		lvl1.addRenderable(block3);
		lvl1.addRenderable(block4);
		lvl1.addRenderable(block5);
		lvl1.addRenderable(block6);
		lvl1.addRenderable(block7);
		lvl1.addRenderable(block8);
		lvl1.addRenderable(button1);
		lvl1.addRenderable(button2);
		lvl1.addRenderable(counter);
		lvl1.addNewRenderables();
		
		return lvl1;
	}

	/**
	 * Generates level two.
	 */

	public static Level levelTwo() {
		LevelTwo lvl2 = new LevelTwo();
		
		DefaultRenderable background = new DefaultRenderable(Game.images[7]);
		lvl2.setBackground(background);
		
		Ground g = new Ground(100, Game.images[8], 180);
		lvl2.setGround(g);
		
		// The six blocks form one column at x 500, spaced 64 pixels apart from y 28 down to 348.
		WorldBlock block1 = new WorldBlock(500, 28, Game.images[14]);
		WorldBlock block2 = new WorldBlock(500, 92, Game.images[14]);
		WorldBlock block3 = new WorldBlock(500, 156, Game.images[14]);
		WorldBlock block4 = new WorldBlock(500, 220, Game.images[14]);
		WorldBlock block5 = new WorldBlock(500, 284, Game.images[14]);
		WorldBlock block6 = new WorldBlock(500, 348, Game.images[14]);
		
		// This counter shares the column's x of 500 and sits at y 60, between the first block (y
		// 28) and the second (y 92).
		ObjectCounterOnlyAbove oc = new ObjectCounterOnlyAbove(500, 60, Game.images[9], 8);
		
		// The only button here stands left of the column at x 300 and is built with 0.
		ClickableButtonDropObject cb = new ClickableButtonDropObject(300, 180, 0);
		
		lvl2.addRenderable(background);
		lvl2.addRenderable(g);
		lvl2.addRenderable(block1);
		lvl2.addRenderable(block2);
		lvl2.addRenderable(block3);
		lvl2.addRenderable(block4);
		lvl2.addRenderable(block5);
		lvl2.addRenderable(block6);
		lvl2.addRenderable(oc);
		lvl2.addRenderable(cb);
		lvl2.addNewRenderables();
		
		return lvl2;
	}

	/**
	 * Generates level three.
	 */
	public static Level levelThree() {
		LevelThree lvl = new LevelThree();
		
		DefaultRenderable bg = new DefaultRenderable(Game.images[19]);
		lvl.setBackground(bg);
		
		Ground g = new Ground(150, Game.images[20], 150);
		lvl.setGround(g);
		
		// The vacuums outline a cup. v3 to v7 make a row at y 138 from x 500 to 628, v2 and v8 sit
		// one tile lower at the row's ends (x 468 and 660), and v1 stands alone lower down at 500,
		// 330.
		Vacuum v1 = new Vacuum(500, 330, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v2 = new Vacuum(468, 170, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v3 = new Vacuum(500, 138, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v4 = new Vacuum(532, 138, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v5 = new Vacuum(564, 138, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v6 = new Vacuum(596, 138, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v7 = new Vacuum(628, 138, Game.images[15], Vacuum.DIRECTION_UP);
		Vacuum v8 = new Vacuum(660, 170, Game.images[15], Vacuum.DIRECTION_UP);
		
		// The blocks fill two side columns at x 468 and 660. Each column skips only y 170, which
		// is where v2 and v8 sit.
		WorldBlock w1 = new WorldBlock(468, 202, Game.images[21]);
		WorldBlock w2 = new WorldBlock(468, 234, Game.images[21]);
		WorldBlock w3 = new WorldBlock(468, 266, Game.images[21]);
		WorldBlock w4 = new WorldBlock(468, 298, Game.images[21]);
		WorldBlock w5 = new WorldBlock(468, 138, Game.images[21]);
		WorldBlock w6 = new WorldBlock(660, 138, Game.images[21]);
		WorldBlock w7 = new WorldBlock(660, 202, Game.images[21]);
		WorldBlock w8 = new WorldBlock(660, 234, Game.images[21]);
		WorldBlock w9 = new WorldBlock(660, 266, Game.images[21]);
		WorldBlock w0 = new WorldBlock(660, 298, Game.images[21]);
		
		// The single box starts outside the structure at x 300 and falls under gravity.
		GameObject o = new GameObject(300, 200, Game.images[4], true);
		o.setAffectedByGravity(true);
		
		// The counter lies between the two side columns, at the same y of 298 as their lowest
		// blocks.
		ObjectCounter oc = new ObjectCounter(596, 298, Game.images[9], 2);
		
		lvl.addRenderable(bg);
		lvl.addRenderable(g);
		lvl.addRenderable(o);
		lvl.addRenderable(v1);
		lvl.addRenderable(v2);
		lvl.addRenderable(v3);
		lvl.addRenderable(v4);
		lvl.addRenderable(v5);
		lvl.addRenderable(v6);
		lvl.addRenderable(v7);
		lvl.addRenderable(v8);
		lvl.addRenderable(w1);
		lvl.addRenderable(w2);
		lvl.addRenderable(w3);
		lvl.addRenderable(w4);
		lvl.addRenderable(w5);
		lvl.addRenderable(w6);
		lvl.addRenderable(w7);
		lvl.addRenderable(w8);
		lvl.addRenderable(w9);
		lvl.addRenderable(w0);
		lvl.addRenderable(oc);
		lvl.addNewRenderables();
		
		return lvl;
		
	}

	/**
	 * Generates level four.
	 */
	public static Level levelFour() {
		LevelFour lvl = new LevelFour();
		
		DefaultRenderable bg = new DefaultRenderable(Game.images[22]);
		lvl.setBackground(bg);
		
		// The ground is created here but is only stored with setGround after the buttons, walls
		// and counter exist.
		Ground g = new Ground(100, Game.images[23], 100);
		
		ClickableButtonDropVacuum cb = new ClickableButtonDropVacuum(400, 200, 4);
		
		// Two walls, each five blocks tall, stand at x 500 and 788 and span y 220 to 348.
		WorldBlock w1 = new WorldBlock(500, 348, Game.images[24]);
		WorldBlock w2 = new WorldBlock(500, 316, Game.images[24]);
		WorldBlock w3 = new WorldBlock(500, 284, Game.images[24]);
		WorldBlock w4 = new WorldBlock(500, 252, Game.images[24]);
		WorldBlock w5 = new WorldBlock(500, 220, Game.images[24]);
		WorldBlock w6 = new WorldBlock(788, 348, Game.images[24]);
		WorldBlock w7 = new WorldBlock(788, 316, Game.images[24]);
		WorldBlock w8 = new WorldBlock(788, 284, Game.images[24]);
		WorldBlock w9 = new WorldBlock(788, 252, Game.images[24]);
		WorldBlock w0 = new WorldBlock(788, 220, Game.images[24]);
		
		// The counter's last argument, 25, equals the number of boxes the nested loop below
		// creates.
		ObjectCounter oc = new ObjectCounter(724, 380, Game.images[9], 25);
		
		lvl.setGround(g);
		lvl.addRenderable(bg);
		lvl.addRenderable(g);
		
		// The loop fills a 5 by 5 grid one tile right of the left wall. Box (i, j) goes to x 532 +
		// 32i and y 220 + 32j, so the grid spans x 532 to 660 and y 220 to 348. These boxes pass
		// false as their last argument, while the boxes in the other levels pass true.
		for(int i = 0; i < 5; i++) {
			for(int j = 0; j < 5; j++) {
				GameObject go = new GameObject(532 + i * 32, 220 + j * 32, Game.images[4], false);
				go.setAffectedByGravity(true);
				lvl.addRenderable(go);
			}
		}
		
		lvl.addRenderable(cb);
		lvl.addRenderable(w1);
		lvl.addRenderable(w2);
		lvl.addRenderable(w3);
		lvl.addRenderable(w4);
		lvl.addRenderable(w5);
		lvl.addRenderable(w6);
		lvl.addRenderable(w7);
		lvl.addRenderable(w8);
		lvl.addRenderable(w9);
		lvl.addRenderable(w0);
		lvl.addRenderable(oc);
		lvl.addNewRenderables();
		
		return lvl;
		
	}

	/**
	 * Builds level five: one box resting near the ground, two vacuum-drop buttons, and a raised
	 * two-block ledge with a counter on it.
	 */
	public static Level levelFive() {
		LevelFive lvl = new LevelFive();
		
		DefaultRenderable bg = new DefaultRenderable(Game.images[25]);
		lvl.setBackground(bg);
		
		// The ground must be built before the box, because the box's starting y is computed from
		// it.
		Ground g = new Ground(150, Game.images[26], 1000);
		
		// The box's y is 480 minus the ground's height minus 32. For example, a ground height of
		// 100 would give y 348.
		GameObject box = new GameObject(500, 480 - g.getGroundHeight() - 32, Game.images[4], true);
		box.setAffectedByGravity(true);
		
		// The two vacuum-drop buttons differ in class, sit at x 350 and 400, and are both built
		// with 1.
		ClickableButtonDropVacuum cb1 = new ClickableButtonDropVacuum(350, 200, 1);
		
		ClickableButtonDropVacuumNoGrav cb2 = new ClickableButtonDropVacuumNoGrav(400, 200, 1);
		
		// The ledge blocks sit side by side at x 700 and 732, y 150. The counter on them sits at y
		// 118, 32 pixels higher.
		WorldBlock b1 = new WorldBlock(700, 150, Game.images[31]);
		WorldBlock b2 = new WorldBlock(732, 150, Game.images[31]);
		
		ObjectCounterOnlyAbove oc = new ObjectCounterOnlyAbove(700, 118, Game.images[9], 1);
		
		lvl.setGround(g);
		lvl.addRenderable(bg);
		lvl.addRenderable(g);
		lvl.addRenderable(b1);
		lvl.addRenderable(b2);
		lvl.addRenderable(oc);
		lvl.addRenderable(box);
		lvl.addRenderable(cb1);
		lvl.addRenderable(cb2);
		lvl.addNewRenderables();
		
		return lvl;
	}

	/**
	 * Builds level six: two facing columns of vacuums, two buttons, and the single ObjectCounter6
	 * that LevelSix.checkForPitOpen searches for.
	 */
	public static Level levelSix() {
		LevelSix lvl = new LevelSix();
		
		DefaultRenderable bg = new DefaultRenderable(Game.images[27]);
		lvl.setBackground(bg);
		
		Ground g = new Ground(200, Game.images[28], 100);
		
		// Four left-facing vacuums form a column at x 600 from y 152 to 248. The right-facing
		// vacuums at x 824 mirror that column.
		Vacuum v1 = new Vacuum(600, 248, Game.images[17], Vacuum.DIRECTION_LEFT, false, false);
		Vacuum v2 = new Vacuum(600, 216, Game.images[17], Vacuum.DIRECTION_LEFT, false, false);
		Vacuum v3 = new Vacuum(600, 184, Game.images[17], Vacuum.DIRECTION_LEFT, false, false);
		Vacuum v4 = new Vacuum(600, 152, Game.images[17], Vacuum.DIRECTION_LEFT, false, false);
		Vacuum v5 = new Vacuum(824, 248, Game.images[18], Vacuum.DIRECTION_RIGHT, false, false);
		Vacuum v6 = new Vacuum(824, 216, Game.images[18], Vacuum.DIRECTION_RIGHT, false, false);
		//No vacuum at 824, 184, so there is no v7
		Vacuum v8 = new Vacuum(824, 152, Game.images[18], Vacuum.DIRECTION_RIGHT, false, false);
		
		// cb1 takes only a position, high at y 50 between the columns. cb2, further left at 450,
		// 150, is built with 4.
		ClickableButton6Grav cb1 = new ClickableButton6Grav(720, 50);
		
		ClickableButton6NoGrav cb2 = new ClickableButton6NoGrav(450, 150, 4);
		
		// The counter sits at x 760, inside the 224 pixel gap between the vacuum columns at 600
		// and 824.
		ObjectCounter6 oc = new ObjectCounter6(760, 280, Game.images[9], 1);
		
		lvl.setGround(g);
		lvl.addRenderable(bg);
		lvl.addRenderable(g);
		lvl.addRenderable(v1);
		lvl.addRenderable(v2);
		lvl.addRenderable(v3);
		lvl.addRenderable(v4);
		lvl.addRenderable(v5);
		lvl.addRenderable(v6);
		lvl.addRenderable(v8);
		lvl.addRenderable(cb1);
		lvl.addRenderable(cb2);
		lvl.addRenderable(oc);
		lvl.addNewRenderables();
		
		return lvl;
	}

	/**
	 * Builds level seven: a row of five counters, each with a box-drop button above it, plus one
	 * vacuum-drop button further left.
	 */
	public static Level levelSeven() {
		LevelSeven lvl = new LevelSeven();
		
		DefaultRenderable bg = new DefaultRenderable(Game.images[29]);
		lvl.setBackground(bg);
		
		Ground g = new Ground(100, Game.images[30], 250);
		
		// The counters step 64 pixels, from x 800 to 1056. Their last argument runs from 0 to 4,
		// one distinct value per counter. LevelSeven's five-slot text arrays are indexed by each
		// counter's instance.
		ObjectCounter7 oc1 = new ObjectCounter7(800, 380, Game.images[9], 5, 0);
		ObjectCounter7 oc2 = new ObjectCounter7(864, 380, Game.images[9], 5, 1);
		ObjectCounter7 oc3 = new ObjectCounter7(928, 380, Game.images[9], 5, 2);
		ObjectCounter7 oc4 = new ObjectCounter7(992, 380, Game.images[9], 5, 3);
		ObjectCounter7 oc5 = new ObjectCounter7(1056, 380, Game.images[9], 5, 4);
		
		// Each box-drop button sits 40 pixels left of a counter (760 against 800, 824 against 864,
		// and so on), and each is built with 5.
		ClickableButtonDropBox7 cb1 = new ClickableButtonDropBox7(760, 180, 5);
		ClickableButtonDropBox7 cb2 = new ClickableButtonDropBox7(824, 180, 5);
		ClickableButtonDropBox7 cb3 = new ClickableButtonDropBox7(888, 180, 5);
		ClickableButtonDropBox7 cb4 = new ClickableButtonDropBox7(952, 180, 5);
		ClickableButtonDropBox7 cb5 = new ClickableButtonDropBox7(1016, 180, 5);
		// The vacuum-drop button sits apart from the row at x 500 and is built with 1.
		ClickableButtonDropVacuum cb6 = new ClickableButtonDropVacuum(500, 180, 1);
		
		lvl.setGround(g);
		lvl.addRenderable(bg);
		lvl.addRenderable(g);
		lvl.addRenderable(oc1);
		lvl.addRenderable(oc2);
		lvl.addRenderable(oc3);
		lvl.addRenderable(oc4);
		lvl.addRenderable(oc5);
		lvl.addRenderable(cb1);
		lvl.addRenderable(cb2);
		lvl.addRenderable(cb3);
		lvl.addRenderable(cb4);
		lvl.addRenderable(cb5);
		lvl.addRenderable(cb6);
		lvl.addNewRenderables();
		
		return lvl;
	}

}
