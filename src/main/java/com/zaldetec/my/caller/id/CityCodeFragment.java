/*
 * Builds the city-code lookup screen. It inflates the layout, finds the input and result views,
 * and fills the autocomplete field with city names from StdCodeDatabase. It then wires the submit
 * button to a CitySearchClickListener, which reads and writes this fragment's package-visible
 * fields. showError is the hook that listener uses to mark the input field with a red error.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment{
	
	
	AdView adView;
	AutoCompleteTextView cityInput;
	TextView cityNameView, stdCodeView;
	RelativeLayout resultLayout;
	Button submitButton;
	/**
	 * A raw List that each search replaces with CodeEntry rows; the listener casts it back to
	 * List<CodeEntry>.
	 */
	List cityList;	
	public Context appContext;
	String cities[];
	StdCodeDatabase db;
	
	private static final String CITY_KEY = "cityval";
	private static final String ISD_CODE_KEY = "isdcodeval";
	
	int index = 3;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// This application Context is used for the database and adapter here, and again by the
		// search listener when it opens its own database.
		appContext = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.photo_citycode_fragment, container, false);
		try{
			submitButton = (Button) view.findViewById(R.id.submit);
			resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout1);
			cityNameView = (TextView) view.findViewById(R.id.citynameVal);
			stdCodeView = (TextView) view.findViewById(R.id.stdcodeVal);
			cityInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvCity);
		}catch (Exception ignore) {
		}
		
		try{
			db = new StdCodeDatabase(appContext);
			// If loading city names fails, a toast is shown and the adapter below starts empty.
			cities = db.getCityNames();
		}catch (Exception e) {
			Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
			cities = new String[0];
		}
				
		cityInput.setAdapter(new ArrayAdapter<String>(appContext,R.layout.single_item, cities));
		
		// Passing this fragment lets the listener read cityInput and write cityList, db and the
		// result views directly.
		submitButton.setOnClickListener(new CitySearchClickListener(this));		
		
		return view;
	}
    
    protected void showError(boolean stat,String str) {
		try{
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(str);
			// The red span covers the whole message, for example 0 to 18 for "Invalid City name.".
			ssbuilder.setSpan(fgcspan, 0, str.length(), 0);
			// With stat false the span is still built, but no error is set on the field.
			if(stat)
				cityInput.setError(ssbuilder);
		}catch(Exception e){
			
		}		
	}
}
