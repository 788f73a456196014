package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the clicked position, then shows the ready interstitial or, if none, opens the call
 * screen directly.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final Photo_Recent_CallActivity activity;

	ItemClickListener(Photo_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {

			// Set first because Photo_CallActivity reads it whichever way the call screen is
			// opened.
			Photo_Recent_CallActivity.selectedPosition = position;

			// When the ad is shown the call screen is opened by FullAdListener instead.
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();

			} else {

				Intent i = new Intent(activity.getApplicationContext(),
						Photo_CallActivity.class);

				// Any exception is swallowed, leaving the user on the list with no screen opened.
				activity.startActivity(i);

			}
		} catch (Exception e) {

		}
	}
}
