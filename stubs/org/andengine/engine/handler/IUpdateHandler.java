package org.andengine.engine.handler;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Called on each step of the engine's update loop. */
public interface IUpdateHandler {
	/**
	 * No reset(), which the library's interface also declares.
	 */
	void onUpdate(float pSecondsElapsed);
}
