package john111898.ld29;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import john111898.ld29.entity.EntityPlayer;
import john111898.ld29.image.ImageLoader;
import john111898.ld29.level.Level;
import john111898.ld29.level.LevelGenerator;
import john111898.ld29.render.RenderComponent;
import john111898.ld29.sound.Sound;
import john111898.ld29.sound.SoundManager;
import john111898.ld29.world.Ground;
import john111898.ld29.world.PitRender;

/**
 * Starts the game: loads the images and sounds, holds the current level and the player, and runs
 * the game loop and the key and mouse handling.
 */
public class Game extends MouseAdapter implements KeyListener {
	
	/**
	 * Image file names under res/, by the index the levels and objects use.
	 */
	static final String[] IMAGE_NAMES = {"player", "background1", "ground1", "button", "box", "buttonPressed", "pit",
			"background2", "ground2", "counter", "counterMet", "backgroundTutorial", "groundTutorial", "block1", "block2",
			"vacuumUp", "vacuumDown", "vacuumLeft", "vacuumRight", "background3", "ground3", "block3", "background4",
			"ground4", "block4", "background5", "ground5", "background6", "ground6", "background7", "ground7", "block5",
			"floatingBox"};
	
	/**
	 * Sound file names under res/, by index. Sound 3 has no caller but keeps the numbering.
	 */
	static final String[] SOUND_NAMES = {"pitOpen", "pickUp", "putDown", "unused", "click1", "click2", "click3",
			"vacuumTurn"};
	
	public static BufferedImage[] images;
	public static Level currentLevel;
	public static EntityPlayer player;
	public static Ground levelGround;
	public static RenderComponent render;
	static SoundManager sounds;
	
	/**
	 * Loads everything and starts the tutorial, without opening a window.
	 */
	public static void start() {
		images = new BufferedImage[IMAGE_NAMES.length];
		for(int i = 0; i < IMAGE_NAMES.length; i++) {
			images[i] = ImageLoader.loadImage(IMAGE_NAMES[i]);
		}
		Sound[] s = new Sound[SOUND_NAMES.length];
		for(int i = 0; i < SOUND_NAMES.length; i++) {
			s[i] = new Sound(SOUND_NAMES[i] + ".wav");
		}
		sounds = new SoundManager(s);
		render = new RenderComponent();
		player = new EntityPlayer(images[0], 0, 0);
		startLevel(LevelGenerator.tutorial());
	}
	
	static void startLevel(Level level) {
		currentLevel = level;
		levelGround = level.ground;
		level.addRenderable(new PitRender());
		player.setX(0);
		player.setY(0);
		player.setVerticalVelocity(0);
		render.setLevelNumber(level.getLevelNumber());
		render.resetImages();
		render.resetSpecialText();
	}
	
	/**
	 * Starts the level after the current one. After level seven the game starts again at the
	 * tutorial.
	 */
	public static void nextLevel() {
		switch(currentLevel.getLevelNumber()) {
		case 0:
			startLevel(LevelGenerator.levelOne());
			break;
		case 1:
			startLevel(LevelGenerator.levelTwo());
			break;
		case 2:
			startLevel(LevelGenerator.levelThree());
			break;
		case 3:
			startLevel(LevelGenerator.levelFour());
			break;
		case 4:
			startLevel(LevelGenerator.levelFive());
			break;
		case 5:
			startLevel(LevelGenerator.levelSix());
			break;
		case 6:
			startLevel(LevelGenerator.levelSeven());
			break;
		default:
			startLevel(LevelGenerator.tutorial());
		}
	}
	
	/**
	 * One step of the game loop: moves and collides everything, then queues the frame.
	 */
	public static void tick() {
		player.updateX();
		currentLevel.updateGameObjects(player);
		currentLevel.doCollisions();
		currentLevel.checkForPitOpen();
		
		render.resetRenderNumber();
		currentLevel.addNewRenderables();
		addImageToRender(player.getImage(), player.getX(), player.getY());
		render.repaint();
	}
	
	public static void addImageToRender(BufferedImage image, int x, int y) {
		render.addImage(image, x, y);
	}
	
	public static void addSpecialTextToRender(int x, int y, String text, Color c) {
		render.addSpecialTextToRender(x, y, text, c);
	}
	
	public static void playSound(int index) {
		sounds.playSound(index);
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_A:
			player.setHorizontalVelocityNegative(2);
			break;
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_D:
			player.setHorizontalVelocityPositive(2);
			break;
		case KeyEvent.VK_UP:
		case KeyEvent.VK_W:
		case KeyEvent.VK_SPACE:
			// Jumps only while standing. The first step up is taken at once, as the next tick's
			// collisions would otherwise stop a player who still touches the ground.
			if(player.getVerticalVelocity() == 0) {
				player.setVerticalVelocity(6);
				player.updateHeight();
			}
			break;
		}
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_A:
			player.setHorizontalVelocityNegative(0);
			break;
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_D:
			player.setHorizontalVelocityPositive(0);
			break;
		}
	}
	
	@Override
	public void keyTyped(KeyEvent e) {}
	
	@Override
	public void mousePressed(MouseEvent e) {
		currentLevel.mouseClick(e.getX(), e.getY(), SwingUtilities.isLeftMouseButton(e));
	}
	
	public static void main(String[] args) {
		start();
		Game game = new Game();
		render.addKeyListener(game);
		render.addMouseListener(game);
		render.setPreferredSize(new Dimension(640, 480));
		
		JFrame frame = new JFrame("Underground");
		frame.add(render);
		frame.setResizable(false);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		render.requestFocus();
		
		// About 60 ticks a second, on the Swing event thread.
		new Timer(16, e -> tick()).start();
	}
	
}
