/*
 * Saves the current screen as a PNG on external storage, shows the result in a toast and adds the
 * file to the media store so image galleries list it. getScreenShot starts the capture, and
 * refreshGallery runs only after the capture succeeds.
 */
package tr.com.talvofen.apps.firefinger;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import org.andengine.entity.util.ScreenCapture;
import org.andengine.ui.activity.BaseGameActivity;

public class ScreenShots {

	
	public static void getScreenShot(final ScreenCapture pScreenCapture, final BaseGameActivity pActivity){
		
		
		// The name uses the current time in milliseconds, so each shot gets a new name unless two
		// are taken in the same millisecond.
		final String path = Environment.getExternalStorageDirectory().toString() + "/" + "Screen_"+ System.currentTimeMillis()
		+ ".png";
		// Captures at the full display size in pixels.
		final int screenshotWidth = pActivity.getResources().getDisplayMetrics().widthPixels;
		final int screenshotHeight = pActivity.getResources().getDisplayMetrics().heightPixels;
		
		pScreenCapture.capture(screenshotWidth, screenshotHeight, path,
				new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(final String pFilePath) {
						// Toasts must be shown on the UI thread, so both callbacks post their work
						// to it.
						pActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(
										pActivity,
										"Screenshot: " + pFilePath + " taken!",
										Toast.LENGTH_SHORT).show();
								// Uses the path built above, not the path passed back to the
								// callback.
								refreshGallery(path, pActivity);
							}
						});
					}

					@Override
					public void onScreenCaptureFailed(final String pFilePath,
							final Exception pException) {
						pActivity
								.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(
												pActivity,
												"FAILED capturing Screenshot: "
														+ pFilePath + " !",
												Toast.LENGTH_SHORT).show();
									}
								});
					}
				});

		

	
	}
	
    /**
     * Inserts a row with the file path and the PNG type into the external images table so the
     * gallery can list the file; the returned URI is not used.
     */
    static void refreshGallery(String path, BaseGameActivity pActivity)
    {
    	ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        pActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
