// Stand-in for the cocos2d-android engine, written from the game's calls: steps the sprite's
// displayed frame through the animation; with restore, back to its first frame at the end.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCIntervalAction {
	private final List<CCSpriteFrame> frames;
	private final boolean restoreOriginalFrame;
	private CCSpriteFrame original;

	private CCAnimate(CCAnimation animation, boolean restore) {
		super(animation.delay() * animation.frames().size());
		frames = animation.frames();
		restoreOriginalFrame = restore;
	}

	public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(animation, restoreOriginalFrame);
	}

	public static CCAnimate action(CCAnimation animation) {
		return new CCAnimate(animation, true);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		original = ((CCSprite) node).displayedFrame();
	}

	@Override
	public void update(float t) {
		CCSprite sprite = (CCSprite) target;
		if (t >= 1 && restoreOriginalFrame && original != null)
			sprite.setDisplayFrame(original);
		else if (!frames.isEmpty())
			sprite.setDisplayFrame(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
	}
}
