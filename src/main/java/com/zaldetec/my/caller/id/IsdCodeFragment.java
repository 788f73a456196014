/*
 * Provides a screen for looking up countries by ISD code. onCreateView inflates the layout, finds
 * the input, button, result panel and list, and loads all ISD codes from StdCodeDatabase as
 * autocomplete suggestions. The search button's IsdSearchListener then works directly on the
 * fragment's package-private fields, so those fields must be set before it fires. showError flags
 * the input with a red message.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment {
	RelativeLayout resultContainer;
	TextView hintView;
	ListView resultList;
	String[] isdCodes;
	List matches;
	String[] codeNames;
	Context appContext;
	AutoCompleteTextView isdCodeInput;
	Button searchButton;
	StdCodeDatabase database;
	TextView label;
	private static final String ISD_CODE_KEY = "isdcodeval";
	private static final String COUNTRY_KEY = "country";
	/**
	 * Holds one HashMap per result row under the keys "isdcodeval" and "country";
	 * IsdSearchListener fills it and CountryListAdapter reads it.
	 */
	ArrayList searchResults = new ArrayList();
	/**
	 * Starts at 3 and is incremented once per search click.
	 */
	int searchCount = 3;
	int position;
	
	
	public IsdCodeFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getActivity() is called before the view exists, so the fragment must already be attached.
		appContext = getActivity().getApplicationContext();
		View mainRootView = inflater.inflate(
				R.layout.photo_isdcode_fragment, container, false);

		try {
			searchButton = (Button) mainRootView.findViewById(R.id.search);
			resultContainer = (RelativeLayout) mainRootView
					.findViewById(R.id.rellayout2);
			isdCodeInput = (AutoCompleteTextView) mainRootView
					.findViewById(R.id.autoCompleteTvIsdCode);
			resultList = (ListView) mainRootView.findViewById(R.id.isd_list);
		} catch (Exception e) { }


		try {
			
			database = new StdCodeDatabase(appContext);
			isdCodes = database.getIsdCodes();
		}catch(Exception e) {
			// On any database failure the suggestions fall back to an empty array, so the adapter
			// below is still built, just with no entries.
			isdCodes = new String[0];
		}

		ArrayAdapter adapter = new ArrayAdapter(appContext,
				R.layout.single_item, isdCodes);
		isdCodeInput.setAdapter(adapter);

		searchButton.setOnClickListener(new IsdSearchListener(this));

		return mainRootView;
	}

	// set error on the ISD code input
	protected void showError(boolean showError, String msg) {
		try {

			ForegroundColorSpan fgcs = new ForegroundColorSpan(Color.RED);

			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
					msg);

			// The red span covers the whole message, from index 0 to its length.
			spannableStringBuilder.setSpan(fgcs, 0, msg.length(), 0);

			// With showError false nothing is shown, though the span is still built.
			if (showError)
				isdCodeInput.setError(spannableStringBuilder);

		} catch (Exception x) {
		}

	}

	
}
