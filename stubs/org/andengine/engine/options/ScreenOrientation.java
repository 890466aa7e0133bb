package org.andengine.engine.options;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public enum ScreenOrientation {
	/**
	 * The only value here; the library also has landscape ones.
	 */
	PORTRAIT_FIXED
}
