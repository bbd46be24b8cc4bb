// Stand-in for the cocos2d-android engine, written from the game's calls: a particle system keeps
// its settings and emits nothing. One with a finite duration and auto-remove leaves its parent
// when it ends.
package org.cocos2d.particlesystem;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor4F;

public class CCParticleSystem extends CCNode {
	final int totalParticles;
	CCTexture2D texture;
	float duration = -1, elapsed, angle, angleVar, speed, speedVar, radialAccel, radialAccelVar,
			tangentialAccel, tangentialAccelVar, life, lifeVar, startSpin, startSpinVar, endSpin,
			endSpinVar, startSize, startSizeVar, endSize, endSizeVar, emissionRate;
	CGPoint gravity, posVar;
	int emitterMode;
	ccColor4F startColor, startColorVar, endColor, endColorVar;
	boolean autoRemoveOnFinish, blendAdditive;
	ccBlendFunc blendFunc;

	protected CCParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
	}

	@Override
	protected void tick(float dt) {
		super.tick(dt);
		elapsed += dt;
		if (duration >= 0 && elapsed >= duration && autoRemoveOnFinish)
			removeFromParentAndCleanup(true);
	}

	public void setTexture(CCTexture2D t) { texture = t; }
	public void setDuration(float d) { duration = d; }
	public void setGravity(CGPoint g) { gravity = g; }
	public void setEmitterMode(int mode) { emitterMode = mode; }
	public void setAngle(float a) { angle = a; }
	public void setAngleVar(float a) { angleVar = a; }
	public void setSpeed(float s) { speed = s; }
	public void setSpeedVar(float s) { speedVar = s; }
	public void setRadialAccel(float a) { radialAccel = a; }
	public void setRadialAccelVar(float a) { radialAccelVar = a; }
	public void setTangentialAccel(float a) { tangentialAccel = a; }
	public void setTangentialAccelVar(float a) { tangentialAccelVar = a; }
	public void setPosVar(CGPoint p) { posVar = p; }
	public void setLife(float l) { life = l; }
	public void setLifeVar(float l) { lifeVar = l; }
	public void setStartSpin(float s) { startSpin = s; }
	public void setStartSpinVar(float s) { startSpinVar = s; }
	public void setEndSpin(float s) { endSpin = s; }
	public void setEndSpinVar(float s) { endSpinVar = s; }
	public void setStartSize(float s) { startSize = s; }
	public void setStartSizeVar(float s) { startSizeVar = s; }
	public void setEndSize(float s) { endSize = s; }
	public void setEndSizeVar(float s) { endSizeVar = s; }
	public void setStartColor(ccColor4F c) { startColor = c; }
	public void setStartColorVar(ccColor4F c) { startColorVar = c; }
	public void setEndColor(ccColor4F c) { endColor = c; }
	public void setEndColorVar(ccColor4F c) { endColorVar = c; }
	public void setEmissionRate(float r) { emissionRate = r; }
	public void setAutoRemoveOnFinish(boolean a) { autoRemoveOnFinish = a; }
	public void setBlendAdditive(boolean b) { blendAdditive = b; }
	public void setBlendFunc(ccBlendFunc f) { blendFunc = f; }
}
