/*
 * Dismisses the Dialog given to its constructor whenever the attached view is clicked. onClick
 * uses only the dialog, not the activity.
 */
package com.zaldetec.my.caller.id;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    private final Dialog dialog;
	final Photo_Contact_BlockActivity activity;
	
	DismissDialogListener(Photo_Contact_BlockActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

    /**
     * click listener for dismiss dialog
     */

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
    
}
