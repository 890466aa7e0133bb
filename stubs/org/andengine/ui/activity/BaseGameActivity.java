package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. It makes the
 * engine from the game's options and applies them to the window; on the first resume the game creates
 * its resources, its scene and its content, each step once the one before reports finished. The engine
 * runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;
	private boolean mGameCreated;

	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

	public abstract void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception;

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		if (engineOptions.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (engineOptions.getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if (engineOptions.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Creation runs on the first resume; AndEngine starts it when the render surface is
		// created.
		if (!mGameCreated) {
			mGameCreated = true;
			step(() -> onCreateResources(this::onResourcesCreated));
		}
		mEngine.start();
	}

	private void onResourcesCreated() {
		step(() -> onCreateScene(this::onSceneCreated));
	}

	private void onSceneCreated(final Scene pScene) {
		mEngine.setScene(pScene);
		step(() -> onPopulateScene(pScene, () -> { }));
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	private interface Step {
		void run() throws Exception;
	}

	/** A step of the game's creation that fails stops the start. */
	private static void step(final Step pStep) {
		try {
			pStep.run();
		} catch (final Exception e) {
			// AndEngine logs a failed step instead of throwing.
			throw new IllegalStateException(e);
		}
	}
}
