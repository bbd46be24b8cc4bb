// Stand-in for the cocos2d-android engine, written from the game's calls: a particle system of
// quads.
package org.cocos2d.particlesystem;

public class CCQuadParticleSystem extends CCParticleSystem {

	public CCQuadParticleSystem(int totalParticles) {
		super(totalParticles);
	}
}
