// Stand-in for the cocos2d-android engine, written from the game's calls: a sprite shows a
// texture, a rectangle of it or a frame. It draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private CCSpriteFrame displayedFrame;

	public CCSprite() {
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCSprite sprite(CCTexture2D texture) {
		CCSprite sprite = new CCSprite();
		sprite.initWithTexture(texture);
		return sprite;
	}

	protected void initWithTexture(CCTexture2D t) {
		texture = t;
		setTextureRect(CGRect.make(0, 0, t.getWidth(), t.getHeight()));
	}

	public static CCSprite sprite(String fileName) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(fileName));
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	public static CCSprite sprite(CCSpriteSheet sheet, CGRect rect) {
		CCSprite sprite = new CCSprite();
		sprite.texture = sheet.texture;
		sprite.setTextureRect(rect);
		return sprite;
	}

	/**
	 * Only the content size follows the rectangle here; cocos2d-android's setTextureRect also sets
	 * the sprite's texture coordinates and vertices.
	 */
	public void setTextureRect(CGRect r) {
		setContentSize(r.size);
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		displayedFrame = frame;
		texture = frame.texture;
		setTextureRect(frame.rect);
	}

	public CCSpriteFrame displayedFrame() {
		return displayedFrame;
	}
}
