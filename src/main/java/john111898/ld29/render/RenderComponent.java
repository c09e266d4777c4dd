/*
 * AWT component that draws a frame from a fixed table of up to 1024 images queued with addImage.
 * Over them it draws the level number, the current level's elevation, and either one special text
 * or a block of five. resetRenderNumber rewinds the write index without clearing old entries, and
 * resetImages clears them. paint draws every slot in index order, so later entries cover earlier
 * ones.
 */
package john111898.ld29.render;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import john111898.ld29.Game;

public class RenderComponent extends Component {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Parallel arrays indexed by queue position; a 1025th addImage without a reset throws
	 * ArrayIndexOutOfBoundsException.
	 */
	BufferedImage[] images = new BufferedImage[1024];
	int[] x = new int[1024];
	int[] y = new int[1024];
	int renderNumber = 0;
	int level = 0;
	
	String specialText = "";
	int specialTextX = 0;
	int specialTextY = 0;
	Color specialTextColor = Color.black;
	
	String[] specialTexts = {"","","","",""};
	int[] specialTextsX = new int[5];
	int[] specialTextsY = new int[5];
	Color[] specialTextsColor = {Color.black, Color.black, Color.black, Color.black, Color.black};
	
	@Override
	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		for(int i = 0; i < images.length; i++) {
			g2.drawImage(images[i], x[i], y[i], null);
		}
		
		g2.setFont(new Font("Century Gothic", Font.PLAIN, 24));
		g2.drawString("Level " + level, 10, 30);
		if(Game.currentLevel != null) {
			g2.drawString("Elevation: " + Game.currentLevel.elevation + " m", 10, 60);
		}
		
		g2.setFont(new Font("Century Gothic", Font.PLAIN, 18));
		// The single special text shows only while the first of the five multi-text slots is
		// empty; any text there takes precedence.
		if(specialText.equals("") == false && specialTexts[0].equals("")) {
			g2.setColor(specialTextColor);
			g2.drawString(specialText, specialTextX, specialTextY);
		} else if(specialTexts[0].equals("") == false) {
			// Reads indexes 0 to 4, so arrays passed to addSpecialTextsToRender need at least five
			// entries.
			for(int i = 0; i < 5; i++) {
				g2.setColor(specialTextsColor[i]);
				g2.drawString(specialTexts[i], specialTextsX[i], specialTextsY[i]);
			}
		}
		
		g2.setColor(Color.white);
	}
	
	public void addImage(BufferedImage image, int x, int y) {
		images[renderNumber] = image;
		this.x[renderNumber] = x;
		this.y[renderNumber] = y;
		renderNumber++;
	}
	
	public void resetRenderNumber() {
		renderNumber = 0;
	}
	
	public void setLevelNumber(int levelNumber) {
		level = levelNumber;
	}
	
	public void addSpecialTextToRender(int x, int y, String text, Color c) {
		specialText = text;
		specialTextX = x;
		specialTextY = y;
		specialTextColor = c;
	}
	
	public void resetImages() {
		images = new BufferedImage[1024];
	}
	
	public void resetSpecialText() {
		specialText = "";
		resetSpecialTexts();
	}
	
	public void addSpecialTextsToRender(int x[], int y[], String text[], Color c[]) {
		// Keeps the caller's arrays themselves, so later changes to them appear in the next paint.
		specialTexts = text;
		specialTextsX = x;
		specialTextsY = y;
		specialTextsColor = c;
	}
	
	/**
	 * Only the strings are cleared; positions and colours from the last call stay.
	 */
	public void resetSpecialTexts() {
		specialTexts = new String[]{"","","","",""};
	}
	
}
