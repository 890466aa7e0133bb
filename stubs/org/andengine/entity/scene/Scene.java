package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. The root of the entity tree, which takes the touches. */
public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/**
	 * Every registered touch area under the point gets the event, with coordinates local to it, in the
	 * order they were registered, until one returns true; when none does, the scene's listener gets it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (final Sprite touchArea : new ArrayList<>(mTouchAreas)) {
			float localX = pSceneTouchEvent.getX();
			float localY = pSceneTouchEvent.getY();
			// Only positions are subtracted up the parent chain; AndEngine maps the point through
			// each entity's whole transformation, scale and rotation included.
			for (Entity entity = touchArea; entity != null; entity = entity.getParent()) {
				localX -= entity.getX();
				localY -= entity.getY();
			}
			if (localX >= 0 && localY >= 0 && localX < touchArea.getWidth() && localY < touchArea.getHeight()
					&& touchArea.onAreaTouched(pSceneTouchEvent, localX, localY)) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
