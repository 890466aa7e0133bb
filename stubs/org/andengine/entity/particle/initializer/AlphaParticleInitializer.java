package org.andengine.entity.particle.initializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public class AlphaParticleInitializer<T> extends BaseParticleInitializer<T> {
	public AlphaParticleInitializer(final float pAlpha) {
		super(pAlpha);
	}
}
