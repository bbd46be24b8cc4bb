package com.SyroTix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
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
		for (Field list : TextureLoadingLayer.class.getDeclaredFields())
			if (list.getType() == ArrayList.class)
				try {
					((ArrayList<?>) list.get(null)).clear();
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
		game = Robolectric.buildActivity(SyroTix.class).create().start().resume().visible().get();
		return game;
	}

	/** Launches and lets the loading chain bring the main menu. */
	static Menulayer toMenu() {
		launch();
		play(36);
		return layer(Menulayer.class);
	}

	/** Plays frame by frame until the condition holds, for at most the given time; says whether it held. */
	static boolean until(BooleanSupplier condition, double seconds) {
		for (double t = 0; t < seconds; t += 0.016) {
			if (condition.getAsBoolean())
				return true;
			play(0.016);
		}
		return condition.getAsBoolean();
	}

	/** The items of a level-select page. */
	static List<CCMenuItem> levelItems(CCNode page) {
		List<CCMenuItem> items = new ArrayList<CCMenuItem>();
		for (CCNode child : page.getChildren())
			for (CCNode item : child.getChildren())
				if (item instanceof CCMenuItem && !items.contains(item))
					items.add((CCMenuItem) item);
		return items;
	}

	/** The level box of that number on a level-select page. */
	static CCMenuItem level(CCNode page, int number) {
		for (CCMenuItem item : levelItems(page))
			if (item.getTag() == number)
				return item;
		return null;
	}

	/** From the main menu through level select and the mission board into level n. */
	static GameLayer startLevel(int n) {
		Menulayer menu = toMenu();
		game.setLevel(n);
		tap(menu.introname);
		play(1);
		for (int page = 1; page <= (n - 1) / 5; page++) {
			tap(menu.right);
			play(1);
		}
		CCNode[] pages = { Menulayer.bg1, Menulayer.bg2, Menulayer.bg3, Menulayer.bg4, Menulayer.bg5 };
		tap(level(pages[(n - 1) / 5], n));
		tap(layer(MissionExit.class).instboard);
		return layer(GameLayer.class);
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

	/** The strings of the node's labels, one a line. */
	static String text(CCNode node) {
		StringBuilder text = new StringBuilder();
		for (CCNode child : node.getChildren())
			if (child instanceof CCLabel)
				text.append(((CCLabel) child).getString()).append('\n');
		return text.toString();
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
