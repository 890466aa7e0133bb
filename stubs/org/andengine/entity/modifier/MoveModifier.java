package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Moves its entity linearly from its start to its end over its duration. */
public class MoveModifier implements IEntityModifier {
	private final float mDuration, mFromX, mToX, mFromY, mToY;
	private float mSecondsElapsed;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		mDuration = pDuration;
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float ratio = mSecondsElapsed / mDuration;
		onMove(pEntity, mFromX + (mToX - mFromX) * ratio, mFromY + (mToY - mFromY) * ratio);
		return mSecondsElapsed == mDuration;
	}

	protected void onMove(final Entity pEntity, final float pX, final float pY) {
		pEntity.setPosition(pX, pY);
	}
}
