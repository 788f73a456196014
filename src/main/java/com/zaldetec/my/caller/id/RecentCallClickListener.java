package com.zaldetec.my.caller.id;

import android.os.Build;
import android.view.View;

/**
 * Opens the recent calls screen once its phone permissions are held.
 */
class RecentCallClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	RecentCallClickListener(Photo_HomeActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {

        /**
         * Check for android version above LOLLIPOP
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permissions start at M (API 23); below that they are granted at install, so
            // the screen opens directly.
            activity.openRecentCall();
        } else {

            /**
             * If permissions not granted grant permissions and open activity
             */
            if (activity.checkPhonePermissions()) {
                // A false result opens nothing on this click.
                activity.openRecentCall();
            }
        }
    }
}
