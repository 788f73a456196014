/*
 * Lets the user look up a phone number, with a country spinner, a number field, a submit button,
 * operator and state views and a map. onCreate finds the views and takes the map from its
 * fragment. It then hides the map and result layouts, loads a banner ad, and attaches
 * CountrySelectedListener and SubmitClickListener, both bound to this activity. Helper methods
 * carry out the visible steps: showMap puts a marker at given coordinates, showError marks the
 * number field, showNoticeDialog shows alertBuilder with an OK button handled by
 * NeutralClickListener, and lookupContactName stores the contact name of the typed number in
 * contactName2.
 */
package com.zaldetec.my.caller.id;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.dm;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

public class Photo_Search_CallActivity extends ActionBarActivity {
    
	private StartAppAd adHelper = new StartAppAd(this);
	
	EditText numberInput;
	SharedPreferences prefs;
	SharedPreferences prefs2;
	SharedPreferences.Editor editor;
	Intent intent;
	Button submitButton; 
	
	Context context;
	int defaultIndex;
	TextView country,nameView,operatorView,stateView;
	ImageView operatorIcon;
	
	String stateName, operatorName, operatorCode;
	
	
    public Context appContext;
    
    Boolean searchDone = false;
    com.google.android.gms.maps.GoogleMap googleMap;
    
    String searchNumber;
    
    List operatorList;	
	String contactName2;
	
    ProgressDialog progressDialog;
    AlertDialog.Builder alertBuilder;
    
    RelativeLayout mapLayout, mainLayout;
    
    String latitude, longitude;
    
    AssetManager assets;
    
    Spinner countrySpinner;
    int countryIndex, stateIndex;
    
    public static String searchTitle;
    
    static String defaultCountry,defaultState;
  
    private dm toolbarHelper;

	@Override
	public void onBackPressed() 
	{
	    adHelper.onBackPressed();
		super.onBackPressed();
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);        
        

        setContentView(R.layout.photo_call_search);
        
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
        adHelper.loadAd();

        
		  
		 // Outer try: any exception past this point, such as a missing view leaving mapLayout
		 // null, skips the rest of setup, including the spinner and submit listeners.
		 try {
			
		 
        context = getApplicationContext();
        
        prefs2= PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs2.edit();
        
        try {
		
        operatorView = (TextView) findViewById(R.id.operator);
		operatorIcon = (ImageView) findViewById(R.id.operatorImage);
        stateView = (TextView) findViewById(R.id.state);
		nameView = (TextView) findViewById(R.id.name);
		country = (TextView) findViewById(R.id.country);
		mapLayout = (RelativeLayout) findViewById(R.id.maplay);
		mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
		numberInput = (EditText) findViewById(R.id.et1);
		submitButton = (Button) findViewById(R.id.submit);
		countrySpinner = (Spinner) findViewById(R.id.spincountry);
		
         try {
        	 // If the fragment is missing or getMap returns null, the catch leaves googleMap null,
        	 // and showMap's own catch then swallows the failure.
        	 googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
             // normal map type
             googleMap.setMapType(1);
		} catch (Exception e1) {
		}
         
         
         
         
         try {
 			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
 			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
 		} catch (Exception e) {
 		}
        
        		
		} catch (Exception e1) {
		}
        
				// A result other than 0, which is ConnectionResult.SUCCESS, means Play services
				// are missing or unusable, so the map is hidden and a toast is shown.
				if (com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != 0) 
				{
					mapLayout.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
				}
	       // Both layouts start hidden whether or not the check above passed.
	       mapLayout.setVisibility(View.GONE);   
	       mainLayout.setVisibility(View.GONE);
	       loadAds();  
	       // The spinner lists countryNamesList; field initialisers run before onCreate, so the
	       // array is filled by this point.
	       countrySpinner.setAdapter(new SpinnerAdapterFactory().createSpinnerAdapter(countryNamesList,getApplicationContext()));	       
	       countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this));	
	       
	       submitButton.setOnClickListener(new SubmitClickListener(this));
		 } catch (Exception e) {
		 }
    }//End of OnCreaation
    
    //0 == invalid icon
    Integer[] operatorIcons={R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
 			R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
 			R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
 			R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
 			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
 			R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo,
 			R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma,
 			R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
    
    
    /**
     * Laid out like operatorIcons: index 0 is the invalid icon, followed by five operator icons.
     */
    Integer[] pakistanOperatorIcons= {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor, 
    		R.drawable.ufone, R.drawable.warid, R.drawable.zong};
    
	  /**
	   * Puts a single marker titled with toast at the given coordinates and moves the camera
	   * there. Having no network only shows a toast, and the map is still updated. Unparsable
	   * coordinates or a null googleMap throw inside the try and are swallowed, so the map keeps
	   * its earlier state.
	   */
	  void showMap(String latitude, String longitude,String toast) 
	  {
		     try {
				if(!isNetworkAvailable())
				{
					Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
				}
	    	Double lat = Double.parseDouble(latitude);
	    	Double lng = Double.parseDouble(longitude);
	    	
	    	googleMap.getUiSettings().a(true);
	        googleMap.getUiSettings().b(true);
	        googleMap.getUiSettings().h(true);
	        googleMap.getUiSettings().f(true);

	        // Clearing first keeps only the newest marker on the map.
	        googleMap.clear();

	        googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(toast));

	        // Move the camera to the location with a zoom of 5.
	        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new com.google.android.gms.maps.model.CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(5.0F).build()));
	        
			} catch (Exception e) {
			}	    	
	  }
	  
	  //Load all Ads
	  private void loadAds() 
	  {
		  AdView googleBanner = (AdView)findViewById(com.zaldetec.my.caller.id.R.id.google_ad_banner);
			googleBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}


	  
	  /**
	   * Returns true when any active network exists, even one that is still connecting. Returns
	   * false when there is none or the service lookup throws.
	   */
	  private boolean isNetworkAvailable() 
	  {
		  ConnectivityManager connectivityManager = null;
		  NetworkInfo activeNetworkInfo = null;
		try {
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		} catch (Exception e) {
		}
		  
	      //return false if internet connection is null
	      return activeNetworkInfo != null; 
	  }
		  
		  @Override
		  public boolean onCreateOptionsMenu(Menu menu) 
		  {
		        getMenuInflater().inflate(R.menu.share, menu);
		    	return true;
		  }
		  
		  @Override
		  public boolean onOptionsItemSelected(MenuItem item) 
		  {
		    switch (item.getItemId()) 
		    {
		    case R.id.menu_like:
		    	
		    	
		    	// Same share action as the recent-call screen, but it returns the current value of
		    	// searchDone, which starts as false.
		    	String sharedBody = "http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
	    	      Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	    	      sharingIntent.setType("text/plain");
	    	      sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
	    	      sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharedBody);
	    	      startActivity(Intent.createChooser(sharingIntent,"Application Share"));
		    	
		      return searchDone;
		      
		      default:
		        return super.onOptionsItemSelected(item);
		      }
		    }	  		 	  
	  
	    /**
	     * Colours the whole message red with a span and sets it as the number field's error; a
	     * null field or message throws and is swallowed.
	     */
	    protected void showError(String string) 
	    {
	    	try {
				ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
				SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
						string);
				ssbuilder.setSpan(fgcspan, 0, string.length(), 0);
				numberInput.setError(ssbuilder);				
			} catch (Exception e) {
			}
		}
	    
	    String[] countryNamesList = {"INDIA",
	    		"USA",
	    		"CANADA",
	    		"PAKISTAN"};
	    
	    /**
	     * Shows the prepared alert dialog with an OK button.
	     */
	    protected void showNoticeDialog() 
	    {
	    	try {
				// alertBuilder must already be built with its content; if it is null the call
				// throws and no dialog appears.
				alertBuilder.setNeutralButton("OK", new NeutralClickListener(Photo_Search_CallActivity.this));
				alertBuilder.show();
			} catch (Exception e) {
			}
			
	    }
	    
	    int defaultIndexValue = 2;

		/**
		 * Looks up the trimmed number through PhoneLookup and keeps the first match's display name
		 * in contactName2. The field is reset to null first, so no match, a null cursor or any
		 * other failure leaves it null.
		 */
		public void lookupContactName() 
		{
			try {
			contactName2 = null;
			
			searchNumber = numberInput.getText().toString().trim();
			// Uri.encode keeps characters such as + and # inside the appended path segment.
			Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(searchNumber));

			String[] mPhoneNumberProjection = { ContactsContract.PhoneLookup.DISPLAY_NAME };

			// the lookup URI already filters by number
			Cursor cur = getApplicationContext().getContentResolver()
					.query(lookupUri, mPhoneNumberProjection, null, null,
							null);
			if (cur.moveToFirst()) {
				int nameIdx = cur
						.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
				contactName2 = cur.getString(nameIdx);

			}
			cur.close();
			} catch (Exception e) {
				contactName2 = null;
			}
		}
} //Main Activity ends class
