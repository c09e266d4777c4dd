/*
 * Checks the rules behind the game's jobs: the player stepping onto a box, which objects each
 * level's counter counts, level two's moving counter, level four's push and level six's pull.
 * setUp reuses GameTest's setup, so each test starts on a fresh tutorial with sounds recorded, and
 * the helpers come from GameTest by static import. Objects are added straight to the level with
 * add, so a rule can be checked without playing up to it.
 */
package john111898.ld29;

import static john111898.ld29.GameTest.all;
import static john111898.ld29.GameTest.boxes;
import static john111898.ld29.GameTest.key;
import static john111898.ld29.GameTest.standAt;
import static john111898.ld29.GameTest.ticks;
import static john111898.ld29.GameTest.toLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.Test;

import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.ObjectCounterOnlyAbove;
import john111898.ld29.world.WorldBlock;

/**
 * The rules the jobs rest on: collisions, each counter kind and the levels' own moves.
 */
public class RulesTest {
	
	@Before
	public void setUp() {
		// An instance is needed only because setUp is not static; it also resets GameTest's shared
		// recorder.
		new GameTest().setUp();
	}
	
	static void add(GameObject o) {
		Game.currentLevel.addRenderable(o);
	}
	
	@Test
	public void thePlayerStepsOntoABoxItWalksInto() {
		GameObject box = boxes().get(0);
		standAt(box.getLogicX() - 60);
		key(KeyEvent.VK_RIGHT, true);
		ticks(15);
		// Walking right into the box ends with the player's bottom on the box's top, rather than
		// stopped beside it.
		assertEquals(box.getY(), Game.player.getY() + Game.player.getHeight());
	}
	
	@Test
	public void countersCountOnlyTheirKindOfObjects() {
		// Level five: only objects above the counter count.
		toLevel(5);
		add(new GameObject(716, 300, Game.images[4], false));
		Game.tick();
		assertFalse(Game.levelGround.isPitOpen());
		add(new GameObject(716, 50, Game.images[4], false));
		Game.tick();
		// At x 716 a box at y 300 leaves the pit shut, while one at y 50 opens it.
		assertTrue(Game.levelGround.isPitOpen());
		
		// Level six: blocks and buttons above the counter do not count.
		toLevel(6);
		add(new WorldBlock(770, 100, Game.images[13]));
		add(new ClickableButton(770, 150));
		Game.tick();
		assertFalse(Game.levelGround.isPitOpen());
		add(new GameObject(770, 200, Game.images[4], false));
		Game.tick();
		// A block and a button at x 770 open nothing; a plain object at y 200 opens the pit.
		assertTrue(Game.levelGround.isPitOpen());
		
		// Level seven: buttons do not count, but blocks do, at any height.
		toLevel(7);
		ObjectCounter counter = all(ObjectCounter.class).get(0);
		for(int i = 0; i < 5; i++) {
			add(new ClickableButton(816, 100));
		}
		ticks(2);
		assertFalse(counter.hasNumNeeded());
		for(int i = 0; i < 5; i++) {
			add(new WorldBlock(816, 100, Game.images[13]));
		}
		ticks(2);
		// Five buttons leave the counter short, but five blocks at the same spot meet it.
		assertTrue(counter.hasNumNeeded());
	}
	
	@Test
	public void levelTwosCounterStepsDownEveryElevenTicksAndWraps() {
		toLevel(2);
		ObjectCounter counter = all(ObjectCounterOnlyAbove.class).get(0);
		int start = counter.getY();
		// Waits for the first step so that each 11-tick cycle is measured from its start.
		while(counter.getY() == start) {
			Game.tick();
		}
		// From one step on: ten ticks in place, then 64 lower, from 316 back to 60.
		for(int step = 0; step < 5; step++) {
			int y = counter.getY();
			ticks(10);
			assertEquals(y, counter.getY());
			Game.tick();
			// Worked values: 60, 124, 188, 252 and 316 step by 64, and after 316 the counter
			// returns to 60.
			assertEquals(y < 316 ? y + 64 : 60, counter.getY());
		}
	}
	
	@Test
	public void levelFourPushesAnObjectTouchingABlockAside() {
		toLevel(4);
		GameObject box = new GameObject(740, 348, Game.images[4], false);
		box.setAffectedByGravity(true);
		add(box);
		Game.tick();
		// The box is pushed 16 left, from 740 to 724, in one tick and then stays put.
		assertEquals(724, box.getLogicX());
		ticks(10);
		assertEquals(724, box.getLogicX());
	}
	
	@Test
	public void levelSixPullsThePlayerTowardObjectsAsWellAsBlocks() {
		toLevel(6);
		Game.player.setX(580);
		Game.tick();
		// With no key held, the player at 580 gets positive horizontal velocity 2, pulled to the
		// right.
		assertEquals(2, Game.player.getHorizontalVelocityPositive(), 0);
		assertEquals(0, Game.player.getHorizontalVelocityNegative(), 0);
	}
	
}
