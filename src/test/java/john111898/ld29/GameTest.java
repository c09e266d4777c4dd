/*
 * Drives the game headless through Game.start, Game.tick and Game's key and mouse handlers, then
 * checks the state that Game's static fields expose. setUp calls Game.start and then swaps in a
 * recorder for Game.sounds, so each test begins on a fresh tutorial and can assert which sounds
 * were asked for. The helpers build key and click events by hand, move the player and tick until
 * it settles, and step through levels with Game.nextLevel. RulesTest reuses these helpers through
 * static imports, so their behaviour is shared by both test classes.
 */
package john111898.ld29;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

import org.junit.Before;
import org.junit.Test;

import john111898.ld29.level.Level;
import john111898.ld29.sound.Sound;
import john111898.ld29.sound.SoundManager;
import john111898.ld29.world.ClickableButton;
import john111898.ld29.world.ClickableButtonDropBox7;
import john111898.ld29.world.ClickableButtonDropObject;
import john111898.ld29.world.ClickableButton6NoGrav;
import john111898.ld29.world.GameObject;
import john111898.ld29.world.ObjectCounter;
import john111898.ld29.world.PitRender;
import john111898.ld29.world.Vacuum;

/**
 * One test for each job the game offers, run headless through Game's start-up, tick, keys and
 * mouse.
 */
public class GameTest {
	
	/**
	 * Records the sounds the game asks for instead of playing them.
	 */
	static class Sounds extends SoundManager {
		List<Integer> played = new ArrayList<Integer>();
		
		@Override
		public void playSound(int index) {
			played.add(index);
		}
	}
	
	/**
	 * One listener serves every test because Game's handlers keep no state of their own and act
	 * only on Game's static fields.
	 */
	static Game game = new Game();
	static Sounds sounds;
	
	@Before
	public void setUp() {
		Game.start();
		// The recorder must be installed after start, since start builds a new SoundManager on
		// every call and would replace it.
		sounds = new Sounds();
		Game.sounds = sounds;
	}
	
	static void ticks(int n) {
		for(int i = 0; i < n; i++) {
			Game.tick();
		}
	}
	
	static void key(int code, boolean down) {
		// keyPressed and keyReleased read only the key code, so the time, modifiers and char are
		// zero or undefined.
		KeyEvent e = new KeyEvent(Game.render, down ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if(down) {
			game.keyPressed(e);
		} else {
			game.keyReleased(e);
		}
	}
	
	static void click(int x, int y, boolean left) {
		// A button-3 press with its mask makes SwingUtilities.isLeftMouseButton return false, so
		// Level.mouseClick receives false for a right click; x and y pass through unchanged.
		game.mousePressed(new MouseEvent(Game.render, MouseEvent.MOUSE_PRESSED, 0, left ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK, x, y, 1, false, left ? MouseEvent.BUTTON1 : MouseEvent.BUTTON3));
	}
	
	static void clickOn(GameObject o) {
		// Aims 8 pixels in from the object's top-left corner, so the click lands inside any object
		// at least 9 pixels wide and tall.
		click(o.getX() + 8, o.getY() + 8, true);
	}
	
	/**
	 * Filters the current level's objects by runtime type and keeps their order, so get(0) is the
	 * first object of that kind that the level holds.
	 */
	static <T> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for(GameObject o : Game.currentLevel.getGameObjects()) {
			if(type.isInstance(o)) {
				list.add(type.cast(o));
			}
		}
		return list;
	}
	
	/**
	 * A box is any object that can be picked up and falls; the tests index into this list, so it
	 * keeps level order.
	 */
	static List<GameObject> boxes() {
		List<GameObject> list = new ArrayList<GameObject>();
		for(GameObject o : Game.currentLevel.getGameObjects()) {
			if(o.canBePickedUp && o.affectedByGravity()) {
				list.add(o);
			}
		}
		return list;
	}
	
	/**
	 * Puts the player at a logic x and lets it land.
	 */
	static void standAt(int logicX) {
		Game.player.setX(logicX);
		// At the game's rate, 90 ticks is about a second and a half, which the tests use as the
		// settling time after a move or a level change.
		ticks(90);
	}
	
	static void toLevel(int number) {
		// The number must be one a level carries (0 to 7), because nextLevel wraps after seven;
		// any other number makes this loop never end.
		while(Game.currentLevel.getLevelNumber() != number) {
			Game.nextLevel();
		}
		ticks(90);
	}
	
	static boolean pickUp(GameObject box, int playerX) {
		standAt(playerX);
		clickOn(box);
		// The click returns nothing, so success is read from the box.
		return box.isHeldByPlayer();
	}
	
	@Test
	public void startGivesTheTutorialWithThePlayerOnTheGround() {
		assertEquals(0, Game.currentLevel.getLevelNumber());
		assertEquals(0, Game.currentLevel.elevation);
		assertSame(Game.currentLevel.ground, Game.levelGround);
		assertEquals(1, all(PitRender.class).size());
		ticks(90);
		// The tutorial's ground is 100 high on a 480-pixel view, so a landed player's bottom edge
		// is at 380.
		assertEquals(480 - 100, Game.player.getY() + Game.player.getHeight());
	}
	
	@Test
	public void keysWalkAndJumpOnlyWhileStanding() {
		ticks(90);
		ClickableButton button = all(ClickableButton.class).get(0);
		int buttonX = button.getX();
		key(KeyEvent.VK_RIGHT, true);
		ticks(10);
		// Speed 2 for 10 ticks gives logic x 20, while the button's getX drops by 20, so the
		// button's x is a screen position that scrolls with the player.
		assertEquals(20, Game.player.getLogicX());
		assertEquals(buttonX - 20, button.getX());
		key(KeyEvent.VK_RIGHT, false);
		key(KeyEvent.VK_A, true);
		ticks(5);
		key(KeyEvent.VK_A, false);
		ticks(5);
		// Five ticks left at speed 2 take 20 back to 10; the five ticks after release show that
		// the player does not drift.
		assertEquals(10, Game.player.getLogicX());
		
		int standing = Game.player.getY();
		key(KeyEvent.VK_SPACE, true);
		ticks(4);
		double rising = Game.player.getVerticalVelocity();
		assertTrue(rising > 0 && Game.player.getY() < standing);
		key(KeyEvent.VK_W, true);
		// The second jump key mid-air changes nothing, because keyPressed only jumps at vertical
		// velocity zero.
		assertEquals(rising, Game.player.getVerticalVelocity(), 0);
		ticks(90);
		assertEquals(standing, Game.player.getY());
	}
	
	@Test
	public void dropButtonsDropOnEverySecondPressUpToTheirLimit() {
		standAt(1300);
		ClickableButton plain = all(ClickableButton.class).get(0);
		int objects = Game.currentLevel.getGameObjects().size();
		BufferedImage up = plain.getImage();
		clickOn(plain);
		// The first click swaps in the pressed image but adds no object.
		assertFalse(up == plain.getImage());
		assertEquals(objects, Game.currentLevel.getGameObjects().size());
		for(int i = 0; i < 60; i++) {
			clickOn(plain);
		}
		// Sixty presses are enough for each of the click sounds 4, 5 and 6 to be asked for; which
		// press plays which sound is not checked.
		assertTrue(sounds.played.containsAll(Arrays.asList(4, 5, 6)));
		
		toLevel(1);
		standAt(250);
		ClickableButtonDropObject button = all(ClickableButtonDropObject.class).get(0);
		int before = Game.currentLevel.getGameObjects().size();
		for(int press = 1; press <= 10; press++) {
			clickOn(button);
			ticks(90);
			// The expected count is (press + 1) / 2 capped at 4: presses 1 and 2 give one box,
			// presses 3 and 4 give two, and from press 7 on the count stays at four.
			assertEquals(before + Math.min((press + 1) / 2, 4), Game.currentLevel.getGameObjects().size());
		}
		// The first box rests on the ground line (480 - 200), the second on the first: each
		// bottom reaches that surface and each top stays above it.
		List<GameObject> dropped = Game.currentLevel.getGameObjects().subList(before, before + 2);
		for(int i = 0; i < 2; i++) {
			int surface = i == 0 ? 480 - 200 : dropped.get(0).getY();
			assertEquals(0, dropped.get(i).getVerticalVelocity(), 0);
			assertTrue(dropped.get(i).y2 >= surface && dropped.get(i).getY() < surface);
		}
	}
	
	@Test
	public void boxesInReachAreCarriedAndPutDownAtThePointer() {
		GameObject box = boxes().get(0);
		// From logic x 1900 the first box is out of reach; from 2200 it is in reach.
		assertFalse(pickUp(box, 1900));
		assertTrue(pickUp(box, 2200));
		key(KeyEvent.VK_RIGHT, true);
		ticks(10);
		key(KeyEvent.VK_RIGHT, false);
		// A carried box sits 8 right of the player's logic x and 16 above the player's top.
		assertEquals(Game.player.getLogicX() + 8, box.getLogicX());
		assertEquals(Game.player.getY() - 16, box.getY());
		click(400, 300, false);
		assertFalse(box.isHeldByPlayer());
		// Pointer x 400 is 80 right of the 640-wide view's middle. With the player at 2220, the
		// carried x is 2228, so the box lands at 80 + 2228 - 24 = 2284.
		assertEquals(400 - 320 + Game.player.getLogicX() + 8 - 24, box.getLogicX());
		assertEquals(268, box.getY());
		// Only pick-up and put-down sounds are recorded, so the failed reach from 1900 asked for
		// no sound.
		assertEquals(Arrays.asList(1, 2), sounds.played);
	}
	
	@Test
	public void reachIsShorterInLevelsThreeFiveAndSix() {
		toLevel(3);
		// In level three the box can be reached from 240 but not from 190; in level five it takes
		// 400 rather than 340.
		assertFalse(pickUp(boxes().get(0), 190));
		assertTrue(pickUp(boxes().get(0), 240));
		
		toLevel(5);
		assertFalse(pickUp(boxes().get(0), 340));
		assertTrue(pickUp(boxes().get(0), 400));
		
		toLevel(6);
		standAt(300);
		// This press adds the floating object as the last of the level's objects.
		clickOn(all(ClickableButton6NoGrav.class).get(0));
		List<GameObject> objects = Game.currentLevel.getGameObjects();
		GameObject floating = objects.get(objects.size() - 1);
		assertFalse(pickUp(floating, 300));
		assertTrue(pickUp(floating, 380));
	}
	
	@Test
	public void vacuumsTurnWhenPressedUnlessLockedAndPushFallingObjects() {
		Vacuum vacuum = all(Vacuum.class).get(0);
		GameObject box = boxes().get(0);
		assertTrue(pickUp(box, 2200));
		standAt(3650);
		clickOn(vacuum);
		// Index 18 is vacuumRight, so one press turned the first vacuum, and sound 7 is
		// vacuumTurn.
		assertSame(Game.images[18], vacuum.getImage());
		assertTrue(sounds.played.contains(7));
		// Put down beside the vacuum, low enough to fall through its range.
		click(380, 350, false);
		int x = box.getLogicX();
		Game.tick();
		// One tick after the put-down, the box is already left of where it landed.
		assertTrue(box.getLogicX() < x);
		
		toLevel(6);
		Game.tick();
		sounds.played.clear();
		Vacuum locked = all(Vacuum.class).get(0);
		clickOn(locked);
		// Level six's vacuum keeps image 17, vacuumLeft, and asks for no turn sound.
		assertSame(Game.images[17], locked.getImage());
		assertFalse(sounds.played.contains(7));
	}
	
	@Test
	public void enoughObjectsOverTheCounterOpenThePit() {
		ObjectCounter counter = all(ObjectCounter.class).get(0);
		// Only boxes 1 and 2 are moved; box 0 stays where it is.
		List<GameObject> boxes = boxes().subList(1, 3);
		for(GameObject box : boxes) {
			assertFalse(Game.levelGround.isPitOpen());
			assertSame(Game.images[9], counter.getImage());
			// Standing 100 to the left of the box puts it in reach.
			assertTrue(pickUp(box, box.getLogicX() - 100));
			standAt(5380);
			// A right click at screen x 344, 24 right of the middle, at the player's own height
			// puts the box down over the counter.
			click(344, Game.player.getY(), false);
			ticks(60);
		}
		assertTrue(Game.levelGround.isPitOpen());
		assertSame(Game.images[10], counter.getImage());
		// Sound 0, pitOpen, is asked for exactly once even though enough objects stay over the
		// counter for the later ticks.
		assertEquals(1, Collections.frequency(sounds.played, 0));
		
		toLevel(7);
		standAt(760);
		List<ClickableButtonDropBox7> buttons = all(ClickableButtonDropBox7.class);
		for(int b = 1; b < 5; b++) {
			for(int press = 0; press < 9; press++) {
				clickOn(buttons.get(b));
				ticks(60);
			}
		}
		// Nine presses on each of level seven's buttons 1 to 4 do not open the pit.
		assertFalse(Game.levelGround.isPitOpen());
		for(int i = 0; i < 5; i++) {
			// Objects added directly at x 1064 fill the counter without any button.
			Game.currentLevel.addRenderable(new GameObject(1064, 0, Game.images[4], false));
		}
		ticks(2);
		assertTrue(Game.levelGround.isPitOpen());
	}
	
	@Test
	public void walkingOverTheOpenPitLoadsTheNextLevel() {
		// elevations[n] and grounds[n] describe the level entered from level n, so index 7 is the
		// tutorial again.
		long[] elevations = {0, -1000, -50000, -150000, -750000, -3000000, -5500000, 0};
		int[] grounds = {200, 100, 150, 100, 150, 200, 100, 100};
		for(int n = 0; n < 8; n++) {
			// Standing 4 short of the pit and opening it by hand lets speed 2 reach the pit within
			// the five-tick bound.
			standAt(Game.levelGround.getPitX() - 4);
			Game.levelGround.setPitOpen(true);
			Level from = Game.currentLevel;
			key(KeyEvent.VK_RIGHT, true);
			// Ticking stops as soon as the level object changes, so the new level is checked
			// before it runs.
			for(int t = 0; t < 5 && Game.currentLevel == from; t++) {
				Game.tick();
			}
			key(KeyEvent.VK_RIGHT, false);
			assertEquals((n + 1) % 8, Game.currentLevel.getLevelNumber());
			assertEquals(elevations[n], Game.currentLevel.elevation);
			assertSame(Game.currentLevel.ground, Game.levelGround);
			assertEquals(grounds[n], Game.levelGround.getGroundHeight());
			// Each new level puts the player back at logic x 0.
			assertEquals(0, Game.player.getLogicX());
		}
	}
	
	@Test
	public void everyImageAndSoundLoads() throws Exception {
		// 33 is the length of IMAGE_NAMES.
		assertEquals(33, Game.images.length);
		for(BufferedImage image : Game.images) {
			assertNotNull(image);
		}
		for(String name : Game.SOUND_NAMES) {
			// Each sound is found on the classpath under res/ next to the Game class, under the
			// same name Sound is given.
			assertNotNull(AudioSystem.getAudioInputStream(Game.class.getResource("res/" + name + ".wav")));
		}
		// On the sound card's stand-in, a clip stays open while it plays, then closes.
		Mixer mixer = AudioSystem.getMixer(null);
		new SoundManager(new Sound[] {new Sound("click1.wav")}).playSound(0);
		assertEquals(1, mixer.getSourceLines().length);
		// Polls up to 50 times at 100 ms, five seconds in all, for the clip to close.
		for(int i = 0; i < 50 && mixer.getSourceLines().length > 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(0, mixer.getSourceLines().length);
	}
	
}
