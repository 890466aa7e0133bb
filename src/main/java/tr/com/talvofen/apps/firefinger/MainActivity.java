/*
 * Runs a portrait AndEngine scene in which dragging a finger leaves fire behind it. The engine
 * calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in turn, and
 * the last of these stacks backEntity, which holds the flames, under frontEntity, which holds the
 * camera button and toolbar. Every move event builds a particle system in the style held by
 * GameResources and hands it to burnOut, which removes it later. The camera button slides the
 * toolbar and itself away and then takes a screenshot; onCreate starts ads through AdManager and
 * onDestroy releases them.
 */
package tr.com.talvofen.apps.firefinger;

import android.os.Bundle;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {
	/**
	 * Camera world size. FillResolutionPolicy stretches it over the screen, so touch coordinates
	 * run 0 to 600 across and 0 to 1024 down.
	 */
	private static final int WIDTH = 600;
	private static final int HEIGHT = 1024;
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;
	private Scene mScene;
	private Camera mCamera;
	private long lastPress;
	/**
	 * burnOut waits this long twice, so each particle system stays in the scene for about 6
	 * seconds.
	 */
	private static final float BURN_SECONDS = 3;
	
	static final String APP_ID = "YOUR_APP_ID";
	static final String ZONE_ID = "YOUR_ZONE_ID";


	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
	ScreenCapture screenCapture = new ScreenCapture();
	

	
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multi-touch lets several fingers send move events at once, each leaving its own flames.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Both texture sets must be loaded here, before onPopulateScene builds sprites such as the
		// camera button from ResourceManager's region.
		MyToolBarResourceManager.getInstance().loadBarTextures(mEngine, this);
		ResourceManager.getInstance().loadParticlesTextures(mEngine, this);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mScene = new Scene();
		mScene.setOnSceneTouchListener(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		// Attach order sets draw order: backEntity goes first, so flames are drawn beneath the
		// camera button and toolbar in frontEntity.
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		mScene.attachChild(screenCapture);
		final Sprite barSprite = MyToolBar.getBarSprite(mEngine, mScene, backEntity);
		// The camera button sits at (13, 13), near the top-left corner. It is registered as a
		// touch area below so that onAreaTouched fires.
		Sprite camera = new Sprite(13, 13, ResourceManager.getInstance().cameraTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Slide from the resting places, not from where a running slide has got to.
					final float cameraY = 13, barX = MyToolBar.isMenuOpen() ? 0 : MyToolBar.posX;
					// Example: the camera moves from y 13 to -187 and back, and the bar from barX
					// to barX - 800 and back, taking 0.25 s each way. At the 0.25 s screenshot,
					// both are at their farthest point.
					MoveYModifier upY = new MoveYModifier(0.25f, cameraY,
							cameraY - 200);
					MoveYModifier downY = new MoveYModifier(0.25f,
							cameraY - 200, cameraY);
					SequenceEntityModifier cameraModifier = new SequenceEntityModifier(
							upY, downY);
					this.registerEntityModifier(cameraModifier);
					MoveXModifier upX = new MoveXModifier(0.25f,
							barX, barX - 800);
					MoveXModifier downX = new MoveXModifier(0.25f,
							barX - 800, barX);
					SequenceEntityModifier barModifier = new SequenceEntityModifier(
							upX, downX);
					barSprite.registerEntityModifier(barModifier);
					// take the screenshot once the bar and camera are out of the way
					mEngine.registerUpdateHandler(new TimerHandler(0.25f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
											ScreenShots.getScreenShot(screenCapture, MainActivity.this);
								}
							}));
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		frontEntity.attachChild(camera);
		mScene.registerTouchArea(camera);
		frontEntity.attachChild(barSprite);

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	@Override
	public void onBackPressed() {
		// lastPress starts at 0, so the first press always shows the toast. A second press within
		// 3000 ms exits: presses at 0 s and 2 s exit, while presses at 0 s and 4 s show the toast
		// again and restart the window.
		long currentTime = System.currentTimeMillis();
		long timeDifference = currentTime - lastPress;
		if (timeDifference > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit",
					Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		boolean outsideMenu = false;
	    // The menu band is x up to 400 and y from posY to posY + 100; touches anywhere else count
	    // as outside. Example with posY 900: (200, 950) is inside, while (200, 1010) and (500,
	    // 950) are outside.
	    if (pSceneTouchEvent.getY() > MyToolBar.posY + 100 || (pSceneTouchEvent.getY() < MyToolBar.posY && pSceneTouchEvent.getX() < 400) || pSceneTouchEvent.getX() > 400) {
			outsideMenu = true;
		}
		// Only move events spawn fire. Down, up, cancel and outside events do nothing, yet
		// returning true consumes every touch.
		if (pSceneTouchEvent.isActionDown()) {

		} else if (pSceneTouchEvent.isActionMove()) {
			if(GameResources.getInstance().getSelection() 
					== GameResources.getInstance().FLUFIRE){
				// A new particle system is created and attached on every move event; burnOut
				// detaches it again, so backEntity holds only the flames still burning.
				SpriteParticleSystem particleSystem = MyParticles.getFireParticleSystem((int)pSceneTouchEvent.getX(), (int)pSceneTouchEvent.getY(), getVertexBufferObjectManager());
				burnOut(particleSystem);
				// With the menu open, a move inside its band still builds the system and starts
				// burnOut, but never attaches it, so nothing is drawn there.
				if(!MyToolBar.isMenuOpen()){
					backEntity.attachChild(particleSystem);
				}else if(outsideMenu){
					backEntity.attachChild(particleSystem);
				}
					
			}
			if(GameResources.getInstance().getSelection() 
					== GameResources.getInstance().COLORFIRE){
				SpriteParticleSystem particleSystem = MyParticles.getColorFireParticleSystem((int)pSceneTouchEvent.getX(), (int)pSceneTouchEvent.getY(), getVertexBufferObjectManager());
				burnOut(particleSystem);
				if(!MyToolBar.isMenuOpen()){
					backEntity.attachChild(particleSystem);
				}else if(outsideMenu){
					backEntity.attachChild(particleSystem);
				}
					
			}
			if(GameResources.getInstance().getSelection() 
					== GameResources.getInstance().FIRE){
				SpriteParticleSystem particleSystem = MyParticles.getBigFireParticleSystem((int)pSceneTouchEvent.getX(), (int)pSceneTouchEvent.getY(), getVertexBufferObjectManager());
				burnOut(particleSystem);
				if(!MyToolBar.isMenuOpen()){
					backEntity.attachChild(particleSystem);
				}else if(outsideMenu){
					backEntity.attachChild(particleSystem);
				}
					
			}
		} else if (pSceneTouchEvent.isActionUp()) {

		} else if (pSceneTouchEvent.isActionCancel()
				|| pSceneTouchEvent.isActionOutside()) {
		}
		return true;

	}

	/**
	 * Particles live under BURN_SECONDS (MyParticles), so a system spawns for that long and is
	 * detached once its last particles have expired.
	 */
	private void burnOut(final SpriteParticleSystem pParticleSystem) {
		mEngine.registerUpdateHandler(new TimerHandler(BURN_SECONDS, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pSpawnTimer) {
				// Each timer unregisters itself when it fires, so it leaves the engine's update
				// list. Example: a system made at 0 s stops spawning at 3 s, its particles live
				// under 3 s, and all are gone before it is detached at 6 s.
				mEngine.unregisterUpdateHandler(pSpawnTimer);
				pParticleSystem.setParticlesSpawnEnabled(false);
				mEngine.registerUpdateHandler(new TimerHandler(BURN_SECONDS, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pExpireTimer) {
						mEngine.unregisterUpdateHandler(pExpireTimer);
						pParticleSystem.detachSelf();
					}
				}));
			}
		}));
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
		// startBannerAds looks up rootViewGroup, so ads start only after super.onCreate has set
		// the layout from getLayoutID.
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, this);
	}
	@Override
	protected void onDestroy() {
		// AdManager keeps the ad views in static fields; release those made for this activity.
		if (AdManager.mAdView != null && AdManager.mAdView.getContext() == this) {
			AdManager.mAdView.destroy();
			AdManager.mAdView = null;
			AdManager.mInterstitialAd = null;
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The analytics session is started here and stopped in onStop, so it follows the
		// activity's visibility.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
