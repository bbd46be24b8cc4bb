// Stand-in for the cocos2d-android engine, written from the game's calls: calls the target's
// public method of that name, with no arguments.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCFiniteTimeAction {
	private final Object targetCallback;
	private final String selector;
	private boolean done;

	private CCCallFunc(Object target, String selector) {
		super(0);
		targetCallback = target;
		this.selector = selector;
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		done = false;
	}

	@Override
	public float step(float dt) {
		if (!done) {
			done = true;
			try {
				CCNode.invoke(targetCallback, targetCallback.getClass().getMethod(selector));
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException("no public method " + selector + "()", e);
			}
		}
		return dt;
	}

	@Override
	public boolean isDone() {
		return done;
	}
}
