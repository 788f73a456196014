/*
 * Builds the home screen. onCreate binds eight tiles to click listeners, loads a banner and seven
 * interstitial ads, and, when a network is up, starts RandomLinksTask. fetchRemoteApps fills
 * appList from a server reply, and showLinkLayout renders a list of links in a grid. The open
 * methods show the matching interstitial if it has loaded, and otherwise start the target activity
 * directly. The permission checks request whatever is missing and return false;
 * onRequestPermissionsResult then opens the matching screen once every permission in the group is
 * granted, and otherwise shows a dialog or a settings hint.
 */
package com.zaldetec.my.caller.id;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Photo_HomeActivity extends ActionBarActivity {
	/**
	 * Tile views looked up in onCreate; each gets its own click listener there.
	 */
	RelativeLayout searchLayout, contactsLayout, callLogsLayout,
			callBlockLayout, stdCodesLayout, isdCodesLayout, callSettingLayout,
			rateLayout;

	private Context context;
	/**
	 * Raw body of the last server reply; fetchRemoteApps returns early while it is still null.
	 */
	String response;
	/**
	 * This app's trimmed package name, used to leave the app itself out of the fetched list.
	 */
	String packageName;

	/**
	 * Request codes that route each grant result to its own branch in onRequestPermissionsResult.
	 */
	private static final int CONTACTS_PERMISSION_REQUEST = 100;
	private static final int PHONE_PERMISSION_REQUEST = 101;
	private static final int LOCATION_PERMISSION_REQUEST = 102;
	LinkViewHolder loader;

	GridView gridView;

	ArrayList linkItems;
	
	/**
	 * One interstitial per feature, created and loaded in initAds and reloaded together by
	 * requestAdRefresh.
	 */
	com.google.android.gms.ads.InterstitialAd stdCodeAd,contactBlockAd, isdCodeAd, allContactsAd, recentCallAd,
			settingAd, searchCallAd;
	/**
	 * The contacts grant callback reads this to pick its target screen, so it must already hold
	 * the right value when checkContactsPermission starts a request.
	 */
	boolean allContactsRequested;

	// Loads the linked apps from the server, leaving out this app itself
	final void fetchRemoteApps() {
		// A new HTTP client is built on every call.
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(serverUrl);

		try {

			// The form body carries one pair, this app's package name under "packagename"; the 3
			// is only the list's starting capacity.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("packagename", context
					.getPackageName()));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			try {
				// Any failure while sending or reading the reply is swallowed here, so response
				// keeps whatever value it already held.
				HttpResponse response1 = httpclient.execute(httppost);
				response = EntityUtils.toString(response1.getEntity());

			} catch (Exception e) {
				e.toString();
			}
			if (response == null) {
				return;
			}
			Log.i("Response : ", response);

			// The reply must be a JSON object with a "data" array whose entries have AppName,
			// PkgName and AppIcon strings. A missing key throws JSONException, which ends the loop
			// but keeps the entries already added. For example, with three entries where one
			// PkgName equals this app's package, two items are added.
			JSONObject jobj = new JSONObject(response);
			JSONArray jsonarray = jobj.getJSONArray("data");
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject explrObject = jsonarray.getJSONObject(i);
				String name = explrObject.getString("AppName");
				String number = explrObject.getString("PkgName");
				String iconUrl = explrObject.getString("AppIcon");

				// Recomputed on each pass, but the value is the same every time.
				packageName = getApplicationContext().getPackageName().trim();
				if (!number.equals(packageName)) {
					AppInfo localItem = new AppInfo();
					localItem.setName(name);
					localItem.setPackageName(number);
					localItem.setIconUrl(iconUrl);
					// appList is not cleared here, so every call appends to it; AppInfo.setApps
					// gets the same list after each add.
					appList.add(localItem);
					AppInfo.setApps(appList);
				}
			}

		} catch (JSONException e) {
		} catch (IOException e1) {
		}

	}

	/**
	 * Returns true only if READ_CONTACTS is already granted. Otherwise it requests the permission
	 * with CONTACTS_PERMISSION_REQUEST and returns false, and the flow continues in
	 * onRequestPermissionsResult.
	 */
	final boolean checkContactsPermission() {
		int res = 0;
		List<String> listPermissionsNeeded = new ArrayList<String>();

		String[] perms = { "android.permission.READ_CONTACTS" };

		for (String perm : perms) {
			res = checkSelfPermission(perm);
			if (res != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(perm);
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					CONTACTS_PERMISSION_REQUEST);
			return false;
		}
		return true;
	}

	/**
	 * Only the missing permissions are requested. For example, if READ_PHONE_STATE and CALL_PHONE
	 * are already granted, the request holds two entries, and the result still returns false.
	 */
	final boolean checkPhonePermissions() {
		int res = 0;
		List<String> listPermissionsNeeded = new ArrayList<String>();

		String[] perms = { "android.permission.READ_PHONE_STATE",
				"android.permission.READ_CALL_LOG",
				"android.permission.CALL_PHONE",
				"android.permission.PROCESS_OUTGOING_CALLS" };

		for (String perm : perms) {
			res = checkSelfPermission(perm);
			if (res != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(perm);
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					PHONE_PERMISSION_REQUEST);
			return false;
		}
		return true;
	}

	/**
	 * Same pattern as the phone check, for the two location permissions and
	 * LOCATION_PERMISSION_REQUEST.
	 */
	final boolean checkLocationPermissions() {
		int res = 0;
		List<String> listPermissionsNeeded = new ArrayList<String>();

		String[] perms = { "android.permission.ACCESS_COARSE_LOCATION",
				"android.permission.ACCESS_FINE_LOCATION" };

		for (String perm : perms) {
			res = checkSelfPermission(perm);
			if (res != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(perm);
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					LOCATION_PERMISSION_REQUEST);
			return false;
		}
		return true;
	}

	/**
	 * Starts ExitActivity and finishes this one, which removes the home screen from the back
	 * stack.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), ExitActivity.class);
		startActivity(intent);
		finish();
	}

	 /**
	  * A system property of that name overrides the default endpoint.
	  */
	 String serverUrl = System.getProperty("app.links.url", "http://www.app-links.example/apps/front.php");

	 ArrayList appList = new ArrayList();
	 ArrayList pendingList = new ArrayList();

	Handler handler = new LinkHandler(this);

	/**
	 * The loader is a shared singleton; onCreate must initialise it before any grid item loads an
	 * icon.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;

	/**
	 * The three try blocks run independently, and any exception is swallowed. A tile whose view
	 * lookup returned null makes the listener block stop at that point, so the tiles after it get
	 * no listener.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_home_activity);

		try {
			searchLayout = (RelativeLayout) findViewById(R.id.search_lay);
			contactsLayout = (RelativeLayout) findViewById(R.id.contacts_lay);
			callLogsLayout = (RelativeLayout) findViewById(R.id.calllogs_lay);
			callBlockLayout = (RelativeLayout) findViewById(R.id.callblock_lay);
			stdCodesLayout = (RelativeLayout) findViewById(R.id.stdcodes_lay);
			isdCodesLayout = (RelativeLayout) findViewById(R.id.isdcodes_lay);
			callSettingLayout = (RelativeLayout) findViewById(R.id.callsetting_lay);
			rateLayout = (RelativeLayout) findViewById(R.id.rate_lay);

			// If initAds throws, for example because the banner view is missing, context and the
			// image loader are never set and the link task does not start.
			initAds();
			// context has to be set before RandomLinksTask starts, because fetchRemoteApps and
			// showLinkLayout read it.
			context = this;
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
			// The same placeholder appears while loading, for an empty URI and on failure. Images
			// are cached in memory and on disk and decoded as RGB_565, which uses two bytes per
			// pixel.
			imageOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.exit_sample_loading)
					.showImageForEmptyUri(R.drawable.exit_sample_loading)
					.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true)
					.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

			// The link task starts only when isNetworkAvailable reports a connected network.
			if (isNetworkAvailable()) {
				new RandomLinksTask(this).execute();
			}

		} catch (Exception e) {
		}

		try {
			// Wrapped because getSupportActionBar can return null when the theme has no action
			// bar.
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			this.getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.backroundcolor)));
		} catch (Exception e) {
		}

		try {

			searchLayout.setOnClickListener(new SearchCallClickListener(this));
			contactsLayout
					.setOnClickListener(new AllContactsClickListener(this));
			callLogsLayout.setOnClickListener(new RecentCallClickListener(this));
			// Kept in its own try, so the tiles after it still get listeners if this one fails.
			try {
				callBlockLayout
						.setOnClickListener(new CallBlockClickListener(this));
			} catch (Exception e) {
			}

			stdCodesLayout.setOnClickListener(new STDCodeClickListener(this));
			isdCodesLayout.setOnClickListener(new ISDCodeClickListener(this));
			callSettingLayout
					.setOnClickListener(new SettingClickListener(this));

			rateLayout.setOnClickListener(new RateClickListener(this));

		} catch (Exception e) {
		}

	}

	/**
	 * Shows the contact-block interstitial if it has finished loading; otherwise opens
	 * Photo_Contact_BlockActivity at once.
	 */
	protected void openContactBlock() {
		if (contactBlockAd.isLoaded()) {
			contactBlockAd.show();
		} else {
			Intent intent = new Intent(this, Photo_Contact_BlockActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		String shareBody = "";
		Intent sharingIntent;
		boolean flag = true;

		switch (item.getItemId()) {

		// Shares this app's store page link as plain text through a chooser, and marks the item as
		// handled.
		case R.id.menu_like:
			shareBody = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
			sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Application Share"));
			flag = true;
			break;

		// Other items, including the up button enabled in onCreate, fall through to the default
		// handling.
		default:
			flag = super.onOptionsItemSelected(item);
			break;
		}
		return flag;
	}

	/**
	 * Each interstitial uses the same unit id and starts loading at once.
	 */
	private void initAds() {

		// Google ad
		AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
		// The banner loads first. A missing banner view makes this line throw, and the
		// interstitials below are then never created.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		// Each interstitial gets its own listener instance bound to this activity.
		allContactsAd = new com.google.android.gms.ads.InterstitialAd(this);
		allContactsAd.setAdUnitId(getString(R.string.google_full_id));
		allContactsAd.setAdListener(new AllContactsAdListener(this));
		allContactsAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		recentCallAd = new com.google.android.gms.ads.InterstitialAd(this);
		recentCallAd.setAdUnitId(getString(R.string.google_full_id));
		recentCallAd.setAdListener(new RecentCallAdListener(this));
		recentCallAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		settingAd = new com.google.android.gms.ads.InterstitialAd(this);
		settingAd.setAdUnitId(getString(R.string.google_full_id));
		settingAd.setAdListener(new SettingAdListener(this));
		settingAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		searchCallAd = new com.google.android.gms.ads.InterstitialAd(this);
		searchCallAd.setAdUnitId(getString(R.string.google_full_id));
		searchCallAd.setAdListener(new SearchCallAdListener(this));
		searchCallAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		contactBlockAd = new com.google.android.gms.ads.InterstitialAd(this);
		contactBlockAd.setAdUnitId(getString(R.string.google_full_id));
		contactBlockAd.setAdListener(new ContactBlockAdListener(this));
		contactBlockAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		stdCodeAd = new com.google.android.gms.ads.InterstitialAd(this);
		stdCodeAd.setAdUnitId(getString(R.string.google_full_id));
		stdCodeAd.setAdListener(new STDCodeAdListener(this));
		stdCodeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		isdCodeAd = new com.google.android.gms.ads.InterstitialAd(this);
		isdCodeAd.setAdUnitId(getString(R.string.google_full_id));
		isdCodeAd.setAdListener(new ISDCodeAdListener(this));
		isdCodeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

	}

	/**
	 * Must run on the main thread because it changes views. Each call inflates another link view
	 * into link_layout, so two calls show two grids. The adapter and the click listener share
	 * localItems, so a grid position maps to the same index in that list.
	 */
	@SuppressWarnings("deprecation")
	void showLinkLayout(ArrayList localItems) {
		if (0 <= localItems.size()) {
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.link_layout);
			layout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View linkView = inflater.inflate(
					R.layout.ltd_front_link_layout, null);

			layout.addView(linkView);

			GridView gridView = (GridView) linkView.findViewById(R.id.bottom_gridview);

			LinkAdapter localItemAdapter = new LinkAdapter(this, context,
					R.layout.ltd_front_listitem, localItems);
			gridView.setAdapter(localItemAdapter);
			gridView.setOnItemClickListener(new LinkItemClickListener(this,
					localItems));

		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {

		// Each permission of the group is first set to granted and then overwritten with the
		// actual results. A permission left out of the request because it was already granted
		// therefore counts as granted. For example, if only READ_CALL_LOG comes back denied, three
		// entries stay granted and the rationale branch runs.
		Map<String, Integer> perms = new HashMap<String, Integer>();

		switch (requestCode) {

		case CONTACTS_PERMISSION_REQUEST:

			perms.put("android.permission.READ_CONTACTS", PackageManager.PERMISSION_GRANTED);
			// An empty grantResults, which the platform returns when the request is interrupted,
			// leads to no action.
			if (grantResults.length > 0) {
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				if (perms.get("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
					// allContactsRequested picks the target: true opens all contacts, false opens
					// contact blocking.
					if (allContactsRequested) {
						openAllContacts();

					} else if (!allContactsRequested) {
						openContactBlock();
					}
				} else {
					// Rationale is offered only while the user has not chosen not to be asked
					// again; otherwise the toast points to system settings.
					if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
						showPermissionDialog("Storage Permission required for this app",
								new ContactsPermissionDialogListener(this));

					} else {
						Toast.makeText(this, "Go to settings and enable permissions",
								Toast.LENGTH_LONG).show();
					}
				}
			}
			break;

		case PHONE_PERMISSION_REQUEST:

			perms.put(android.Manifest.permission.READ_PHONE_STATE,
					PackageManager.PERMISSION_GRANTED);
			perms.put(android.Manifest.permission.READ_CALL_LOG,
					PackageManager.PERMISSION_GRANTED);
			perms.put(android.Manifest.permission.CALL_PHONE,
					PackageManager.PERMISSION_GRANTED);
			perms.put(android.Manifest.permission.PROCESS_OUTGOING_CALLS,
					PackageManager.PERMISSION_GRANTED);
			if (grantResults.length > 0) {
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				if (perms.get(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
						&& perms.get(android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
						&& perms.get(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
						&& perms.get(android.Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED) {
					openRecentCall();
				} else {
					// If any of the four permissions still allows a rationale, the dialog is
					// shown.
					if (shouldShowRequestPermissionRationale(
							android.Manifest.permission.READ_PHONE_STATE)
							|| shouldShowRequestPermissionRationale(
									android.Manifest.permission.READ_CALL_LOG)
							|| shouldShowRequestPermissionRationale(
									android.Manifest.permission.CALL_PHONE)
							|| shouldShowRequestPermissionRationale(
									android.Manifest.permission.PROCESS_OUTGOING_CALLS)) {
						showPermissionDialog("Storage Permission required for this app",
								new HomeConfirmListener(this));

					} else {
						Toast.makeText(this, "Go to settings and enable permissions",
								Toast.LENGTH_LONG).show();
					}
				}
			}
			break;

		case LOCATION_PERMISSION_REQUEST:
			perms.put(android.Manifest.permission.ACCESS_COARSE_LOCATION,
					PackageManager.PERMISSION_GRANTED);
			perms.put(android.Manifest.permission.ACCESS_FINE_LOCATION,
					PackageManager.PERMISSION_GRANTED);
			if (grantResults.length > 0) {
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				if (perms.get(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& perms.get(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					// Location permissions gate the search screen, not a separate location
					// feature.
					openSearchCall();
				} else {
					if (shouldShowRequestPermissionRationale(
							android.Manifest.permission.ACCESS_COARSE_LOCATION)
							|| shouldShowRequestPermissionRationale(
									android.Manifest.permission.ACCESS_FINE_LOCATION)) {
						showPermissionDialog("Storage Permission required for this app",
								new PermissionDialogListener(this));

					} else {
						Toast.makeText(this, "Go to settings and enable permissions",
								Toast.LENGTH_LONG).show();
					}
				}
			}
			break;

		default:
			break;

		}
	}

	/**
	 * Both buttons share one listener, so the listener has to tell them apart by the button id it
	 * receives.
	 */
	private void showPermissionDialog(String str, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setMessage(str)
				.setPositiveButton("OK", listener).setNegativeButton("Cancel", listener)
				.create().show();

	}

	/**
	 * Shows the search interstitial if it is ready; otherwise starts Photo_Search_CallActivity
	 * directly.
	 */
	protected void openSearchCall() {
		if (searchCallAd.isLoaded()) {
			searchCallAd.show();
		} else {
			Intent intent = new Intent(getApplicationContext(),
					Photo_Search_CallActivity.class);
			startActivity(intent);
		}
	}

	protected void openRecentCall() {
		if (recentCallAd.isLoaded()) {
			recentCallAd.show();
		} else {
			Intent intent = new Intent(getApplicationContext(),
					Photo_Recent_CallActivity.class);
			startActivity(intent);
		}
	}

	protected void openAllContacts() {
		if (allContactsAd.isLoaded()) {
			allContactsAd.show();
		} else {
			Intent intent = new Intent(getApplicationContext(),
					Photo_All_ContactsActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Starts a fresh load for all seven interstitials; the open methods then check isLoaded again
	 * to choose between the ad and the screen.
	 */
	protected void requestAdRefresh() {
		allContactsAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		recentCallAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		settingAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		searchCallAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		contactBlockAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		stdCodeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		isdCodeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

	}

	/**
	 * Returns true only when an active network exists and is connected. A network that is still
	 * connecting passes the first test but fails isConnected, so it yields false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			return true;
		} else
			return false;
	}

}
