package com.zaldetec.my.caller.id;

import android.os.Build;
import android.view.View;

class PermissionClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	PermissionClickListener(Photo_HomeActivity activity){
		this.activity = activity;
	}

    /**
     * Click listener for search call button
     */
    @Override
    public void onClick(View v) {


        /**
         * Check for android version above LOLLIPOP
         */
        if (Build.VERSION.SDK_INT < 23) {
            activity.openSearchCall();
        } else {

            /**
             * Check for permissions Location for android above LOLLIPOP
             */
            if (activity.checkLocationPermissions()) {
                activity.openSearchCall();
            }
        }
    }
}
