// Stand-in for the cocos2d-android engine, written from the game's calls: a menu takes a touch
// that goes down on one of its visible items and activates the item when it comes up on it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	private CCMenuItem selected;

	private CCMenu(CCMenuItem... items) {
		setIsTouchEnabled(true);
		for (CCMenuItem item : items)
			addChild(item);
	}

	public static CCMenu menu(CCMenuItem... items) {
		return new CCMenu(items);
	}

	private CCMenuItem itemAt(CGPoint p) {
		List<CCNode> children = getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			CCNode item = children.get(i);
			if (item.getVisible() && CGRect.containsPoint(((CCMenuItem) item).worldBoundingBox(), p))
				return (CCMenuItem) item;
		}
		return null;
	}

	@Override
	protected boolean claimTouch(CGPoint p) {
		selected = itemAt(p);
		if (selected == null)
			return false;
		selected.setSelected(true);
		return true;
	}

	@Override
	protected void trackTouch(MotionEvent event, CGPoint p) {
		int action = event.getActionMasked();
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)
			return;
		CCMenuItem item = selected;
		selected = null;
		item.setSelected(false);
		if (action == MotionEvent.ACTION_UP && itemAt(p) == item)
			item.activate();
	}

	@Override
	protected void touchLayer(MotionEvent event) {
	}
}
