/*
 * Builds a slide-in toolbar of touchable sprites for picking a fire type, clearing drawn fire, and
 * showing or hiding the bar. getBarSprite creates the bar and ring, gets one button from each
 * factory method, attaches the buttons as children and registers them as scene touch areas. The
 * button listeners act on the static barSprite and ringSprite fields, so getBarSprite must run
 * before any touch arrives. MyToolBarResourceManager.loadBarTextures must run before that to fill
 * the texture regions. Fire buttons store a choice in GameResources and slide the ring to the
 * chosen button, while the menu button flips menuOpen.
 */
package tr.com.talvofen.apps.firefinger;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MyToolBar {

	private static Sprite barSprite;
	private static Sprite ringSprite;
	/**
	 * Rest position of the bar; the menu button slides it between x -360 and x 0, with y kept at
	 * 820.
	 */
	public static float posX=-360f, posY=820f;
	/**
	 * Flipped on each release of the menu button and read through isMenuOpen.
	 */
	private static boolean menuOpen=false;

	public static Sprite getBarSprite(final Engine pEngine, final Scene pScene, final Entity pEntity){
		barSprite=new Sprite(posX, posY, MyToolBarResourceManager.getInstance().barTextureRegion, pEngine.getVertexBufferObjectManager());
		
		// The ring starts at 8, 7, which is 7 left of and 8 above the fire button at 15, 15, so
		// plain fire is shown as selected at first.
		ringSprite=new Sprite(8f, 7f, MyToolBarResourceManager.getInstance().ringRegion, pEngine.getVertexBufferObjectManager());
		
		Sprite fireSelectSprite=getFireSelectSprite(15f,15f, pEngine);
		Sprite fluFireSelectSprite=getFluFireSelectSprite(100f,15f, pEngine);
		Sprite colorFireSelectSprite=getColorFireSelectSprite(185f,15f, pEngine);
		Sprite eraserSelectSprite=getEraserSprite(270f, 15f, pEngine, pEntity);
		Sprite menuSelectSprite=getMenuSprite(360f,5f, pEngine);
		

		barSprite.attachChild(ringSprite);
		barSprite.attachChild(fluFireSelectSprite);
		barSprite.attachChild(eraserSelectSprite);
		barSprite.attachChild(colorFireSelectSprite);
		barSprite.attachChild(fireSelectSprite);
		barSprite.attachChild(menuSelectSprite);

		
		// Only sprites registered here get onAreaTouched calls; the bar and ring are not
		// registered, so only the five buttons react.
		pScene.registerTouchArea( fluFireSelectSprite);
		pScene.registerTouchArea( colorFireSelectSprite);
		pScene.registerTouchArea( eraserSelectSprite);
		pScene.registerTouchArea( menuSelectSprite);
		pScene.registerTouchArea( fireSelectSprite);
		
		
		return barSprite;
	}

	
	public static Sprite getFluFireSelectSprite(float x_location, float y_location, final Engine pEngine) {
		
		Sprite fluFireSprite = new Sprite(x_location, y_location,
				MyToolBarResourceManager.getInstance().fluFireSelectorRegion,
				pEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean touched = false;

				// Only the press is handled; moves and releases return false and are left
				// unhandled.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					// selection 1: fluorescent fire
					GameResources.getInstance().setSelection(GameResources.getInstance().FLUFIRE);
					// Target x 93 is the button's x 100 minus 7, the same offset the ring keeps
					// for all three fire buttons, and y stays 7. The slide starts from the ring's
					// current x, so a tap during a slide continues from there.
					ringSprite.registerEntityModifier(new MoveModifier(0.3f, ringSprite.getX(), 93f, 7f, 7f));
					touched = true;
				}

				return touched;
			}
		};

		return fluFireSprite;
	}	
	
	public static Sprite getColorFireSelectSprite(float x_location, float y_location, final Engine pEngine) {
		
		Sprite colorFireSprite = new Sprite(x_location, y_location,
				MyToolBarResourceManager.getInstance().colorFireSelectorRegion,
				pEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean touched = false;

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					// selection 2: colored fire
					GameResources.getInstance().setSelection(GameResources.getInstance().COLORFIRE);
					ringSprite.registerEntityModifier(new MoveModifier(0.3f, ringSprite.getX(), 178f, 7f, 7f));
					touched = true;
				}

				return touched;
			}
		};

		return colorFireSprite;
	}
	
	public static Sprite getFireSelectSprite(float x_location, float y_location, final Engine pEngine) {
		
		Sprite fireSprite = new Sprite(x_location, y_location,
				MyToolBarResourceManager.getInstance().fireSelectorRegion,
				pEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean touched = false;

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					// selection 3: plain fire
					GameResources.getInstance().setSelection(GameResources.getInstance().FIRE);
					ringSprite.registerEntityModifier(new MoveModifier(0.3f, ringSprite.getX(), 8f, 7f, 7f));
					touched = true;
				}

				return touched;
			}
		};

		return fireSprite;
	}	
	
	
	public static Sprite getMenuSprite(float x_location, float y_location, final Engine pEngine) {
		
		Sprite menuSprite = new Sprite(x_location, y_location,
				MyToolBarResourceManager.getInstance().menuSelectorRegion,
				pEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean touched = false;

				// Unlike the other buttons this one reacts on release, not on press, and returns
				// true to mark the event handled.
				if (pSceneTouchEvent.isActionUp()) {
					
					// Opening slides the bar from posX to 0 and closing slides it from 0 back to
					// posX over 0.3 s. The flag flips at once, before the slide ends.
					if(menuOpen){
					barSprite.registerEntityModifier(new MoveModifier(0.3f, 0f, posX, posY, posY));
					menuOpen=false;
					touched = true;
					}else
					{
						barSprite.registerEntityModifier(new MoveModifier(0.3f, posX, 0f, posY, posY));
						menuOpen=true;
						touched = true;
					}
				}

				return touched;
			}
		};

		return menuSprite;
	}
	
	
	
	public static Sprite getEraserSprite(float x_location, float y_location, final Engine pEngine, final Entity fireParent) {
		
		Sprite eraserSprite = new Sprite(x_location, y_location,
				MyToolBarResourceManager.getInstance().eraserSelectorRegion,
				pEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean touched = false;

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Removes every child of the given entity, so all fire attached under it goes
					// at once; the ring and the GameResources choice stay as they were.
					fireParent.detachChildren();
					touched = true;
				}

				return touched;
			}
		};

		return eraserSprite;
	}


	
	public static boolean isMenuOpen(){
		return menuOpen;
	}
	
	
}
