package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Runs its modifiers one after another. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		// Leftover time is dropped here; the library carries it into the next modifier.
		if (mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pEntity)) {
			mCurrentIndex++;
		}
		return mCurrentIndex == mEntityModifiers.length;
	}
}
