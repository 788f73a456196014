package com.zaldetec.my.caller.id.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaldetec.my.caller.id.CountryCodeFragment;
import com.zaldetec.my.caller.id.IsdCodeFragment;

/**
 * Pages of the ISD codes screen: countries by ISD code, then ISD code by country.
 */
public class CodesPagerAdapter extends FragmentPagerAdapter {

	public CodesPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 is the ISD code page. Any other position gets the country page, and getCount
		// allows only 1.
		if (position == 0) {
			return new IsdCodeFragment();
		}
		return new CountryCodeFragment();
	}

	@Override
	public int getCount() {
		// Must match the branches in getItem; a third page would repeat CountryCodeFragment.
		return 2;
	}
}
