// Stand-in for the cocos2d-android engine, written from the game's calls: a sheet whose child
// sprites cut rectangles from one texture.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSpriteSheet extends CCNode {
	final CCTexture2D texture;

	private CCSpriteSheet(CCTexture2D texture) {
		this.texture = texture;
	}

	public static CCSpriteSheet spriteSheet(CCTexture2D texture) {
		return new CCSpriteSheet(texture);
	}
}
