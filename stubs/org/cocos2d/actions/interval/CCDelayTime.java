// Stand-in for the cocos2d-android engine, written from the game's calls: waits.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {

	private CCDelayTime(float duration) {
		super(duration);
	}

	public static CCDelayTime action(float duration) {
		return new CCDelayTime(duration);
	}
}
