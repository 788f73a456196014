package com.zaldetec.my.caller.id;

import android.content.DialogInterface;

/**
 * The OK button of the search notice: closes the dialog.
 */
class NeutralClickListener implements DialogInterface.OnClickListener {
	final Photo_Search_CallActivity activity;

	NeutralClickListener(Photo_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog, whichever button was pressed.
		dialog.dismiss();
	}
}
