package org.andengine.entity.particle.emitter;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Emits from one point. */
public class PointParticleEmitter {
	private final float mCenterX, mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}
}
