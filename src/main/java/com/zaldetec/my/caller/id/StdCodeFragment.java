/*
 * Shows a code lookup screen: onCreateView inflates the layout, binds the views, loads every STD
 * code from StdCodeDatabase into the input's suggestions and gives the button a
 * SearchClickListener. That listener reads and writes this fragment's package-private fields
 * (lookup, results, clickCount and the views) directly, so all of them must be set before the
 * button can be pressed. showError puts a red message on the input.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class StdCodeFragment extends Fragment
{
	List results;

	StdCodeDatabase lookup;

	String[] stdCodes;

	Button searchButton;

	/**
	 * Starts at 3 and goes up by one on every search click, including clicks with empty input.
	 */
	int clickCount = 3;

	SharedPreferences preferences;

	AutoCompleteTextView stdCodeInput;

	public Context appContext;

	TextView cityNameView, stdCodeView;

	RelativeLayout resultLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
	{
	

		appContext = getActivity().getApplicationContext();

		View rootView = inflater.inflate(R.layout.photo_stdcode_fragment, viewGroup, false);

		try
		{
						
			searchButton = (Button) rootView.findViewById(R.id.search1);
									
			resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
									
			cityNameView = (TextView) rootView.findViewById(R.id.cityname1Val);
			
			stdCodeView = (TextView) rootView.findViewById(R.id.stdcode1Val);
			
			stdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
					
		}
		catch(Exception e)
		{
			
		}
					
		try
		{
			lookup = new StdCodeDatabase(appContext);
			
			// Returns one string per row of std_codes, so a code stored in several rows appears
			// that many times in the suggestions.
			stdCodes = lookup.getStdCodes();	
		}
		catch(Exception e)
		{
			stdCodes = new String[0];
		}
			
		// If the code list failed to load, the adapter starts empty.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(appContext, R.layout.single_item, stdCodes);
		
		stdCodeInput.setAdapter(adapter);
				
		searchButton.setOnClickListener(new SearchClickListener(this));
			
		return rootView;
	}
	

	protected void showError(boolean state, String message)
	{
		try
		{
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);

			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(message);

			// The span covers the whole message, for example 0 to 17 for "Invalid STD code."; with
			// state false, nothing is shown.
			ssBuilder.setSpan(foregroundColorSpan, 0, message.length(), 0);

			if(state)
				stdCodeInput.setError(ssBuilder);
		}
		catch(Exception e)
		{
				
		}
	}

}
