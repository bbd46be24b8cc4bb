// Stand-in for the cocos2d-android engine, written from the game's calls: runs its actions one
// after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private int index;

	protected CCSequence(CCFiniteTimeAction[] actions) {
		super(total(actions));
		this.actions = actions;
	}

	private static float total(CCFiniteTimeAction[] actions) {
		float sum = 0;
		for (CCFiniteTimeAction action : actions)
			sum += action.getDuration();
		return sum;
	}

	public static CCSequence actions(CCFiniteTimeAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		index = 0;
		actions[0].startWithTarget(node);
	}

	/**
	 * Steps each action in turn, passing leftover time on; cocos2d instead nests pairs split by
	 * their durations.
	 */
	@Override
	public float step(float dt) {
		float left = dt;
		while (index < actions.length) {
			left = actions[index].step(left);
			if (!actions[index].isDone())
				return 0;
			if (++index < actions.length)
				actions[index].startWithTarget(target);
		}
		return left;
	}

	@Override
	public boolean isDone() {
		return index >= actions.length;
	}
}
