/*
 * Runs a city-code search on submit. It hides the old result, then looks up the trimmed input
 * through a new StdCodeDatabase. A match fills and shows the result views; no match sets an error
 * on the input.
 */
package com.zaldetec.my.caller.id;

import android.view.View;

import java.util.List;

/**
 * Custom class to implement city search button
 * */
class CitySearchClickListener implements View.OnClickListener {
	
	final CityCodeFragment fragment;
	
	CitySearchClickListener(CityCodeFragment fragment){
		this.fragment = fragment;
	}

    @Override
    public void onClick(View v) {

        // The result is hidden first, so an invalid search does not leave the previous city's code
        // on screen.
        fragment.resultLayout.setVisibility(View.GONE);
        String city = fragment.cityInput.getText().toString().trim();
        // A new StdCodeDatabase is opened on every search, replacing the one the fragment created.
        fragment.db = new StdCodeDatabase(fragment.appContext);
        fragment.cityList = fragment.db.getCityCodes(city);

        if (fragment.cityList.size() > 0) {
            for (CodeEntry codeEntry : (List<CodeEntry>) fragment.cityList) {
                fragment.cityNameView.setText(city);
                // A leading 0 is added to the stored int, so code 22 shows as "022". With several
                // entries, the last one written is what stays on screen.
                fragment.stdCodeView.setText("0" + String.valueOf(codeEntry.getCode()));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showError(true, "Invalid City name.");
        }
    }
}
