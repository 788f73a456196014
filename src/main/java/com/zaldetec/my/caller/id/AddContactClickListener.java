package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Picks a phone number from the contacts; BlockedNumbersFragment.onActivityResult fills the
 * dialog's fields from the result.
 */
class AddContactClickListener implements View.OnClickListener {

	final AddBlockDialogListener listener;

	AddContactClickListener(AddBlockDialogListener blockDialogListener) {
		this.listener = blockDialogListener;
	}

	@Override
	public void onClick(View v) {
		// The request code lets the fragment's onActivityResult tell this pick apart, and the
		// Phone URI returns a single phone-number row.
		listener.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), listener.fragment.contactPickRequestCode);
	}
}
