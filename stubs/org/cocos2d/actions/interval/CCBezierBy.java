// Stand-in for the cocos2d-android engine, written from the game's calls: moves the node along a
// cubic bezier curve relative to where it starts.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

public class CCBezierBy extends CCIntervalAction {
	private final CCBezierConfig config;
	private CGPoint start;

	private CCBezierBy(float duration, CCBezierConfig config) {
		super(duration);
		this.config = config;
	}

	public static CCBezierBy action(float duration, CCBezierConfig config) {
		return new CCBezierBy(duration, config);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		start = node.getPosition();
	}

	private static float bezier(float b, float c, float d, float t) {
		float u = 1 - t;
		return 3 * u * u * t * b + 3 * u * t * t * c + t * t * t * d;
	}

	@Override
	public void update(float t) {
		target.setPosition(
				start.x + bezier(config.controlPoint_1.x, config.controlPoint_2.x, config.endPosition.x, t),
				start.y + bezier(config.controlPoint_1.y, config.controlPoint_2.y, config.endPosition.y, t));
	}
}
