package com.zaldetec.my.caller.id;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class RecentCallAdListener extends AdListener {
	
	final Photo_HomeActivity activity;
	
	RecentCallAdListener(Photo_HomeActivity activity){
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
     * onAdClosed() opens the recent-calls screen and then requests a fresh ad for the next click.
     */
    @Override
    public void onAdClosed() {
    	activity.startActivity(new Intent(activity.getApplicationContext(), Photo_Recent_CallActivity.class));
       activity.requestAdRefresh();
    }

}
