// Stand-in for the cocos2d-android engine, written from the game's calls: a bezier curve's points.
package org.cocos2d.types;

public class CCBezierConfig {
	public CGPoint controlPoint_1, controlPoint_2, endPosition;
}
