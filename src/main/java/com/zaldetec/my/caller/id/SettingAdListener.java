/*
 * Ad callbacks for the settings button. The load and failure callbacks are empty. Closing the ad
 * starts Photo_SettingActivity and then calls requestAdRefresh on the home activity.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	SettingAdListener(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * onAdClosed() opens the settings screen and then requests a new ad.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Photo_SettingActivity.class));

        activity.requestAdRefresh();
    }
}
