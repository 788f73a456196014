package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the call screen from onAdClosed(); a failed ad load does nothing here, so the click then opens
 * nothing.
 */
class AdDismissListener extends AdListener {
	final Photo_All_ContactsActivity activity;

	AdDismissListener(Photo_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdClosed() {

		Intent i = new Intent(activity.getApplicationContext(),
				Photo_Contact_CallActivity.class);
		activity.startActivity(i);

	}
}
