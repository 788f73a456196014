package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ISDCodeAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	ISDCodeAdListener(Photo_HomeActivity activity){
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
     * onAdClosed() opens the ISD code screen and then asks the activity to request a new ad.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Photo_ISDCodeActivity.class));
        activity.requestAdRefresh();
    }

}
