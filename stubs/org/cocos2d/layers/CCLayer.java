// Stand-in for the cocos2d-android engine, written from the game's calls: a layer fills the window
// and, when touch-enabled, gets the touches that no menu took.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	public CCLayer() {
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCLayer node() {
		return new CCLayer();
	}

	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	@Override
	protected boolean takesTouches() {
		return touchEnabled;
	}

	@Override
	protected void touchLayer(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			ccTouchesBegan(event);
			break;
		case MotionEvent.ACTION_MOVE:
			ccTouchesMoved(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			ccTouchesEnded(event);
			break;
		}
	}
}
