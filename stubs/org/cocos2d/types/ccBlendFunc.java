// Stand-in for the cocos2d-android engine, written from the game's calls: a blend function.
package org.cocos2d.types;

public class ccBlendFunc {
	public int src, dst;
}
