// Stand-in for the cocos2d-android engine, written from the game's calls: an endless smoke
// emitter.
package org.cocos2d.particlesystem;

public class CCParticleSmoke extends CCQuadParticleSystem {

	private CCParticleSmoke() {
		super(200);
	}

	public static CCParticleSystem node() {
		return new CCParticleSmoke();
	}
}
