// Stand-in for the cocos2d-android engine, written from the game's calls: the director keeps the
// scene stack, ticks frames on the main looper and hands touches to menus and layers.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();

	private final List<CCScene> scenes = new ArrayList<CCScene>();
	private final Set<CCNode> active = new LinkedHashSet<CCNode>();
	private Activity activity;
	private CGSize winSize = new CGSize(0, 0);
	private float animationInterval = 1 / 60f;
	private Handler handler;
	private long lastFrame;
	private CCNode touchOwner;

	/**
	 * Frames here are ticked by a Handler on the main looper, not by the engine's GL view
	 * renderer, so game time moves only as that looper's clock is advanced.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			for (CCNode node : active.toArray(new CCNode[0]))
				if (active.contains(node))
					node.tick(dt);
			if (handler != null)
				handler.postDelayed(this, (long) (animationInterval * 1000));
		}
	};

	public static CCDirector sharedDirector() {
		return shared;
	}

	/** Takes the activity and the window size from the view; a new view starts afresh. */
	public void attachInView(CCGLSurfaceView view) {
		end();
		activity = (Activity) view.getContext();
		DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
		winSize = new CGSize(metrics.widthPixels, metrics.heightPixels);
	}

	public Activity getActivity() {
		return activity;
	}

	public CGSize winSize() {
		return winSize;
	}

	/**
	 * Only flips y against the window height; the engine's version also takes the device
	 * orientation into account.
	 */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, winSize.height - p.y);
	}

	/**
	 * Does nothing in this stub; the engine's director keeps the orientation and uses it when
	 * converting coordinates.
	 */
	public void setDeviceOrientation(int orientation) {
	}

	/**
	 * Ignored here, so no frame-rate counter is drawn as the engine would draw one.
	 */
	public void setDisplayFPS(boolean display) {
	}

	public void setAnimationInterval(float interval) {
		animationInterval = interval;
	}

	public CCScene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene) {
		pushScene(scene);
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, (long) (animationInterval * 1000));
		}
	}

	public void replaceScene(CCScene scene) {
		if (!scenes.isEmpty())
			leave(scenes.remove(scenes.size() - 1));
		enter(scene);
	}

	public void pushScene(CCScene scene) {
		if (!scenes.isEmpty())
			leave(getRunningScene());
		enter(scene);
	}

	public void popScene() {
		leave(scenes.remove(scenes.size() - 1));
		if (scenes.isEmpty())
			end();
		else
			getRunningScene().onEnter();
	}

	private void enter(CCScene scene) {
		scenes.add(scene);
		touchOwner = null;
		scene.onEnter();
	}

	private void leave(CCScene scene) {
		touchOwner = null;
		scene.onExit();
	}

	/** The view is never paused here, so there is nothing to resume. */
	public void onResume() {
	}

	public void end() {
		if (!scenes.isEmpty())
			leave(getRunningScene());
		scenes.clear();
		active.clear();
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = null;
	}

	void activate(CCNode node, boolean on) {
		if (on)
			active.add(node);
		else
			active.remove(node);
	}

	/** A touch on the view: a menu item under it takes it first, else the touch-enabled layers. */
	public void onTouchEvent(MotionEvent event) {
		CCScene scene = getRunningScene();
		if (scene == null)
			return;
		CGPoint p = convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touchOwner = null;
			List<CCNode> nodes = touchNodes(scene, new ArrayList<CCNode>());
			for (int i = nodes.size() - 1; i >= 0 && touchOwner == null; i--)
				if (nodes.get(i).claimTouch(p))
					touchOwner = nodes.get(i);
		}
		if (touchOwner != null) {
			CCNode owner = touchOwner;
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				touchOwner = null;
			owner.trackTouch(event, p);
			return;
		}
		for (CCNode node : touchNodes(scene, new ArrayList<CCNode>()))
			node.touchLayer(event);
	}

	/** The visible nodes that take touches, in drawing order. */
	private List<CCNode> touchNodes(CCNode node, List<CCNode> out) {
		if (!node.getVisible())
			return out;
		List<CCNode> children = node.getChildren();
		int i = 0;
		for (; i < children.size() && children.get(i).getZOrder() < 0; i++)
			touchNodes(children.get(i), out);
		if (node.takesTouches())
			out.add(node);
		for (; i < children.size(); i++)
			touchNodes(children.get(i), out);
		return out;
	}
}
