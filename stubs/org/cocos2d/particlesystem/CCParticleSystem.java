// Stand-in for the cocos2d-android engine, written from the game's calls: a particle system emits
// nothing, so it keeps only its duration and auto-remove: one with both leaves its parent when it
// ends.
package org.cocos2d.particlesystem;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

public class CCParticleSystem extends CCNode {
	private float duration = -1, elapsed;
	private boolean autoRemoveOnFinish;

	/**
	 * The count is ignored; cocos2d-android allocates that many particles.
	 */
	protected CCParticleSystem(int totalParticles) {
	}

	@Override
	protected void tick(float dt) {
		super.tick(dt);
		elapsed += dt;
		// Removal comes once the duration has passed; in cocos2d-android the emitter then stops
		// and leaves only after its last particle dies.
		if (duration >= 0 && elapsed >= duration && autoRemoveOnFinish)
			removeFromParentAndCleanup(true);
	}

	public void setTexture(CCTexture2D t) { }
	public void setDuration(float d) { duration = d; }
	public void setGravity(CGPoint g) { }
	public void setEmitterMode(int mode) { }
	public void setAngle(float a) { }
	public void setAngleVar(float a) { }
	public void setSpeed(float s) { }
	public void setSpeedVar(float s) { }
	public void setRadialAccel(float a) { }
	public void setRadialAccelVar(float a) { }
	public void setTangentialAccel(float a) { }
	public void setTangentialAccelVar(float a) { }
	public void setPosVar(CGPoint p) { }
	public void setLife(float l) { }
	public void setLifeVar(float l) { }
	public void setStartSpin(float s) { }
	public void setStartSpinVar(float s) { }
	public void setEndSpin(float s) { }
	public void setEndSpinVar(float s) { }
	public void setStartSize(float s) { }
	public void setStartSizeVar(float s) { }
	public void setEndSize(float s) { }
	public void setEndSizeVar(float s) { }
	public void setStartColor(ccColor4F c) { }
	public void setStartColorVar(ccColor4F c) { }
	public void setEndColor(ccColor4F c) { }
	public void setEndColorVar(ccColor4F c) { }
	public void setEmissionRate(float r) { }
	public void setAutoRemoveOnFinish(boolean a) { autoRemoveOnFinish = a; }
	public void setBlendAdditive(boolean b) { }
	public void setBlendFunc(ccBlendFunc f) { }
}
