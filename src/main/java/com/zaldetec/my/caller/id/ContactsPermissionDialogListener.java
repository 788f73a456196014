/*
 * When the positive button is pressed, calls the home activity's checkContactsPermission again.
 * The other buttons match no case and do nothing.
 */
package com.zaldetec.my.caller.id;

import android.content.DialogInterface;

class ContactsPermissionDialogListener implements DialogInterface.OnClickListener {

	final Photo_HomeActivity activity;
	
	ContactsPermissionDialogListener(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkContactsPermission();
                break;
        }
    }
}
