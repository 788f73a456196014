package com.zaldetec.my.caller.id;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the home screen only when the ad closes. A failed load opens nothing here.
 */
class InterstitialAdListener extends AdListener {

	final Photo_SplashActivity activity;

	InterstitialAdListener(Photo_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * onAdClosed() opens the home screen once the ad is closed.
	 */
	@Override
	public void onAdClosed() {
		activity.openHomeScreen();
	}
}
