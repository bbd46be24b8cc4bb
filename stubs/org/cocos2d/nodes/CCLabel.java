// Stand-in for the cocos2d-android engine, written from the game's calls: a text label keeps its
// string, font and size, and measures about 0.6 of the font size per character.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite {
	private String string;
	private final String fontName;
	private final float fontSize;
	private ccColor3B color = ccColor3B.ccc3(255, 255, 255);

	private CCLabel(String text, String fontName, float fontSize) {
		this.fontName = fontName;
		this.fontSize = fontSize;
		setString(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text, fontName, fontSize);
	}

	public void setString(String text) {
		string = text;
		setContentSize(new CGSize(0.6f * fontSize * text.length(), fontSize));
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B c) {
		color = c;
	}
}
