package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class STDCodeAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	STDCodeAdListener(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void a() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }

    /**
     * onAdClosed() opens the STD code screen and then asks the activity to request a new ad.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Photo_STDCodeActivity.class));
        activity.requestAdRefresh();
    }

}
