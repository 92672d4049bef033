package com.ei.stubs;

import android.util.Log;

/**
 * A stand-in for the ad network (banner and interstitial): nothing is shown. Each call is logged
 * under the tag StandIn.
 */
public class AdNetwork {

	public static final String TAG = "StandIn";

	public static void showBanner() {
		Log.i(TAG, "ad banner shown");
	}

	public static void hideBanner() {
		Log.i(TAG, "ad banner hidden");
	}

	public static void showInterstitial() {
		Log.i(TAG, "ad interstitial shown");
	}
}
