// Stand-in for the cocos2d-android engine, written from the game's calls: a texture is an image's
// name and pixel size; nothing is uploaded.
package org.cocos2d.opengl;

public class CCTexture2D {
	private final String name;
	private final int width, height;

	public CCTexture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
