/*
 * Opens a fresh dialog for adding a blocked contact each time its view is clicked. The dialog has
 * buttons to pick a contact, save and cancel. The save and cancel listeners get this object and
 * the dialog, so they can reach the fragment and dismiss the dialog.
 */
package com.zaldetec.my.caller.id;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockDialogListener implements android.view.View.OnClickListener {

	final BlockedNumbersFragment fragment;
	
	AddBlockDialogListener(BlockedNumbersFragment blockedNumbersFragment) {
		fragment = blockedNumbersFragment;
	}

	@Override
	public void onClick(View v) {
		try
		{
		
		final Dialog dialog = new Dialog(fragment.getActivity());
		dialog.setContentView(R.layout.photo_insert);
		dialog.setTitle("Add Blocked Contact");

		// These views are stored on the fragment so that SaveClickListener and the fragment's
		// onActivityResult read and fill the same inputs. Each click replaces them with the newest
		// dialog's views.
		fragment.nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		fragment.numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		fragment.pickContactButton=(Button)dialog.findViewById(R.id.add_contact);
		fragment.pickContactButton.setOnClickListener(new AddContactClickListener(this));
		
		
		fragment.blockButton = (Button) dialog.findViewById(R.id.btn_block);
		fragment.blockButton.setOnClickListener(new SaveClickListener(this,dialog));
		dialog.show();

		fragment.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
		fragment.cancelButton.setOnClickListener(new CancelClickListener(this,dialog));

	}
	catch (Exception e) {
		Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT).show();
	}
	}
}
