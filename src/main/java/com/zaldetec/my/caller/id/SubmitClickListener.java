package com.zaldetec.my.caller.id;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * Handles the submit button: shows the typed number's contact name, operator, state and icon,
 * and the state on the map; an unknown number gets the notice dialog.
 */
class SubmitClickListener implements View.OnClickListener {
	final Photo_Search_CallActivity activity;

	SubmitClickListener(Photo_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any exception ends the click without a message, and views already set keep their new
		// values.
		try {
			activity.searchNumber = activity.numberInput.getText().toString().trim();

			// Input is trimmed, so whitespace-only counts as empty.
			if (activity.searchNumber.length() <= 0) {
				activity.showError("Enter any number.");
				return;
			}

			// Runs before the operator lookup, so contactName2 is ready for the name view.
			activity.lookupContactName();
			// Reset on every submit, so a found number from an earlier click cannot skip the
			// not-found dialog.
			activity.searchDone = false;

			// A null prefix means the number is too short or invalid, so it is not found.
			String prefix = Photo_Recent_CallActivity.numberPrefix(activity.searchNumber);
			if (prefix != null) {
				// The database is opened again on each submit; an empty result leaves searchDone
				// false.
				activity.operatorList = new StdCodeDatabase(activity.context).findByPrefix(prefix);
				// Every matching entry overwrites the same fields, so the last match wins.
				for (CodeEntry entry : (List<CodeEntry>) activity.operatorList) {
					activity.operatorName = entry.getCountry();
					activity.stateName = entry.getCity();
					activity.operatorCode = String.valueOf(entry.getCode());
					activity.searchDone = true;
				}
			}

			if (!activity.searchDone) {
				activity.alertBuilder = new AlertDialog.Builder(activity);
				activity.alertBuilder.setTitle("Number not found");
				activity.alertBuilder.setMessage("No operator is known for " + activity.searchNumber + ".");
				// Returns before the result views are touched, so they keep what the last found
				// number showed.
				activity.showNoticeDialog();
				return;
			}

			// Shows the typed number when no contact name was found.
			activity.nameView.setText(activity.contactName2 != null ? activity.contactName2 : activity.searchNumber);
			activity.operatorView.setText(activity.operatorName);
			activity.stateView.setText(activity.stateName);
			String countryName = activity.countryNamesList[activity.countryIndex];
			activity.country.setText(countryName);
			// Pakistani operators have their own icon array; every other country shares
			// operatorIcons.
			Integer[] icons = countryName.equals("PAKISTAN") ? activity.pakistanOperatorIcons : activity.operatorIcons;
			// The operator code doubles as the icon index, so code 3 shows icons[3].
			activity.operatorIcon.setImageResource(icons[Integer.parseInt(activity.operatorCode)]);
			activity.mainLayout.setVisibility(View.VISIBLE);
			activity.mapLayout.setVisibility(View.VISIBLE);

			// An unknown state leaves null coordinates, and showMap then draws nothing.
			String[] location = new StdCodeDatabase(activity.context).findLocation(activity.stateName);
			activity.latitude = location == null ? null : location[0];
			activity.longitude = location == null ? null : location[1];
			activity.showMap(activity.latitude, activity.longitude, activity.stateName);
		} catch (Exception e) {
		}
	}
}
