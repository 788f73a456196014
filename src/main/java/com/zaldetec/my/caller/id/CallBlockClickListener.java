/*
 * Handles the call-block button on the home screen. Below Android M it opens the contact-block
 * screen at once. On M and later it opens it only when checkContactsPermission returns true.
 */
package com.zaldetec.my.caller.id;

import android.os.Build;
import android.view.View;

class CallBlockClickListener implements View.OnClickListener {
	
	final Photo_HomeActivity activity;
	
	CallBlockClickListener(Photo_HomeActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        // Any exception is swallowed, so a failure leaves the screen as it was and shows no
        // message.
        try {
            // The shared flag is false here and true from the all-contacts button, so it records
            // which of the two asked last.
            activity.allContactsRequested = false;

            /**
             * Check for android version above LOLLIPOP
             */
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                activity.openContactBlock();
            } else {
                /**
                 * If permissions not granted grant permissions and open activity
                 */
                if (activity.checkContactsPermission()) {
                    activity.openContactBlock();
                }
            }

        } catch (Exception ignore) {
        }
    }
}
