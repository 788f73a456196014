/*
 * The spinner calls onItemSelected with the chosen row, and the listener stores that index on the
 * activity for SubmitClickListener to read.
 */
package com.zaldetec.my.caller.id;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the country chosen in the spinner; its position indexes countryNamesList.
 */
class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
	final Photo_Search_CallActivity activity;

	CountrySelectedListener(Photo_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.countryIndex = position;
	}

	/**
	 * When the selection is cleared, the last stored index is kept.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
