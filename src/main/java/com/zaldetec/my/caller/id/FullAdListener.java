package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the call screen from onAdClosed(); a failed ad load does nothing here.
 */
class FullAdListener extends AdListener {
	final Photo_Recent_CallActivity activity;

	FullAdListener(Photo_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdClosed() {

		// The call screen reads selectedPosition, so ItemClickListener must set it before the ad
		// is shown.
		Intent i = new Intent(activity.getApplicationContext(),
				Photo_CallActivity.class);
		activity.startActivity(i);

	}
}
