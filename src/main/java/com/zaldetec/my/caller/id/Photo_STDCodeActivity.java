/*
 * Hosts a ViewPager of STD-code pages: onCreate sets the layout, starts StartApp with the app id
 * and loads an ad, then attaches a StdCodePagerAdapter built on the support fragment manager. A
 * back press goes to the ad helper before the default handling.
 */
package com.zaldetec.my.caller.id;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.zaldetec.my.caller.id.adapter.StdCodePagerAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Photo_STDCodeActivity extends FragmentActivity {
	
	private StartAppAd adHelper = new StartAppAd(this);
	
	@Override
	public void onBackPressed() 
	{
	    adHelper.onBackPressed();
		super.onBackPressed();
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
        adHelper.loadAd();
        
        // A missing pager view or a failing adapter is swallowed, which leaves the screen without
        // pages.
        try {
        	ViewPager pager = (ViewPager) findViewById(R.id.pager);
            PagerAdapter adapter = new StdCodePagerAdapter(getSupportFragmentManager());
            pager.setAdapter(adapter);
		} catch (Exception e) {
		}
        
    }

}
