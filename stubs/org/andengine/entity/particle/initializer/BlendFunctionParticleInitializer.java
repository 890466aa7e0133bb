package org.andengine.entity.particle.initializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public class BlendFunctionParticleInitializer<T> extends BaseParticleInitializer<T> {
	public BlendFunctionParticleInitializer(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		super(pBlendFunctionSource, pBlendFunctionDestination);
	}
}
