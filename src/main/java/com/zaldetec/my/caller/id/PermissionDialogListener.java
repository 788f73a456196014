/*
 * When the positive button is pressed, asks the home activity to check phone permissions again.
 * The other buttons fall through the switch with no effect.
 */
package com.zaldetec.my.caller.id;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener{

	final Photo_HomeActivity activity;
	
	PermissionDialogListener(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkPhonePermissions();
                break;
        }
    }
}
