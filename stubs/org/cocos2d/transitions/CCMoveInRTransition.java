// Stand-in for the cocos2d-android engine, written from the game's calls: the transition runs for
// its time, then hands over to its scene. It draws no slide.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCMoveInRTransition extends CCScene {
	private final float duration;
	private final CCScene inScene;
	private float elapsed;

	private CCMoveInRTransition(float duration, CCScene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public static CCMoveInRTransition transition(float duration, CCScene scene) {
		return new CCMoveInRTransition(duration, scene);
	}

	@Override
	protected void tick(float dt) {
		super.tick(dt);
		elapsed += dt;
		if (elapsed >= duration && CCDirector.sharedDirector().getRunningScene() == this)
			CCDirector.sharedDirector().replaceScene(inScene);
	}
}
