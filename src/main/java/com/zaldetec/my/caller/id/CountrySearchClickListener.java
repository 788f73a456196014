/*
 * Runs a country-code search on tap. It hides the old result, advances the fragment's index
 * counter, and looks up the trimmed country text through a new StdCodeDatabase. A match fills the
 * result views; no match sets an error on the input.
 */
package com.zaldetec.my.caller.id;

import android.view.View;

import java.util.List;

/**
 * Custom class to implement country search
 * button click listener
 * */
class CountrySearchClickListener implements View.OnClickListener {
	
	final CountryCodeFragment fragment;
	
	CountrySearchClickListener(CountryCodeFragment fragment){
		this.fragment = fragment;
	}

    /**
     * Click listener search button
     */
    @Override
    public void onClick(View v) {

        // Any exception ends the search silently, with the result left hidden.
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // The counter runs 0, 1, 2, 3, 0 over successive clicks, because 4 is reset to 0 at
            // once.
            fragment.index++;
            if (fragment.index == 4)
                fragment.index = 0;

            String country = fragment.countryInput.getText().toString().trim();

            fragment.db = new StdCodeDatabase(fragment.appContext);
            // Each search opens a new StdCodeDatabase and replaces the fragment's previous list of
            // results.
            fragment.countries = fragment.db.getCountryCodes(country);

            if (fragment.countries.size() > 0) {
                // Each entry overwrites the same views, so with several matches the last entry's
                // code is the one shown.
                for (CodeEntry codeEntry : (List<CodeEntry>) fragment.countries) {
                    fragment.countryNameView.setText(country);
                    // No leading 0 is added here, unlike the city search, so code 44 shows as
                    // "44".
                    fragment.isdCodeView.setText(String.valueOf(codeEntry.getCode()));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.showError(true, "Invalid Country name.");
            }
        } catch (Exception ignore) {
        }
    }
}
