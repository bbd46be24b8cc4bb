// Stand-in for the cocos2d-android engine, written from the game's calls: moves the node to a
// position, by the distance from where it starts.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCMoveBy {
	private final CGPoint end;

	private CCMoveTo(float duration, CGPoint end) {
		super(duration, null);
		this.end = end;
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		delta = CGPoint.ccp(end.x - start.x, end.y - start.y);
	}
}
