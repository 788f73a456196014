package com.zaldetec.my.caller.id;

import android.os.Build;
import android.view.View;

/**
 * Opens the search screen once its location permissions are held.
 */
class SearchCallClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	SearchCallClickListener(Photo_HomeActivity activity){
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M (API 23) permissions come with the install, so no runtime check is made.
            activity.openSearchCall();
        } else {

            /**
             * Check for permissions Location for android above LOLLIPOP
             */
            if (activity.checkLocationPermissions()) {
                // Opens only when checkLocationPermissions returns true; otherwise this click does
                // nothing more.
                activity.openSearchCall();
            }
        }
    }
}
