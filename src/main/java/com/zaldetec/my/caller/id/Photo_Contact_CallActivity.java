package com.zaldetec.my.caller.id;

import android.view.View;

import java.util.HashMap;

/**
 * Shows the contact picked on the contacts screen, with a button that calls its number.
 */
public class Photo_Contact_CallActivity extends Photo_CallActivity {

	{
		// The contacts list stores each person's name under "name", so the shared call screen
		// reads that key.
		nameKey = "name";
	}

	@Override
	HashMap selectedRow() {
		// Reads the row through the static list and index that Photo_All_ContactsActivity set when
		// the row was tapped.
		return (HashMap) Photo_All_ContactsActivity.contactList.get(Photo_All_ContactsActivity.selectedPosition);
	}

	@Override
	View.OnClickListener callListener() {
		return new ContactCallClickListener(this);
	}
}
