package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
