/*
 * Records the clicked row position and increments the click count in static fields of
 * Photo_All_ContactsActivity. It then shows the activity's interstitial ad if loaded, or else
 * opens Photo_Contact_CallActivity.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener implements AdapterView.OnItemClickListener {
	final Photo_All_ContactsActivity activity;

	ContactClickListener(Photo_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Any exception is swallowed, so a failing click does nothing visible.
		try {

			Photo_All_ContactsActivity.selectedPosition = position;
			Photo_All_ContactsActivity.clickCount = Photo_All_ContactsActivity.clickCount + 1;

			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();

			} else {

				Intent i = new Intent(activity.getApplicationContext(),
						Photo_Contact_CallActivity.class);

				activity.startActivity(i);

			}
		} catch (Exception e) {

		}
	}
}
