package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, an outside service that is not served here: no ad is fetched or shown; it logs what it is asked. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
