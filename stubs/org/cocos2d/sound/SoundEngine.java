// Stand-in for the cocos2d-android engine, written from the game's calls: the sound engine plays
// nothing but keeps what a player would hear: the music, whether it is paused, and the effects
// played.
package org.cocos2d.sound;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	private final List<Integer> effectsPlayed = new ArrayList<Integer>();
	private int music = -1;
	private boolean paused;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void preloadSound(Context context, int resId) {
	}

	public void preloadEffect(Context context, int resId) {
	}

	public void playSound(Context context, int resId, boolean loop) {
		music = resId;
		paused = false;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}

	public void playEffect(Context context, int resId) {
		effectsPlayed.add(resId);
	}

	public void setEffectsVolume(float volume) {
	}

	/** The music resource last played, or -1. */
	public int getMusic() {
		return music;
	}

	public boolean isMusicPlaying() {
		return music != -1 && !paused;
	}

	public List<Integer> getEffectsPlayed() {
		return effectsPlayed;
	}
}
