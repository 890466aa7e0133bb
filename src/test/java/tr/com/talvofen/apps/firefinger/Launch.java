/*
 * Launches MainActivity through Robolectric's full lifecycle and lets the main looper run for one
 * second of fake time. It then prints two trees to standard output: the Android views under the
 * content frame and the engine's scene tree. Both printers walk depth first and add two spaces of
 * indent per level.
 */
package tr.com.talvofen.apps.firefinger;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens MainActivity as a user does, runs the main looper one second and prints what is
 * on screen. Run it with `mvn -q test -Dtest=Launch -Drobolectric.logging=stdout`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// idleFor advances the looper's fake clock and runs every message that falls due within
		// that second, including work posted with a delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("Window views:");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		System.out.println("Scene entities:");
		// The scene has no field of its own here, so it is reached as the parent of backEntity.
		print(activity.backEntity.getParent(), "  ");
	}

	private static void print(final View pView, final String pIndent) {
		// The resource name is only looked up for views that carry an id, because NO_ID has no
		// entry to name.
		final String id = pView.getId() == View.NO_ID ? "" : " @" + pView.getResources().getResourceEntryName(pView.getId());
		System.out.println(pIndent + pView.getClass().getName() + id + " " + pView.getWidth() + " x " + pView.getHeight());
		if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				print(((ViewGroup) pView).getChildAt(i), pIndent + "  ");
			}
		}
	}

	private static void print(final Entity pEntity, final String pIndent) {
		// An anonymous subclass has an empty simple name, so its named superclass is printed
		// instead.
		final Class<?> type = pEntity.getClass().isAnonymousClass() ? pEntity.getClass().getSuperclass() : pEntity.getClass();
		System.out.println(pIndent + type.getSimpleName() + " at (" + pEntity.getX() + ", " + pEntity.getY() + "), "
				+ pEntity.getChildCount() + " children");
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			print(pEntity.getChildByIndex(i), pIndent + "  ");
		}
	}
}
