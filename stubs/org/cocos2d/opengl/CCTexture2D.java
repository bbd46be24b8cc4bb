// Stand-in for the cocos2d-android engine, written from the game's calls: a texture is an image's
// pixel size; nothing is uploaded.
package org.cocos2d.opengl;

public class CCTexture2D {
	private final int width, height;

	public CCTexture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
