// Stand-in for the cocos2d-android engine, written from the game's calls: a text label keeps its
// string and measures about 0.6 of the font size per character.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite {
	private String string;
	private final float fontSize;

	private CCLabel(String text, float fontSize) {
		this.fontSize = fontSize;
		setString(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontSize);
	}

	public void setString(String text) {
		string = text;
		setContentSize(new CGSize(0.6f * fontSize * text.length(), fontSize));
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B c) {
	}
}
