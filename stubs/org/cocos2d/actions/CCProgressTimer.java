// Stand-in for the cocos2d-android engine, written from the game's calls: a sprite that shows a
// percentage, from 0 to 100, of its image.
package org.cocos2d.actions;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class CCProgressTimer extends CCSprite {
	private float percentage;

	private CCProgressTimer(CCTexture2D texture) {
		initWithTexture(texture);
	}

	public static CCProgressTimer progress(CCTexture2D texture) {
		return new CCProgressTimer(texture);
	}

	public static CCProgressTimer progress(String fileName) {
		return progress(CCTextureCache.sharedTextureCache().addImage(fileName));
	}

	public void setType(int t) {
	}

	public void setPercentage(float p) {
		percentage = Math.max(0, Math.min(100, p));
	}

	public float getPercentage() {
		return percentage;
	}
}
