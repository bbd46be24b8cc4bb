// Stand-in for the cocos2d-android engine, written from the game's calls: repeats its action until
// it is stopped.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCIntervalAction other;

	private CCRepeatForever(CCIntervalAction other) {
		this.other = other;
	}

	public static CCRepeatForever action(CCIntervalAction other) {
		return new CCRepeatForever(other);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		other.startWithTarget(node);
	}

	@Override
	public float step(float dt) {
		float left = other.step(dt);
		while (other.isDone()) {
			other.startWithTarget(target);
			if (left <= 0 || other.getDuration() <= 0)
				break;
			left = other.step(left);
		}
		return 0;
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
