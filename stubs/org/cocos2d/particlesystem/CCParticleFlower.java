// Stand-in for the cocos2d-android engine, written from the game's calls: an endless flower
// emitter of the given number of particles.
package org.cocos2d.particlesystem;

public class CCParticleFlower extends CCQuadParticleSystem {

	private CCParticleFlower(int totalParticles) {
		super(totalParticles);
	}

	public static CCParticleSystem node(int totalParticles) {
		return new CCParticleFlower(totalParticles);
	}
}
