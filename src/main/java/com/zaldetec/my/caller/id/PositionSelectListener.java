package com.zaldetec.my.caller.id;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the chosen spinner index under "pos" as a string, the way Photo_SettingActivity reads it.
 */
class PositionSelectListener implements AdapterView.OnItemSelectedListener {

	final Photo_SettingActivity activity;

	PositionSelectListener(Photo_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Stored as a string rather than an int, so readers must use getString and parse it back.
		activity.editor.putString("pos", String.valueOf(position));
		// commit writes synchronously, so the value is saved before this callback returns.
		activity.editor.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
