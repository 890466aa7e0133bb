package org.andengine.entity.particle.initializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. The values that an initializer or modifier is given, in its constructor's order. */
public abstract class BaseParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	protected BaseParticleInitializer(final float... pValues) {
		mValues = pValues;
	}
}
