package org.andengine.ui.activity;

import android.os.Bundle;

import org.andengine.opengl.view.RenderSurfaceView;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. A game activity whose content view is a layout holding the render surface. */
public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
	}
}
