/*
 * Plays sound resources as Java Sound clips, chosen by filename, by Sound object or by index into
 * a list of Sound entries. Every overload ends in playSound(String, float). That method prefixes
 * the name, finds it as a class resource relative to Game, and starts a clip at the given gain in
 * decibels. Default gains differ: a Sound object plays at -15 dB, while a filename or an index
 * plays at 0 dB.
 */
package john111898.ld29.sound;

import java.net.URL;
import java.util.ArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import john111898.ld29.Game;

public class SoundManager {

	ArrayList<Sound> sounds;
	
	/**
	 * Prepended to every filename; a relative name such as res/x resolves against Game's package
	 * through Class.getResource.
	 */
	String prefix = "res/";
	
	public SoundManager() {}
	
	public SoundManager(ArrayList<Sound> sounds) {
		this.sounds = sounds;
	}
	
	public SoundManager(Sound[] sounds) {
		this.sounds = new ArrayList<Sound>();
		for(Sound s : sounds) {
			this.sounds.add(s);
		}
	}
	
	public void setSounds(ArrayList<Sound> sounds) {
		// Keeps the caller's list itself, while the array overload below appends to whatever list
		// is already held.
		this.sounds = sounds;
	}
	
	public void setSounds(Sound[] sounds) {
		if(this.sounds == null) {
			this.sounds = new ArrayList<Sound>();
		}
		for(Sound s : sounds) {
			this.sounds.add(s);
		}
	}
	
	public void setFilePrefix(String prefix) {
		this.prefix = prefix;
	}
	
	/**
	 * Every call opens a new Clip, which closes itself when it stops. Any failure is printed and
	 * swallowed, such as a missing resource, an unreadable format or a gain out of range.
	 */
	public void playSound(String filename, float decibelGain) {
		filename = prefix + filename;
		URL url = Game.class.getResource(filename);
		try {
			AudioInputStream audioIn = AudioSystem.getAudioInputStream(url);
        	Clip clip = AudioSystem.getClip();
        	// Clip.open loads the stream's data into the clip, so the input stream can be closed
        	// before playback starts.
        	clip.open(audioIn);
        	audioIn.close();
        	FloatControl volume = (FloatControl)clip.getControl(FloatControl.Type.MASTER_GAIN);
        	volume.setValue(decibelGain);
        	clip.addLineListener(e -> {
        		if(e.getType() == LineEvent.Type.STOP) {
        			clip.close();
        		}
        	});
        	clip.start();
		} catch (Exception e) {e.printStackTrace();}
	}
	
	public void playSound(String filename) {
		playSound(filename, 0);
	}
	
	public void playSound(Sound s, float decibelGain) {
		playSound(s.getFilename(), decibelGain);
	}
	
	public void playSound(Sound s) {
		playSound(s, -15);
	}
	
	public void playSound(int soundArrayIndex, float decibelGain) {
		// A null list or an out-of-range index throws here, outside the try block, so those errors
		// reach the caller.
		playSound(sounds.get(soundArrayIndex), decibelGain);
	}
	
	public void playSound(int soundArrayIndex) {
		playSound(soundArrayIndex, 0);
	}
	
}
