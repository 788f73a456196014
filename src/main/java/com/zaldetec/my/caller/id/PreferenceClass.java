/*
 * Preference screen built from R.xml.settings, with a tinted list background and StartApp ads.
 * onCreate initialises the SDK, shows an ad, and then loads a rewarded video whose callbacks go to
 * RewardedVideoListener. Every step shares one try block, so a failure leaves the later steps
 * undone.
 */
package com.zaldetec.my.caller.id;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PreferenceClass extends PreferenceActivity{
	
    private StartAppAd startAppAd = new StartAppAd(PreferenceClass.this);

    
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			addPreferencesFromResource(R.xml.settings);
			StartAppSDK.init(this, getString(R.string.ApplicationID), true);
			StartAppAd.disableSplash();
			startAppAd.showAd();
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			ListView lv = getListView();
    	    int backgroundColor = Color.parseColor("#8fb2ce");
    	    lv.setBackgroundColor(backgroundColor);					
			startAppAd.setVideoListener(new RewardedVideoListener(this));
		
		}
		catch (Exception e) {
		}
		}
}
