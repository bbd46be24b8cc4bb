// Stand-in for the cocos2d-android engine, written from the game's calls: frames shown one after
// another, each for the delay.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	private final float delay;
	private final List<CCSpriteFrame> frames;

	private CCAnimation(float delay, List<CCSpriteFrame> frames) {
		this.delay = delay;
		this.frames = new ArrayList<CCSpriteFrame>(frames);
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(delay, frames);
	}

	public float delay() {
		return delay;
	}

	public List<CCSpriteFrame> frames() {
		return frames;
	}
}
