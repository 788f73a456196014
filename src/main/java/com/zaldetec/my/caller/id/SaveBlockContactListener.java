/*
 * Save handler for the dialog on the contact-block screen. It checks the trimmed name and number
 * and stores them through the activity's blockDb. It then dismisses the dialog and starts a fresh
 * Photo_Contact_BlockActivity, finishing the current one, so the screen is rebuilt.
 */
package com.zaldetec.my.caller.id;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Custom class to implement saveNumber
 * block number
 */
class SaveBlockContactListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final Photo_Contact_BlockActivity activity;
	
	SaveBlockContactListener(Photo_Contact_BlockActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        // Any exception, including one from addContact, is dropped without a message, and the
        // dialog stays open.
        try {

            String contact_name = activity.nameInput.getText().toString().trim();
            String contact_number = activity.numberInput.getText().toString().trim();

            if (contact_name != null && contact_name.length() > 0) {
                if (contact_number != null && contact_number.length() > 0) {
                    // Numbers shorter than 10 characters are rejected, so "12345" gets an error
                    // and "0123456789" is saved. Length counts every character, not just digits.
                    if (contact_number.length() > 0 && contact_number.length() < 10) {
                        activity.numberInput.setError("Enter atleast 10 digits");
                    } else {

                        activity.blockDb.addContact(contact_name, contact_number);
                        Toast.makeText(activity.getApplicationContext(),
                                "saved successfulluy", Toast.LENGTH_SHORT)
                                .show();
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity,
                                Photo_Contact_BlockActivity.class));
                        // Finishing after starting the new instance replaces this screen rather
                        // than leaving a second copy beneath it.
                        activity.finish();
                    }
                } else {
                    activity.numberInput.setError("Please enter number");
                }
            } else {
                activity.nameInput.setError("Please enter name");
            }
        } catch (Exception ignore) {

        }
    }
}
