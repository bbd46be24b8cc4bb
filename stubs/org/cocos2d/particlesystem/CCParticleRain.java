// Stand-in for the cocos2d-android engine, written from the game's calls: an endless rain
// emitter.
package org.cocos2d.particlesystem;

public class CCParticleRain extends CCQuadParticleSystem {

	private CCParticleRain() {
		super(1000);
	}

	public static CCParticleSystem node() {
		return new CCParticleRain();
	}
}
