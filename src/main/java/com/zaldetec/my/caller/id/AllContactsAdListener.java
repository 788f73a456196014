/*
 * Ad callbacks for the home activity. The load and failure callbacks are empty. Closing the ad
 * starts Photo_All_ContactsActivity and then calls requestAdRefresh on the same activity.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AllContactsAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	AllContactsAdListener(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * onAdClosed() opens the all-contacts screen and then requests a new ad.
     */
    @Override
    public void onAdClosed() {
    	activity.startActivity(new Intent(activity.getApplicationContext(), Photo_All_ContactsActivity.class));
        activity.requestAdRefresh();
    }
}
