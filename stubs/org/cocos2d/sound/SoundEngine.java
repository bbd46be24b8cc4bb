// Stand-in for the cocos2d-android engine, written from the game's calls: the sound engine plays
// nothing but keeps what a player would hear: the music, whether it is paused, the effects played
// and the volume.
package org.cocos2d.sound;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	private final Set<Integer> preloaded = new HashSet<Integer>();
	private final List<Integer> effectsPlayed = new ArrayList<Integer>();
	private int music = -1;
	private boolean looping, paused;
	private float effectsVolume = 1;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void preloadSound(Context context, int resId) {
		preloaded.add(resId);
	}

	public void preloadEffect(Context context, int resId) {
		preloaded.add(resId);
	}

	public void playSound(Context context, int resId, boolean loop) {
		music = resId;
		looping = loop;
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
		effectsVolume = volume;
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
