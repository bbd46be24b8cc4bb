// Stand-in for the cocos2d-android engine, written from the game's calls: runs its action with a
// bounce at the start.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.nodes.CCNode;

public class CCEaseBounceIn extends CCIntervalAction {
	private final CCIntervalAction other;

	private CCEaseBounceIn(CCIntervalAction other) {
		super(other.getDuration());
		this.other = other;
	}

	/**
	 * Takes only a CCScaleTo here, whereas the engine's factory accepts any interval action.
	 */
	public static CCEaseBounceIn action(CCScaleTo other) {
		return new CCEaseBounceIn(other);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		other.startWithTarget(node);
	}

	private static float bounceOut(float t) {
		if (t < 1 / 2.75f)
			return 7.5625f * t * t;
		if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		}
		if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}

	@Override
	public void update(float t) {
		other.update(1 - bounceOut(1 - t));
	}
}
