/*
 * On creation the screen starts the StartApp and AdMob ads, then runs ContactLoadTask, which fills
 * the static contactList through fetchContacts. Item clicks and long clicks go to listeners that
 * are given this activity. The contact call screen later reads the row at selectedPosition from
 * that shared list.
 */
package com.zaldetec.my.caller.id;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The phone's contacts, one row per phone number, with operator, state and operator icon.
 */
public class Photo_All_ContactsActivity extends ActionBarActivity
{
	/**
	 * StartApp interstitial helper; onBackPressed passes Back to it before the normal handling
	 * finishes the screen.
	 */
	private StartAppAd adHelper = new StartAppAd(this);

	/**
	 * Static, so the call screen reads the row at selectedPosition. ContactLoadTask clears it
	 * before each load.
	 */
	static ArrayList contactList = new ArrayList();
	/**
	 * Index into contactList of the tapped row, which Photo_Contact_CallActivity reads.
	 */
	static int selectedPosition;
	static int clickCount = 0;

	public Context appContext;
	ProgressDialog progressDialog;
	TextView emptyText;
	ListView contactsListView;
	String resultMessage;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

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

		setContentView(R.layout.photo_allcall_logs);

		// The StartApp SDK is initialised before its ad is loaded.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		adHelper.loadAd();

		// Application context, used for the operator lookups that fetchContacts runs on the
		// background thread.
		appContext = getApplicationContext();

		emptyText = (TextView) findViewById(R.id.info);
		contactsListView = (ListView) findViewById(R.id.calllog_listview);

		// If the action bar is missing, the call throws and the exception is swallowed, so the
		// screen simply lacks the up arrow and colour.
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
		} catch (Exception e) {
		}

		loadAds();

		new ContactLoadTask(this).execute(new String[0]);

		contactsListView.setOnItemClickListener(new ContactClickListener(this));
		contactsListView.setOnItemLongClickListener(new ContactLongClickListener(this));
	}

	/**
	 * Adds one row (name, no, operator, state, icon) to contactList for each phone number of
	 * the phone's contacts. Runs on ContactLoadTask's background thread.
	 */
	void fetchContacts()
	{
		// A null projection returns every column. Rows come sorted by display name, one per phone
		// number, so a contact with two numbers gives two rows.
		Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

		while (cursor.moveToNext())
		{
			String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

			HashMap<String,Object> contact = new HashMap<String, Object>();
			contact.put("name", cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
			contact.put("no", number);
			Photo_Recent_CallActivity.putOperator(appContext, Photo_Recent_CallActivity.numberPrefix(number), contact);

			// The row is appended, so calling this twice without clearing the list would double
			// every contact.
			contactList.add(contact);
		}
		cursor.close();
	}

	private void loadAds() 
	{
		// The banner and the interstitial each get a fresh request; AdDismissListener handles the
		// interstitial being closed.
		AdView googleBanner = (AdView)findViewById(R.id.google_ad_banner);
		googleBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new AdDismissListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}
}
