/*
 * Builds a market link from the running app's package name, so the rate button always points at
 * whichever package is installed.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page.
 */
class RateClickListener implements View.OnClickListener {

	final Photo_HomeActivity activity;

	RateClickListener(Photo_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ activity.getPackageName())));
	}
}
