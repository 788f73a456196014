package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SearchCallAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	SearchCallAdListener(Photo_HomeActivity activity){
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
     * onAdClosed() opens the call-search screen and then asks the activity to request a new ad.
     */
    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Photo_Search_CallActivity.class));
        activity.requestAdRefresh();
    }

}
