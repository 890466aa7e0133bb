package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public interface IEntityModifier {
	/** Advances this modifier on pEntity; true once it is done. */
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);
}
