/*
 * Settings screen that shows a banner ad and a StartApp ad and binds two switches and a position
 * spinner to the default shared preferences. onCreate reads "inChecked" and "outChecked" into the
 * switches, true if either is unset. It reads the string "pos" into the spinner's selected index.
 * The listeners receive this activity, so they can reach the preferences, editor and views set up
 * here.
 */
package com.zaldetec.my.caller.id;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Photo_SettingActivity extends ActionBarActivity {
	
	SharedPreferences preferences;
	Boolean enabled, retried, shownOnce, isLoaded;
	SharedPreferences.Editor editor;
	Switch incomingSwitch, outgoingSwitch;
	int spinnerPosition;
	OutgoingCallReceiver outgoingReceiver;
	IncomingCallReceiver incomingReceiver;
	ContactDatabase database;
	Spinner positionSpinner;
	int selectedPosition;
	List itemList;
	String[] positions = {"TOP", "CENTER", "BOTTOM"};
	private boolean incomingChecked, outgoingChecked;
	String lastValue;
	Context appContext;

	private Button actionButton,extraButton;
	private ToggleButton toggleButton;
	private TextView infoText;
	private boolean pendingState;
    boolean locked= false;
    /**
     * Created with the activity as its context when the activity is constructed. loadAd in
     * onCreate and the call in onBackPressed both use this one instance.
     */
    private StartAppAd startAppAd = new StartAppAd(Photo_SettingActivity.this);
    
    private void loadBannerAd()
	{
		//GET THE AD VIEW FROM THE LAYOUT
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		
		//BUILD THE AD REQUEST AND LOAD THE AD
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	public void onBackPressed()
	{
		
		// The StartApp ad, loaded in onCreate, is handed the back press before the activity begins
		// finishing.
        startAppAd.onBackPressed();
		super.onBackPressed();
        		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_setting_main);
		// StartApp setup runs before and outside the try block, so its exceptions are not
		// swallowed with the rest.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		startAppAd.loadAd();
		try
		{
			loadBannerAd();
						
	        preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        editor = preferences.edit();
	        incomingSwitch = (Switch) findViewById(R.id.incoming);
	        outgoingSwitch = (Switch) findViewById(R.id.outgoing);
	        incomingChecked = preferences.getBoolean("inChecked", true);
	        outgoingChecked = preferences.getBoolean("outChecked", true);
	        positionSpinner = (Spinner)findViewById(R.id.infoPos);
	        // "pos" is stored as a string, so it is parsed here. A missing key gives "0", the TOP
	        // entry. A non-numeric value throws and skips all the setup below.
	        spinnerPosition = Integer.parseInt(preferences.getString("pos", "0"));
	        
	        incomingSwitch.setChecked(incomingChecked);
	        outgoingSwitch.setChecked(outgoingChecked);
	        
	        SpinnerAdapterFactory factory = new SpinnerAdapterFactory();
	        SpinnerAdapter adapter = factory.createSpinnerAdapter(positions, getApplicationContext());
	        positionSpinner.setAdapter(adapter);
		        
	        
			// The listener is attached before setSelection, so restoring the saved position may
			// itself trigger it.
			positionSpinner.setOnItemSelectedListener(new PositionSelectListener(this));
			positionSpinner.setSelection(spinnerPosition);

			
			// These are click listeners, not change listeners, so the setChecked calls above do
			// not reach them; only user taps do.
			incomingSwitch.setOnClickListener(new IncomingSwitchListener(this));
			outgoingSwitch.setOnClickListener(new OutgoingSwitchListener(this));
		
		}
		catch (Exception e) {
		}
	}
	
}
