// Stand-in for the cocos2d-android engine, written from the game's calls: an item shown by its
// normal image, or by its selected image while pressed.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {
	private final CCSprite normal, selected;

	private CCMenuItemImage(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(target, selector);
		this.normal = normal;
		this.selected = selected;
		for (CCSprite image : new CCSprite[] { normal, selected }) {
			image.setAnchorPoint(0, 0);
			addChild(image);
		}
		selected.setVisible(false);
		setContentSize(normal.getContentSize());
	}

	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		return new CCMenuItemImage(CCSprite.sprite(normalImage), CCSprite.sprite(selectedImage), target, selector);
	}

	public static CCMenuItemImage item(CCSprite normal, CCSprite selected, CCSprite disabled, Object target, String selector) {
		return new CCMenuItemImage(normal, selected, target, selector);
	}

	@Override
	void setSelected(boolean pressed) {
		normal.setVisible(!pressed);
		selected.setVisible(pressed);
	}
}
