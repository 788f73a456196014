package com.zaldetec.my.caller.id;

import com.startapp.android.publish.adsCommon.VideoListener;

/**
 * Video listener that PreferenceClass hands to StartApp; a completed video gives no reward here.
 */
class RewardedVideoListener implements VideoListener {

	final PreferenceClass activity;

	RewardedVideoListener(PreferenceClass activity) {
		this.activity = activity;
	}

	/**
	 * StartApp calls this when a video plays to the end.
	 */
	@Override
	public void onVideoCompleted() {
	}
}
