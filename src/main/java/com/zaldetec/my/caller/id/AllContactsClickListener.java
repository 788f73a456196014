package com.zaldetec.my.caller.id;

import android.os.Build;
import android.view.View;

/**
 * Opens the all-contacts screen and sets allContactsRequested before asking for permission.
 */
class AllContactsClickListener implements View.OnClickListener {

	final Photo_HomeActivity activity;
	
	AllContactsClickListener(Photo_HomeActivity activity){
		this.activity = activity;
	}

    /**
     * Click listener for all contacts button
     */

    @Override
    public void onClick(View v) {

        // The flag is set before the permission check, so it stays true even if the screen does
        // not open.
        activity.allContactsRequested = true;

        /**
         * Check for android version above LOLLIPOP
         */

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android M, permissions are granted at install, so no runtime check is made.
            activity.openAllContacts();
        } else {

            /**
             * If permissions not granted grant permissions and open activity
             */
            if (activity.checkContactsPermission()) {
                // The screen opens only when checkContactsPermission returns true.
                activity.openAllContacts();
            }
        }
    }
}
