// Stand-in for the cocos2d-android engine, written from the game's calls: an endless fireworks
// emitter.
package org.cocos2d.particlesystem;

public class CCParticleFireworks extends CCQuadParticleSystem {

	private CCParticleFireworks() {
		super(1500);
	}

	public static CCParticleSystem node() {
		return new CCParticleFireworks();
	}
}
