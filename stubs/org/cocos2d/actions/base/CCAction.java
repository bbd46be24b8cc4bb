// Stand-in for the cocos2d-android engine, written from the game's calls: an action acts on its
// node as the director's frames go by.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void startWithTarget(CCNode node) {
		target = node;
	}

	/** Moves the action on by dt seconds; once it is done, returns the part of dt left over. */
	public abstract float step(float dt);

	public abstract boolean isDone();
}
