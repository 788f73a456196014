/*
 * Shows the dialling codes in a swipeable ViewPager fed by CodesPagerAdapter, reusing the STD
 * codes layout. It also runs a StartApp interstitial: onCreate initialises the SDK and disables
 * its splash before loading an ad.
 */
package com.zaldetec.my.caller.id;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.zaldetec.my.caller.id.adapters.CodesPagerAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Photo_ISDCodeActivity extends FragmentActivity {	
    private StartAppAd startAppAd = new StartAppAd(this);
    
	 @Override
	public void onBackPressed() {
		// The ad, loaded in onCreate, handles the back press before this activity begins to finish.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_stdcodes);
		
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		startAppAd.loadAd();
		
		// If setting up the pager throws, the error is swallowed and the screen stays without
		// pages.
		try {
			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);		
			viewPager.setAdapter(new CodesPagerAdapter(getSupportFragmentManager()));
		} catch (Exception e) {
		}
	
	}
}
