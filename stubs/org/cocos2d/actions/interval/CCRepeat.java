// Stand-in for the cocos2d-android engine, written from the game's calls: runs its action the
// given number of times.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRepeat extends CCIntervalAction {
	private final CCIntervalAction other;
	private final int times;
	private int count;

	private CCRepeat(CCIntervalAction other, int times) {
		super(other.getDuration() * times);
		this.other = other;
		this.times = times;
	}

	public static CCRepeat action(CCIntervalAction other, int times) {
		return new CCRepeat(other, times);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		count = 0;
		other.startWithTarget(node);
	}

	@Override
	public float step(float dt) {
		float left = dt;
		while (count < times) {
			left = other.step(left);
			if (!other.isDone())
				return 0;
			if (++count < times)
				other.startWithTarget(target);
		}
		return left;
	}

	@Override
	public boolean isDone() {
		return count >= times;
	}
}
