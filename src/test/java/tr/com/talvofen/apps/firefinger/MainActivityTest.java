/*
 * Drives MainActivity end to end under Robolectric, launching it fresh before each test. Tests
 * feed touches to the render surface in camera units and advance the main looper's fake clock so
 * the engine's update loop and slide animations run. They then check the scene tree, window flags,
 * toasts, content-resolver inserts and log lines. Sprite positions are top-left corners relative
 * to the parent, with y growing downward.
 */
package tr.com.talvofen.apps.firefinger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of ../shared/JOBS.md, through MainActivity as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The controller is kept so a test can drive later lifecycle steps, as the tracker test does
	 * with pause and stop.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		// The game's singletons and the toolbar's state outlive one launch.
		GameResources.INSTANCE = null;
		// The flag is private and static, so it is set through reflection with a null target.
		final Field menuOpen = MyToolBar.class.getDeclaredField("menuOpen");
		menuOpen.setAccessible(true);
		menuOpen.setBoolean(null, false);
		// setup runs the activity through create, start and resume and makes it visible, so the
		// surface is laid out and has a size before touch scales by it.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** A finger on the surface, at a point given in camera units. */
	private void touch(final int action, final float x, final float y) {
		// The point is scaled by the surface size over 600 x 1024, the reverse of the engine's
		// scaling from pixels to camera units when its camera spans that extent from the origin.
		// On a 480-pixel-wide surface, x 300 becomes 240 pixels and maps back to 300.
		final View surface = activity.findViewById(R.id.SurfaceViewId);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				x * surface.getWidth() / 600f, y * surface.getHeight() / 1024f, 0));
	}

	private static void run(final long millis) {
		// The engine reposts its step every 16 ms on this looper, so run(400) gives about 25
		// update steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Indices follow the order in which children were attached under frontEntity: the camera
	 * button first, then the toolbar.
	 */
	private Sprite bar() {
		return (Sprite) activity.frontEntity.getChildByIndex(1);
	}

	private Sprite camera() {
		return (Sprite) activity.frontEntity.getChildByIndex(0);
	}

	/**
	 * A delta of 0 demands exact float equality.
	 */
	private static void assertSprite(final Entity entity, final float x, final float y, final float width, final float height) {
		final Sprite sprite = (Sprite) entity;
		assertEquals(x, sprite.getX(), 0);
		assertEquals(y, sprite.getY(), 0);
		assertEquals(width, sprite.getWidth(), 0);
		assertEquals(height, sprite.getHeight(), 0);
	}

	private static List<String> logs(final String tag) {
		// Messages come back in the order they were logged for that tag.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startShowsTheSceneAndToolbarInAFullscreenPortraitWindow() {
		final int flags = activity.getWindow().getAttributes().flags;
		// Each flag is tested as a bit of the window's flag word.
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		final RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(0) instanceof RenderSurfaceView);
		assertEquals(R.id.SurfaceViewId, root.getChildAt(0).getId());

		final Entity scene = activity.backEntity.getParent();
		// The scene holds exactly these three children, in this order.
		assertEquals(3, scene.getChildCount());
		assertSame(activity.backEntity, scene.getChildByIndex(0));
		assertSame(activity.frontEntity, scene.getChildByIndex(1));
		assertSame(activity.screenCapture, scene.getChildByIndex(2));
		assertSprite(camera(), 13, 13, 48, 48);
		final Sprite bar = bar();
		// Closed, the 400-wide bar sits at x -360, so only its last 40 units show. The tab at
		// child x 360 lands at screen x 0 to 40, and y 820 to 920 covers the touches at 870.
		assertSprite(bar, -360, 820, 400, 100);
		// The 84-unit ring centres on the 70-unit button at child index 4: 8 + 42 = 15 + 35 = 50.
		assertSprite(bar.getChildByIndex(0), 8, 7, 84, 84);
		assertSprite(bar.getChildByIndex(1), 100, 15, 70, 70);
		assertSprite(bar.getChildByIndex(2), 270, 15, 70, 70);
		assertSprite(bar.getChildByIndex(3), 185, 15, 70, 70);
		assertSprite(bar.getChildByIndex(4), 15, 15, 70, 70);
		assertSprite(bar.getChildByIndex(5), 360, 5, 40, 90);
		assertEquals(32, ResourceManager.getInstance().particleFireTextureRegion.getWidth(), 0);
		assertEquals(32, ResourceManager.getInstance().particleBigFireTextureRegion.getHeight(), 0);
	}

	@Test
	public void eachMoveDrawsOneSystemOfTheSelectedKindOutsideTheOpenToolbar() {
		// A down and an up alone draw nothing; only a move adds a particle system.
		touch(MotionEvent.ACTION_DOWN, 300, 512);
		touch(MotionEvent.ACTION_UP, 300, 512);
		assertEquals(0, activity.backEntity.getChildCount());

		touch(MotionEvent.ACTION_MOVE, 300, 512);
		SpriteParticleSystem fire = (SpriteParticleSystem) activity.backEntity.getChildByIndex(0);
		// The emitter's centre sits 16 units left of the touch's x while its y matches.
		assertEquals(284, fire.getParticleEmitter().getCenterX(), 0);
		assertEquals(512, fire.getParticleEmitter().getCenterY(), 0);
		assertSame(ResourceManager.getInstance().particleBigFireTextureRegion, fire.getTextureRegion());
		assertEquals(15, fire.getParticlesMaximum());

		GameResources.getInstance().setSelection(GameResources.getInstance().FLUFIRE);
		touch(MotionEvent.ACTION_MOVE, 300, 512);
		fire = (SpriteParticleSystem) activity.backEntity.getChildByIndex(1);
		assertSame(ResourceManager.getInstance().particleFireTextureRegion, fire.getTextureRegion());
		assertEquals(15, fire.getParticlesMaximum());

		GameResources.getInstance().setSelection(GameResources.getInstance().COLORFIRE);
		touch(MotionEvent.ACTION_MOVE, 300, 512);
		fire = (SpriteParticleSystem) activity.backEntity.getChildByIndex(2);
		assertSame(ResourceManager.getInstance().particleFireTextureRegion, fire.getTextureRegion());
		assertEquals(10, fire.getParticlesMaximum());

		// Closed, the toolbar's strip is drawn on; open, only what lies outside it.
		touch(MotionEvent.ACTION_MOVE, 200, 870);
		assertEquals(4, activity.backEntity.getChildCount());
		touch(MotionEvent.ACTION_UP, 20, 870);
		run(400);
		// The open bar spans x 0 to 400 and y 820 to 920. A move at (200, 910) is inside it and
		// draws nothing, while (200, 700) above it and (450, 870) past its right edge each draw
		// one.
		touch(MotionEvent.ACTION_MOVE, 200, 910);
		assertEquals(4, activity.backEntity.getChildCount());
		touch(MotionEvent.ACTION_MOVE, 200, 700);
		touch(MotionEvent.ACTION_MOVE, 450, 870);
		assertEquals(6, activity.backEntity.getChildCount());
		// Each one spawns for 3 s and is detached once its particles have expired.
		run(6100);
		assertEquals(0, activity.backEntity.getChildCount());
	}

	@Test
	public void aFlameButtonSetsTheSelectionAndSlidesTheRing() {
		touch(MotionEvent.ACTION_UP, 20, 870);
		run(400);
		final Entity ring = bar().getChildByIndex(0);
		// x 135 falls on the button spanning 100 to 170.
		touch(MotionEvent.ACTION_DOWN, 135, 870);
		assertEquals(1, GameResources.getInstance().getSelection());
		run(200);
		assertTrue(ring.getX() > 8 && ring.getX() < 93);
		run(200);
		// The ring ends 7 units left and up of its button (100 - 7 = 93). The same offset gives
		// 178 for the button at 185 and 8 for the one at 15.
		assertEquals(93, ring.getX(), 0);
		assertEquals(7, ring.getY(), 0);
		touch(MotionEvent.ACTION_DOWN, 220, 870);
		run(400);
		assertEquals(2, GameResources.getInstance().getSelection());
		assertEquals(178, ring.getX(), 0);
		touch(MotionEvent.ACTION_DOWN, 50, 870);
		run(400);
		assertEquals(3, GameResources.getInstance().getSelection());
		assertEquals(8, ring.getX(), 0);
	}

	@Test
	public void theEraserRemovesAllThatIsDrawn() {
		touch(MotionEvent.ACTION_MOVE, 300, 512);
		touch(MotionEvent.ACTION_MOVE, 310, 512);
		touch(MotionEvent.ACTION_UP, 20, 870);
		run(400);
		// x 305 falls on the button spanning 270 to 340.
		touch(MotionEvent.ACTION_DOWN, 305, 870);
		assertEquals(0, activity.backEntity.getChildCount());
		// Clearing the drawing leaves backEntity in place as the scene's first child.
		assertSame(activity.backEntity, activity.frontEntity.getParent().getChildByIndex(0));
	}

	@Test
	public void theMenuTabOpensAndClosesTheToolbarOnAFingerUp() {
		// A down on the tab moves nothing; only an up toggles the bar.
		touch(MotionEvent.ACTION_DOWN, 20, 870);
		run(400);
		assertEquals(-360, bar().getX(), 0);
		touch(MotionEvent.ACTION_UP, 20, 870);
		run(200);
		assertTrue(bar().getX() > -360 && bar().getX() < 0);
		run(200);
		assertEquals(0, bar().getX(), 0);
		assertEquals(820, bar().getY(), 0);
		assertTrue(MyToolBar.isMenuOpen());
		// On the open bar the tab spans x 360 to 400, so x 380 hits it.
		touch(MotionEvent.ACTION_UP, 380, 870);
		run(400);
		assertEquals(-360, bar().getX(), 0);
		assertFalse(MyToolBar.isMenuOpen());
	}

	@Test
	public void theCameraButtonSavesAScreenshotWithTheBarAndItselfOutOfTheWay() throws Exception {
		final ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		// The camera button spans 13 to 61 on both axes, so (30, 30) lies on it.
		touch(MotionEvent.ACTION_DOWN, 30, 30);
		run(260);
		// The regex strips the toast text down to the saved file's path.
		final String path = ShadowToast.getTextOfLatestToast().toString().replaceAll("^Screenshot: (.*) taken!$", "$1");
		assertTrue(path, path.matches(Environment.getExternalStorageDirectory() + "/Screen_\\d+\\.png"));
		// The deltas of 20 and 80 allow for the slide not landing on a step boundary at 260 ms.
		assertEquals(-187, camera().getY(), 20);
		assertEquals(-1160, bar().getX(), 80);
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the image's size is decoded, without building a bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// ISO-8859-1 maps each byte to one char, so the first four bytes compare against the PNG
		// signature.
		assertEquals("\u0089PNG", new String(Files.readAllBytes(Paths.get(path)), 0, 4, StandardCharsets.ISO_8859_1));
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, options.outWidth);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, options.outHeight);
		final ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
		assertEquals(path, row.getAsString(MediaStore.Images.Media.DATA));
		assertEquals("image/png", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
		// After 300 ms more, both the camera button and the bar are back at their resting places.
		run(300);
		assertEquals(13, camera().getY(), 0);
		assertEquals(-360, bar().getX(), 0);

		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/no/such/folder"));
		touch(MotionEvent.ACTION_DOWN, 30, 30);
		run(600);
		assertTrue(ShadowToast.getTextOfLatestToast().toString().matches("FAILED capturing Screenshot: /no/such/folder/Screen_\\d+\\.png !"));
		// The failed capture adds no row, so the insert count stays at one.
		assertEquals(1, resolver.getInsertStatements().size());
	}

	@Test
	public void backExitsOnlyWhenPressedTwiceWithinThreeSeconds() throws Exception {
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The activity reads the wall clock, which Robolectric does not fake.
		Thread.sleep(3100);
		activity.onBackPressed();
		// The first press's three-second window has lapsed, so this press shows the toast again
		// instead of exiting.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adsShowABannerAndAnInterstitialByType() {
		final RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
		// The banner is expected as the root's last child.
		final AdView banner = (AdView) root.getChildAt(root.getChildCount() - 1);
		assertSame(AdManager.mAdView, banner);
		assertSame(AdSize.SMART_BANNER, banner.getAdSize());
		// The banner's size asks for the full width, so it takes the width its parent gives, and
		// its bottom meets the root's bottom.
		assertEquals(root.getWidth(), banner.getWidth());
		assertEquals(root.getHeight(), banner.getBottom());
		assertEquals(Color.BLACK, ((ColorDrawable) banner.getBackground()).getColor());
		assertTrue(logs("AdView").get(0).endsWith("test devices [" + AdRequest.DEVICE_ID_EMULATOR + "]"));
		// Launch itself causes exactly one interstitial show.
		assertEquals(1, logs("InterstitialAd").stream().filter(msg -> msg.startsWith("show")).count());

		final int children = root.getChildCount();
		AdManager.showAds(AdManager.INTERSTITIAL, activity);
		run(100);
		// An interstitial adds no view to the layout; it only logs one more show.
		assertEquals(children, root.getChildCount());
		assertEquals(2, logs("InterstitialAd").stream().filter(msg -> msg.startsWith("show")).count());
		// With 3, showAds changes neither the children nor the show count.
		AdManager.showAds(3, activity);
		run(100);
		assertEquals(children, root.getChildCount());
		assertEquals(2, logs("InterstitialAd").stream().filter(msg -> msg.startsWith("show")).count());

		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		AdManager.showAds(AdManager.BANNER, activity);
		// With no active network, asking for a banner attaches another view. The banner mAdView
		// then refers to has no background, unlike the black one from launch.
		assertEquals(children + 1, root.getChildCount());
		assertNull(AdManager.mAdView.getBackground());
	}

	@Test
	public void theActivitysStartAndStopReachTheTracker() {
		// Launch logs exactly one tracker message, the start.
		assertEquals(List.of("activityStart " + MainActivity.class.getName()), logs("EasyTracker"));
		controller.pause().stop();
		assertEquals("activityStop " + MainActivity.class.getName(), logs("EasyTracker").get(1));
	}
}
