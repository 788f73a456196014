/*
 * Handles the ISD search button. It hides the result panel, clears old results and trims the
 * input. Empty input sets an error; otherwise it queries a fresh StdCodeDatabase and turns each
 * CodeEntry into one result row. It then hands the rows to a new CountryListAdapter, or sets an
 * error when nothing matches.
 */
package com.zaldetec.my.caller.id;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdSearchListener implements View.OnClickListener {
	final IsdCodeFragment fragment;

	IsdSearchListener(IsdCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		try {
			fragment.searchCount++;
			// Hiding and clearing first means an empty, invalid or failed search shows no stale
			// rows.
			fragment.resultContainer.setVisibility(View.GONE);
			fragment.searchResults.clear();

			// Input " 91 " becomes "91"; whitespace-only input trims to empty and gets the error.
			String isdToFind = fragment.isdCodeInput.getText().toString()
					.trim();
			if (isdToFind.length() <= 0) {

				fragment.showError(true, "Enter any ISD code.");

			} else {

				fragment.database = new StdCodeDatabase(fragment.appContext);

				fragment.matches = fragment.database.findByIsdCode(isdToFind);

				if (fragment.matches.size() > 0) {
					Iterator i = fragment.matches.iterator();
					CodeEntry entry = null;
					while (i.hasNext()) {
						 entry = (CodeEntry) i.next();
						HashMap<String, String> resultObject = new HashMap<String, String>();
						resultObject
								.put("country", entry.getCity());
						// Every row shows the code as typed, not a value read from the entry.
						resultObject
								.put("isdcodeval", isdToFind);


						fragment.searchResults.add(resultObject);
						fragment.resultContainer.setVisibility(View.VISIBLE);

					}
					fragment.resultList
							.setAdapter(new CountryListAdapter(
									fragment,
									fragment.appContext, fragment.searchResults));

				} else
					fragment.showError(true, "Invalid ISD code.");

			}

		} catch (Exception e) {
			// Any exception, including one from the database, ends in this toast with no rows
			// shown.
			Toast.makeText(fragment.getActivity(), "exception at db.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
