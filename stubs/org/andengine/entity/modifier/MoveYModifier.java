package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Moves y only. */
public class MoveYModifier extends MoveModifier {
	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, 0, 0, pFromY, pToY);
	}

	@Override
	protected void onMove(final Entity pEntity, final float pX, final float pY) {
		pEntity.setPosition(pEntity.getX(), pY);
	}
}
