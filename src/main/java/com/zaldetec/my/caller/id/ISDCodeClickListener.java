/*
 * Opens the ISD code screen from the home activity. If isdCodeAd has finished loading, the ad is
 * shown and nothing is started here; otherwise Photo_ISDCodeActivity starts at once.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * Custom class to implement isd button
 * click listener
 * */
class ISDCodeClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;

	ISDCodeClickListener(Photo_HomeActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        if (activity.isdCodeAd.isLoaded()) {
            activity.isdCodeAd.show();
        } else
            activity.startActivity(new Intent(activity.getApplicationContext(),
                    Photo_ISDCodeActivity.class));
    }
}
