// Stand-in for the cocos2d-android engine, written from the game's calls: moves a progress timer's
// percentage from one value to another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCProgressTimer;

public class CCProgressFromTo extends CCIntervalAction {
	private final float from, to;

	private CCProgressFromTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static CCProgressFromTo action(float duration, float fromPercent, float toPercent) {
		return new CCProgressFromTo(duration, fromPercent, toPercent);
	}

	@Override
	public void update(float t) {
		((CCProgressTimer) target).setPercentage(from + (to - from) * t);
	}
}
