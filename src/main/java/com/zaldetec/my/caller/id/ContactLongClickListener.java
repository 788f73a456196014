/*
 * A long press stores the row position in the static selectedPosition field. Returning false
 * leaves the event unconsumed for other handlers.
 */
package com.zaldetec.my.caller.id;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
	final Photo_All_ContactsActivity activity;

	ContactLongClickListener(Photo_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		Photo_All_ContactsActivity.selectedPosition = position;

		return false;
	}
}
