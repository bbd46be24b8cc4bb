// Stand-in for the cocos2d-android engine, written from the game's calls: moves the node by a
// distance.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCIntervalAction {
	protected CGPoint delta, start;

	protected CCMoveBy(float duration, CGPoint delta) {
		super(duration);
		this.delta = delta;
	}

	public static CCMoveBy action(float duration, CGPoint delta) {
		return new CCMoveBy(duration, delta);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		start = node.getPosition();
	}

	@Override
	public void update(float t) {
		target.setPosition(start.x + delta.x * t, start.y + delta.y * t);
	}
}
