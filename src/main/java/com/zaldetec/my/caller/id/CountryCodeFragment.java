/*
 * Builds the country-code lookup screen. It inflates the layout, finds the input and result views,
 * and fills the autocomplete field with country names from StdCodeDatabase. It then wires the
 * search button to a CountrySearchClickListener, which reads and writes these package-visible
 * fields. showError is that listener's hook for a red error on the input field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment{
	
	
	AutoCompleteTextView countryInput;
	TextView countryNameView, isdCodeView;
	RelativeLayout resultLayout;
	Button searchButton;
	/**
	 * A raw List that each search replaces with CodeEntry rows, cast back to List<CodeEntry> by
	 * the listener.
	 */
	List countries;	
	Context appContext;
	String countryNames[], isdCodes[];
	StdCodeDatabase db;
	
	private static final String ISD_CODE_KEY = "isdcodeval";
	private static final String COUNTRY_KEY = "country";
	
	ArrayList items = new ArrayList();
	/**
	 * A click counter that CountrySearchClickListener advances and wraps from 4 back to 0;
	 * starting at 3, the first click gives 0.
	 */
	int index = 3;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		appContext = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.photo_countrycode_fragment, container, false);
				
		try{
			searchButton = (Button) view.findViewById(R.id.search);
			resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
			countryNameView = (TextView) view.findViewById(R.id.countrynameVal);
			isdCodeView = (TextView) view.findViewById(R.id.isdcodeval);
			countryInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCountry);
		}catch(Exception e){
			
		}
		
		// A database failure leaves the suggestions empty.
		try{
			db = new StdCodeDatabase(appContext);
			countryNames = db.getCountryNames();
		}catch(Exception e){
			countryNames = new String[0];
		}
				
		countryInput.setAdapter(new ArrayAdapter<String>(appContext,R.layout.single_item, countryNames));
		
		// Passing this fragment lets the listener read countryInput and update countries, db,
		// index and the result views.
		searchButton.setOnClickListener(new CountrySearchClickListener(this));
		
		return view;
	}

    protected void showError(boolean stat,String str) {
		try{
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(str);
			// The red span covers the whole message, for example 0 to 21 for "Invalid Country
			// name.".
			ssbuilder.setSpan(fgcspan, 0, str.length(), 0);
			// With stat false the span is still built, but no error is set.
			if(stat)
				countryInput.setError(ssbuilder);
		}catch(Exception e){
			
		}		
	}
}
