package com.zaldetec.my.caller.id.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldetec.my.caller.id.CityCodeFragment;
import com.zaldetec.my.caller.id.StdCodeFragment;

/**
 * Pages of the STD codes screen: city by STD code, then STD code by city.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 is the STD code page. Any other position gets the city page, and getCount
		// allows only 1.
		if (position == 0) {
			return new StdCodeFragment();
		}
		return new CityCodeFragment();
	}

	@Override
	public int getCount() {
		// Must match the branches in getItem; a third page would repeat CityCodeFragment.
		return 2;
	}
}
