// Stand-in for the cocos2d-android engine, written from the game's calls: an action that runs for
// its duration; update gets the share of it that has passed, from 0 to 1.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
	private float elapsed;

	protected CCIntervalAction(float duration) {
		super(duration);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		elapsed = 0;
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		return isDone() ? elapsed - duration : 0;
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}

	public void update(float t) {
	}
}
