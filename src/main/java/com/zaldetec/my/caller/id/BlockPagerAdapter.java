package com.zaldetec.my.caller.id;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of the call block screen: blocked numbers, then the log of blocked calls.
 */
class BlockPagerAdapter extends FragmentPagerAdapter {

	BlockPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * FragmentPagerAdapter calls this only for a page that has no fragment yet. Any position other
	 * than 0 gives the call log.
	 */
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return new BlockedNumbersFragment();
		}
		return new CallLogFragment();
	}

	@Override
	public int getCount() {
		// Must match the two pages getItem returns.
		return 2;
	}
}
