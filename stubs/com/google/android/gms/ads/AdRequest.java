package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Google Mobile Ads, an outside service that is not served here: no ad is fetched or shown; it logs what it is asked. A request carries the test devices added to its builder. */
public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private final Set<String> mTestDevices;

	private AdRequest(final Set<String> pTestDevices) {
		mTestDevices = Collections.unmodifiableSet(new LinkedHashSet<>(pTestDevices));
	}

	public Set<String> getTestDevices() {
		return mTestDevices;
	}

	public static final class Builder {
		private final Set<String> mTestDevices = new LinkedHashSet<>();

		public Builder addTestDevice(final String pDeviceId) {
			mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(mTestDevices);
		}
	}
}
