/*
 * Closes the add-block dialog without saving anything when its cancel button is clicked, leaving
 * the inputs and the blocked list untouched.
 */
package com.zaldetec.my.caller.id;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {

	final AddBlockDialogListener listener;
	private final Dialog dialog;
	
	CancelClickListener(AddBlockDialogListener blockDialogListener, Dialog dialog) {
		this.listener = blockDialogListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
			dialog.dismiss();
	
	}
}
