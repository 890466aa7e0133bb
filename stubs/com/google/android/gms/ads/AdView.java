package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for Google Mobile Ads, an outside service that is not served here: no ad is fetched or shown; it logs what it is asked. The banner is an empty view of the banner's size. */
public class AdView extends View {
	private static final String TAG = "AdView";

	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(final AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i(TAG, "loadAd " + mAdUnitId + " test devices " + pAdRequest.getTestDevices());
	}

	public void destroy() {
		Log.i(TAG, "destroy " + mAdUnitId);
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(mAdSize.getWidth() == AdSize.FULL_WIDTH ? MeasureSpec.getSize(pWidthMeasureSpec)
				: Math.round(mAdSize.getWidth() * density), Math.round(mAdSize.getHeight() * density));
	}
}
