// Stand-in for StartApp's ad: loads and shows nothing. Built in field initializers, so it keeps no context.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
	public enum AdMode {
		REWARDED_VIDEO
	}

	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	public void loadAd() {
	}

	public void loadAd(AdMode mode) {
	}

	public void showAd() {
	}

	public void onBackPressed() {
	}

	public void setVideoListener(VideoListener listener) {
	}
}
