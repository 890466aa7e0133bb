package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads, an outside service that is not served here: no ad is fetched or shown; it logs what it is asked. A banner's size in dp; a width of FULL_WIDTH takes the width that the parent gives. */
public final class AdSize {
	public static final int FULL_WIDTH = -1;
	/**
	 * Fixed at 50 dp; the library's smart banner height varies with the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);

	private final int mWidth, mHeight;

	private AdSize(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
