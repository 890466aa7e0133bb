package org.andengine.engine.handler.timer;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
