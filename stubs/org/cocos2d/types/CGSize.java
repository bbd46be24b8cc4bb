// Stand-in for the cocos2d-android engine, written from the game's calls: a size.
package org.cocos2d.types;

public class CGSize {
	public final float width, height;

	public CGSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
