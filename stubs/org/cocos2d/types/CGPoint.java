// Stand-in for the cocos2d-android engine, written from the game's calls: a point.
package org.cocos2d.types;

public class CGPoint {
	public final float x, y;

	private CGPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public static CGPoint ccp(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint make(float x, float y) {
		return new CGPoint(x, y);
	}

	public static CGPoint zero() {
		return new CGPoint(0, 0);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
