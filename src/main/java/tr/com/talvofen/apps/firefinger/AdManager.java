/*
 * Loads AdMob ads into an activity: showAds picks, by adType, an interstitial, a bottom banner, or
 * both. The banner is a smart-size AdView added to the activity's RelativeLayout with id
 * rootViewGroup, and the interstitial shows itself as soon as it loads. Both are held in public
 * static fields, so each call replaces the previous references, and the owning activity has to
 * destroy and clear them itself.
 */
package tr.com.talvofen.apps.firefinger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";

	private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	public static AdView mAdView;

	public static InterstitialAd mInterstitialAd;

	public static final int BANNER_AND_INTERSTITIAL = 0;

	public static final int INTERSTITIAL = 1;

	public static final int BANNER = 2;

	/**
	 * Start banner ads.
	 * 
	 * @param pActivity
	 *            the activity
	 */
	private static void startBannerAds(final Activity pActivity) {

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		// Requests made on an emulator are served as test ads.
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		// The activity's layout must hold a RelativeLayout with this id; if it is absent, addView
		// below throws a NullPointerException.
		final RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);
		final RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(BANNER_ID);
		rootLayout.addView(mAdView, rLParams);
		final AdRequest adRequest = adRequestBuilder.build();
		// The black background is set only while a network is reported; loadAd runs either way.
		if (isNetworkAvailable(pActivity)) {
			mAdView.setBackgroundColor(Color.BLACK);
		}
		mAdView.loadAd(adRequest);
	}

	private static void startInterstitialAds(final Activity pActivity) {
		mInterstitialAd = new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
		final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		mInterstitialAd.loadAd(adRequestBuilder.build());
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLoaded() {
				// The interstitial is shown the moment it arrives. onAdClosed requests nothing, so
				// one call shows at most one interstitial.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}

	/**
	 * Each type is tested on its own, so a value other than 0, 1 or 2 starts no ads; for 0 the
	 * interstitial starts before the banner.
	 */
	public static void showAds(final int adType, final Activity pActivity) {
		if (adType == BANNER_AND_INTERSTITIAL) {
			startInterstitialAds(pActivity);
			startBannerAds(pActivity);
		}
		if (adType == INTERSTITIAL) {
			startInterstitialAds(pActivity);
		}
		if (adType == BANNER) {
			startBannerAds(pActivity);
		}
	}
}
