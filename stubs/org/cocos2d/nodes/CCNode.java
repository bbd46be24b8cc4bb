// Stand-in for the cocos2d-android engine, written from the game's calls: the scene graph node
// with its geometry, children, actions and schedules. It draws nothing.
package org.cocos2d.nodes;

import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private int zOrder, tag;
	private float x, y, anchorX, anchorY, scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true, running, paused;
	private CGSize contentSize = new CGSize(0, 0);
	private final List<CCAction> actions = new ArrayList<CCAction>();
	private final List<CCAction> pendingActions = new ArrayList<CCAction>();
	private final List<Schedule> schedules = new ArrayList<Schedule>();

	public static CCNode node() {
		return new CCNode();
	}

	public void addChild(CCNode child) {
		addChild(child, 0, child.tag);
	}

	public void addChild(CCNode child, int z) {
		addChild(child, z, child.tag);
	}

	public void addChild(CCNode child, int z, int aTag) {
		child.zOrder = z;
		child.tag = aTag;
		child.parent = this;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
		if (running)
			child.onEnter();
	}

	public List<CCNode> getChildren() {
		return new ArrayList<CCNode>(children);
	}

	CCNode getParent() {
		return parent;
	}

	int getZOrder() {
		return zOrder;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	private void removeChild(CCNode child, boolean cleanup) {
		if (!children.remove(child))
			return;
		if (child.running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children))
			removeChild(child, cleanup);
	}

	private void cleanup() {
		stopAllActions();
		schedules.clear();
		for (CCNode child : children)
			child.cleanup();
	}

	// geometry

	public void setPosition(float px, float py) {
		x = px;
		y = py;
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(float ax, float ay) {
		anchorX = ax;
		anchorY = ay;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	protected void setContentSize(CGSize size) {
		contentSize = size;
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setOpacity(int o) {
	}

	public void setTag(int t) {
		tag = t;
	}

	public int getTag() {
		return tag;
	}

	/** A point of this node's space in its parent's: anchor, scale, clockwise rotation, position. */
	private CGPoint toParent(float px, float py) {
		float lx = (px - anchorX * contentSize.width) * scaleX;
		float ly = (py - anchorY * contentSize.height) * scaleY;
		double r = Math.toRadians(rotation);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		return CGPoint.ccp(x + lx * c + ly * s, y - lx * s + ly * c);
	}

	public CGPoint convertToWorldSpace(float px, float py) {
		CGPoint p = CGPoint.ccp(px, py);
		for (CCNode n = this; n != null; n = n.parent)
			p = n.toParent(p.x, p.y);
		return p;
	}

	/** The box around this node's four corners, in its parent's space or in the scene's. */
	private CGRect box(boolean world) {
		float w = contentSize.width, h = contentSize.height;
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (float[] c : new float[][] { { 0, 0 }, { w, 0 }, { 0, h }, { w, h } }) {
			CGPoint p = world ? convertToWorldSpace(c[0], c[1]) : toParent(c[0], c[1]);
			minX = Math.min(minX, p.x);
			minY = Math.min(minY, p.y);
			maxX = Math.max(maxX, p.x);
			maxY = Math.max(maxY, p.y);
		}
		return CGRect.make(minX, minY, maxX - minX, maxY - minY);
	}

	public CGRect getBoundingBox() {
		return box(false);
	}

	/** The bounding box in the scene's space, as a touch sees it. */
	protected CGRect worldBoundingBox() {
		return box(true);
	}

	// lifecycle

	public void onEnter() {
		running = true;
		CCDirector.sharedDirector().activate(this, true);
		for (CCAction action : new ArrayList<CCAction>(pendingActions)) {
			pendingActions.remove(action);
			actions.add(action);
			action.startWithTarget(this);
		}
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onEnter();
	}

	protected void onExit() {
		running = false;
		CCDirector.sharedDirector().activate(this, false);
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onExit();
	}

	// actions and schedules

	public void runAction(CCAction action) {
		if (running) {
			actions.add(action);
			action.startWithTarget(this);
		} else {
			pendingActions.add(action);
		}
	}

	public void stopAllActions() {
		actions.clear();
		pendingActions.clear();
	}

	public int numberOfRunningActions() {
		return actions.size() + pendingActions.size();
	}

	public void pauseSchedulerAndActions() {
		paused = true;
	}

	public void resumeSchedulerAndActions() {
		paused = false;
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		for (Schedule s : schedules)
			if (s.method.getName().equals(selector)) {
				s.interval = interval;
				return;
			}
		try {
			schedules.add(new Schedule(getClass().getMethod(selector, float.class), interval));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + "(float)", e);
		}
	}

	/** One frame of dt seconds for this running node: its schedules, then its actions. */
	protected void tick(float dt) {
		if (paused)
			return;
		for (Schedule s : new ArrayList<Schedule>(schedules)) {
			s.elapsed += dt;
			if (s.elapsed >= s.interval && schedules.contains(s)) {
				float elapsed = s.elapsed;
				// What is left over counts towards the next call, so an interval longer than a
				// frame still gives its rate on average.
				s.elapsed = s.interval > 0 ? s.elapsed % s.interval : 0;
				invoke(this, s.method, elapsed);
			}
		}
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (paused || !actions.contains(action))
				continue;
			action.step(dt);
			if (action.isDone())
				actions.remove(action);
		}
	}

	/** Calls a game method found by name, passing on what it throws. */
	public static void invoke(Object target, Method method, Object... args) {
		try {
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	// touches: the director hands them on

	/** Whether this node wants touches now. */
	protected boolean takesTouches() {
		return false;
	}

	/** A touch going down at the GL point p; a node that claims it gets the rest of it. */
	protected boolean claimTouch(CGPoint p) {
		return false;
	}

	/** The rest of a claimed touch. */
	protected void trackTouch(MotionEvent event, CGPoint p) {
	}

	/** A touch that nothing claimed, for a touch-enabled layer. */
	protected void touchLayer(MotionEvent event) {
	}

	private static class Schedule {
		final Method method;
		float interval, elapsed;

		Schedule(Method method, float interval) {
			this.method = method;
			this.interval = interval;
		}
	}
}
