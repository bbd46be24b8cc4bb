package com.SyroTix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;

/** Plays the game as Android and a player would: starts it, lets time pass, touches the screen. */
final class Play {
	static SyroTix game;

	private Play() {
	}

	/** Android's start of the launcher activity, as the manifest declares it. */
	static SyroTix launch() {
		// A new process: the game's static state starts from its declarations.
		CONSTANT.SOUND = true;
		CONSTANT.Mainlevel = 1;
		CONSTANT.MainLife = 3;
		Menulayer.gameentered = 0;
		Menulayer.gameend = 0;
		GameLayer.life_cnt = 0;
		GameLayer.totalscore = 0;
		GameLayer.pauseFlag = false;
		GameLayer.mission_comp = false;
		GameLayer.toastflag = false;
		game = Robolectric.buildActivity(SyroTix.class).create().start().resume().visible().get();
		return game;
	}

	/** Launches and lets the loading chain bring the main menu. */
	static Menulayer toMenu() {
		launch();
		play(36);
		return layer(Menulayer.class);
	}

	static void play(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static CCScene scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/** The running scene's layer of that class, or null. */
	static <T> T layer(Class<T> type) {
		for (CCNode child : scene().getChildren())
			if (type.isInstance(child))
				return type.cast(child);
		return null;
	}

	/** A finger down and up on the middle of the node. */
	static void tap(CCNode node) {
		CGPoint p = node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
		touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		touch(MotionEvent.ACTION_UP, p.x, p.y);
	}

	/** A finger down at a GL point, moved by dy (up is positive), and up. */
	static void swipe(float x, float y, float dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x, y + dy / 2);
		touch(MotionEvent.ACTION_MOVE, x, y + dy);
		touch(MotionEvent.ACTION_UP, x, y + dy);
	}

	/** A touch at a point in the scene's space, given to the surface view in its own. */
	static void touch(int action, float x, float y) {
		float height = CCDirector.sharedDirector().winSize().height;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, height - y, 0);
		game.mGLSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}
}
