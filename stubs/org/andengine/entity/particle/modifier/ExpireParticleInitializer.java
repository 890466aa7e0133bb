package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.BaseParticleInitializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public class ExpireParticleInitializer<T> extends BaseParticleInitializer<T> {
	public ExpireParticleInitializer(final float pLifeTime) {
		super(pLifeTime);
	}
}
