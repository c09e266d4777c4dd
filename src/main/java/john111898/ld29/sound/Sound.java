/*
 * Holds the resource filename that SoundManager prefixes and loads when this sound plays.
 */
package john111898.ld29.sound;

public class Sound {

	private String filename;
	
	public Sound(String file) {
		filename = file;
	}
	
	public String getFilename() {
		return filename;
	}
	
}
