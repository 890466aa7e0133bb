package org.andengine.entity.particle.initializer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public class AccelerationParticleInitializer<T> extends BaseParticleInitializer<T> {
	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY) {
		super(pMinAccelerationX, pMaxAccelerationX, pMinAccelerationY, pMaxAccelerationY);
	}
}
