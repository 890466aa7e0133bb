package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Google Mobile Ads, an outside service that is not served here: no ad is fetched or shown; it logs what it is asked. A load completes later on the main looper, never inside loadAd. */
public class InterstitialAd {
	private static final String TAG = "InterstitialAd";

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i(TAG, "loadAd " + mAdUnitId + " test devices " + pAdRequest.getTestDevices());
		// The load always succeeds here; the library may report a failed load instead.
		mHandler.post(() -> {
			mLoaded = true;
			if (mAdListener != null) {
				mAdListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i(TAG, "show " + mAdUnitId);
	}
}
