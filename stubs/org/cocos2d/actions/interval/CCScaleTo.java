// Stand-in for the cocos2d-android engine, written from the game's calls: scales the node to an
// absolute scale.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float endX, endY;
	private float startX, startY;

	private CCScaleTo(float duration, float sx, float sy) {
		super(duration);
		endX = sx;
		endY = sy;
	}

	public static CCScaleTo action(float duration, float sx, float sy) {
		return new CCScaleTo(duration, sx, sy);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		startX = node.getScaleX();
		startY = node.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(startX + (endX - startX) * t);
		target.setScaleY(startY + (endY - startY) * t);
	}
}
