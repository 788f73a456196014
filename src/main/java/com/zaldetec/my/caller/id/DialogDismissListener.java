/*
 * Dismisses the AlertDialog given at construction when a button is clicked, ignoring the dialog
 * passed to onClick.
 */
package com.zaldetec.my.caller.id;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final ExitActivity activity;
	private final AlertDialog dialog;
	
	DialogDismissListener(ExitActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}
}
