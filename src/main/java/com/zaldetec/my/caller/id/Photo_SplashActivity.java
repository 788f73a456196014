/*
 * Splash screen that loads a full-screen ad, copies the saved info position to another key, and
 * then either imports data or waits before leaving. A "myPrefs" flag chooses the path. When the
 * flag is unset, ImportContactsTask runs. When it is set, a timer task fires after five seconds.
 * importContacts reads mobile.xls from the assets into ContactDatabase. openHomeScreen starts
 * Photo_HomeActivity and finishes this activity.
 */
package com.zaldetec.my.caller.id;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Photo_SplashActivity extends Activity{
	
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	SharedPreferences appPrefs;
	static int position;
	/**
	 * Parsed from the release string in onCreate; it stays 0 if that parse fails.
	 */
	public static double androidVersion;
	ProgressDialog progressDialog;
	AssetManager assetManager;
	SharedPreferences defaultPrefs;
	boolean adShown= false;
	ContactDatabase database;
	static Boolean isFirstRun;
	boolean isOldData;
	public static String packageName;
	
	
	private void loadInterstitialAd() {
		
		//CREATE THE INTERSTITIAL AD, BUILD THE AD REQUEST AND LOAD THE AD
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// adShown becomes true as soon as the ad is requested, before it loads, and openHomeScreen
		// clears it.
		adShown=true;
		
		interstitialAd.setAdListener(new InterstitialAdListener(this));

		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
	}
	
	protected void openHomeScreen() {
		
		adShown=false;
		startActivity(new Intent(Photo_SplashActivity.this, Photo_HomeActivity.class));
		finish();
	}


	public void importContacts() {
		try {
			assetManager = getAssets();
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}

		Sheet sheet = null;
		Workbook workbook = null;
		InputStream inputStream = null;
		try {
			// All reads share one try block, so a missing file, a bad cell or a non-numeric state
			// ends the import at that row. Rows already added are kept.
			inputStream = assetManager.open("mobile.xls");

			workbook = Workbook.getWorkbook(inputStream);
			sheet = workbook.getSheet(1);
			int rowCount = sheet.getRows();
			int columnCount = sheet.getColumns();
			System.out.println("Row Count=" + rowCount);
			System.out.println("Column Count=" + columnCount);
			String number;
			int state;

			// loop over column * rows
			for (int i = 0; i < 1; i++) {
				for (int j = 1; j < rowCount; j++) {
					number = sheet.getCell(i, j).getContents();
					number = number.trim();
					state = Integer.parseInt(sheet.getCell(i + 1, j)
							.getContents().trim());
					ContactDatabase db = new ContactDatabase(this);

					db.addContact(new ContactRecord(number, state));
					Log.d("Inserted: ", number + "  " + state);

				}
			}
		} catch (Exception e) {
			
		} finally {
			// The workbook and the stream are closed whether or not the import finished.
			if (workbook != null)
				workbook.close();
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (Exception e) {
			}
		}

	}

	
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true if any network reported by the ConnectivityManager is CONNECTED. It returns
		// false when the service or the list is missing.
		if (connectivityManager != null) {
			NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// Takes the first three characters after removing v and V. So "4.4.2" gives 4.4, while
			// "10" throws and leaves the previous value.
			androidVersion = Double.parseDouble(Build.VERSION.RELEASE.replace(
					"v", "").replace("V", "").substring(0, 3));
		} catch (Exception e2) {
		}

		setContentView(R.layout.photo_splash);
		loadInterstitialAd();

		
		try {
			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(Photo_SplashActivity.this);
			// For example, a "pos" of "2" stores 3 under "posi". A non-numeric "pos" throws, and
			// the catch skips the write.
			position = Integer.parseInt(defaultPrefs.getString("pos", "0"));
			SharedPreferences.Editor e = defaultPrefs.edit();
			// Reads "pos", the settings' string index, but writes "posi", so the two keys are separate.
			e.putInt("posi", position + 1);
			e.commit();
		} catch (Exception e2) {
		}		
		
		try {
			getBaseContext();
			appPrefs = getBaseContext().getSharedPreferences("myPrefs",Context.MODE_PRIVATE);
			isOldData = appPrefs.getBoolean("isOlddata2", false);

			PackageInfo packageInfo = null;
			try {
				packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			if (!isOldData) {
				try {
					packageName = packageInfo.packageName;
					database = new ContactDatabase(
							Photo_SplashActivity.this);
					new ImportContactsTask(this).execute(new String[0]);

				} catch (Exception e) {
					e.toString();
				}

			} else {
				java.util.Timer timer = new java.util.Timer();
				// The delay runs on the timer's own thread, and DelayedOpenTask is given this
				// activity to act on.
				timer.schedule(new DelayedOpenTask(Photo_SplashActivity.this), 5000);
			}

		} catch (Exception e3) {

			e3.toString();
		}
	}

	
}
