/*
 * Opens the STD code screen from the home activity. If stdCodeAd has finished loading, the ad is
 * shown and nothing is started here; otherwise Photo_STDCodeActivity starts at once.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * Custom class to implement std button
 * click listener
 * */
class STDCodeClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	STDCodeClickListener(Photo_HomeActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        if (activity.stdCodeAd.isLoaded()) {
            activity.stdCodeAd.show();
        } else
            activity.startActivity(new Intent(activity.getApplicationContext(),
                    Photo_STDCodeActivity.class));
    }
}
