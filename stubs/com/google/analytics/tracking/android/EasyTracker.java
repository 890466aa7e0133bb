package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** Stand-in for Google Analytics' EasyTracker, an outside service that is not served here: it logs what it is asked. */
public class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static EasyTracker sInstance;

	public static EasyTracker getInstance(final Context pContext) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public void activityStart(final Activity pActivity) {
		Log.i(TAG, "activityStart " + pActivity.getClass().getName());
	}

	public void activityStop(final Activity pActivity) {
		Log.i(TAG, "activityStop " + pActivity.getClass().getName());
	}
}
