// Stand-in for the cocos2d-android engine, written from the game's calls: an item calls its
// target's method by name, with itself as the sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	/** Pressed or released: an image item shows its selected image. */
	void setSelected(boolean selected) {
	}

	void activate() {
		try {
			invoke(target, target.getClass().getMethod(selector, Object.class), this);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "(Object)", e);
		}
	}

	/** Opened to this package, for the menu's hit test. */
	@Override
	protected CGRect worldBoundingBox() {
		return super.worldBoundingBox();
	}
}
