package com.zaldetec.my.caller.id;

import android.content.DialogInterface;

/**
 * Listener for the cancel button of the delete dialog
 * */
class CancelDeleteListener implements DialogInterface.OnClickListener {

	final DeleteBlockClickListener parent;
	
	CancelDeleteListener(DeleteBlockClickListener parent){
		this.parent = parent;
	}
	
	/**
	 * Cancel needs no action because the dialog closes itself when a button is pressed.
	 */
	@Override
    public void onClick(DialogInterface dialog, int which) {
    }	
}
