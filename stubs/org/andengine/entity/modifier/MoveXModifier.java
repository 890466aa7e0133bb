package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Moves x only. */
public class MoveXModifier extends MoveModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX, 0, 0);
	}

	@Override
	protected void onMove(final Entity pEntity, final float pX, final float pY) {
		pEntity.setPosition(pX, pEntity.getY());
	}
}
