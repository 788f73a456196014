package com.zaldetec.my.caller.id;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.widget.EditText;

/**
 * Call block screen: BlockedNumbersFragment and CallLogFragment in a pager. Numbers are added
 * through BlockedNumbersFragment's dialog.
 */
public class Photo_Contact_BlockActivity extends ActionBarActivity {

	/**
	 * Read by SaveBlockContactListener and DismissDialogListener.
	 */
	EditText nameInput, numberInput;
	/**
	 * Not assigned in onCreate, and open() must be called on it before use.
	 */
	CallLogDatabase blockDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_contact_block);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// FragmentPagerAdapter keeps both pages' fragments once created, detaching them rather
		// than destroying them.
		pager.setAdapter(new BlockPagerAdapter(getSupportFragmentManager()));
	}
}
