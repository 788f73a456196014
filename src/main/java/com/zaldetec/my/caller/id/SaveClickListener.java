/*
 * Validates the add-block dialog's name and number. When both pass, it stores them in the
 * fragment's CallLogDatabase, closes the dialog and reloads the blocked list.
 */
package com.zaldetec.my.caller.id;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveClickListener implements android.view.View.OnClickListener {

	final AddBlockDialogListener listener;
	private final Dialog dialog;
	
	SaveClickListener(AddBlockDialogListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try
		{
		
			String name = listener.fragment.nameInput.getText().toString().trim();
			String phonenumber = listener.fragment.numberInput.getText().toString().trim();
			// The checks run in order: name, then number presence, then number length. Only the
			// first failing field gets an error. Length counts trimmed characters, not only
			// digits. For example, name "Ann" with "12345" fails on length, while "1234567890"
			// saves.
			if(name!=null&&name.length()>0)
			{
				if (phonenumber != null && phonenumber.length() > 0) {
					if(phonenumber.length()>0&&phonenumber.length()<10)
					{
						listener.fragment.numberInput.setError("Enter atleast 10 digits");						
					}
					else
					{
						listener.fragment.callDatabase.addContact(name, phonenumber);
						Toast.makeText(listener.fragment.getActivity(),
								"saved successfulluy", Toast.LENGTH_SHORT).show();
						dialog.dismiss();
						listener.fragment.loadBlockedNumbers();					
					}				
				}
				else
				{
					listener.fragment.numberInput.setError("Please enter number");
				}
			}
			else
			{
				listener.fragment.nameInput.setError("Please enter name");
			}
	
	}
	catch (Exception e) {
	}

	}
}
