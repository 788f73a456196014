/*
 * Shows the phone's call log as a list, adding each call's mobile operator, region, operator icon
 * and call-type icon, and offers call, message and block-list actions on a row. onCreate opens the
 * block-list database, loads ads, registers the list for a context menu and starts LoadCallLogTask
 * with this activity. loadCallLog reads the system call log newest first and appends one HashMap
 * per call to the static callLogs. It uses numberPrefix to cut the operator series out of the
 * number and putOperator to fill in operator, state and icon. onContextItemSelected acts on the
 * row at the static selectedPosition, and the block-list database stays open from onCreate until
 * onDestroy.
 */
package com.zaldetec.my.caller.id;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.dm;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Photo_Recent_CallActivity extends ActionBarActivity
{
	/**
	 * Built with this activity as its context; onCreate must initialise the StartApp SDK before
	 * loadAd is called on it.
	 */
	private StartAppAd adHelper = new StartAppAd(this);
	
	SharedPreferences prefs;
    SharedPreferences.Editor editor;
    
    /**
     * Keys of each row map in callLogs. onContextItemSelected reads "phno" and "no" as literals,
     * so those must stay equal to KEY_NAME and KEY_NUMBER.
     */
    private static final String KEY_NAME = "phno";
    private static final String KEY_DATE = "date";
    private static final String KEY_NUMBER = "no";
    private static final String KEY_DURATION = "duration";
    /**
     * Holds an entry of callTypeIcons (a drawable id), not the raw CallLog type.
     */
    private static final String KEY_CALL_TYPE = "calltype";
    private static final String KEY_STATE = "state";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_PATH = "path";
    private static final String KEY_ICON = "icon";

    
    public Context appContext;
    
    /**
     * Rows of the list, one HashMap per call keyed by the KEY_ constants, in the order loadCallLog
     * appended them. Static, so every instance of this activity shares the same list, and
     * selectedPosition indexes into it.
     */
    static ArrayList callLogs = null;
    static int defaultIndex = 2;
	/**
	 * Operator icons indexed by the code that putOperator gets from StdCodeDatabase, giving
	 * indices 0 to 24. Index 0 is the invalid icon used when no operator is found. Static so the
	 * static putOperator can read it.
	 */
	static Integer[] operatorIcons={R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
			R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
			R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
			R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
			R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma,
			R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};

    static {
        callLogs = new ArrayList();
    }

    Intent callIntent;
    
    StdCodeDatabase operatorLookup;
	ListView callLogList;
	TextView infoText;
	LayoutInflater inflater;	
	Boolean rowSkipped = false;
	Boolean noNumber = false;
	Boolean validNumber = true;
	
	List operators;
	
	String numberPrefix, lastNumber, phoneNumber, operatorCode, pendingText;
	String callingPerson, callerNumber, statusText;
	
	ProgressDialog progressDialog;
	int pendingCount;
	
	AssetManager assets;
	InputStream inputStream;
	
	/**
	 * Opened in onCreate and closed in onDestroy, so the block-list action can only use it between
	 * those two calls.
	 */
	CallLogDatabase blockList; 
	int errorCount = 0;
	
	private dm toolbarHelper;
	
	@Override
	public void onBackPressed() 
	{
	    // The ad helper sees the back press first, then the default handling runs.
	    adHelper.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	  protected void onCreate(Bundle savedInstanceState) 
	  {
	    super.onCreate(savedInstanceState);	    
	  
	    setContentView(R.layout.photo_allcall_logs);
	    
	    // The SDK is initialised with the app id before adHelper.loadAd runs, and the StartApp
	    // splash ad is turned off.
	    StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	    StartAppAd.disableSplash();
	    adHelper.loadAd();
   
	    appContext = getApplicationContext();
	    
	    prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    editor = prefs.edit();      
	          
	    infoText = (TextView) findViewById(R.id.info);
	    callLogList = (ListView) findViewById(R.id.calllog_listview);	  	
	
	    // Opened before the load task starts and closed again in onDestroy.
	    blockList = new CallLogDatabase(Photo_Recent_CallActivity.this);
		blockList.open();			
		
         // getSupportActionBar can return null when the theme has no action bar; the catch lets
         // setup go on without the up button or colour.
         try {
 			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
 			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
 		} catch (Exception e) {
 		}

	    loadAds();
		    	
		try 
		{
			// Makes the list the source view for onCreateContextMenu.
			registerForContextMenu(callLogList);
			try 
			{
				// An exception while starting the task is swallowed, so the click listeners below
				// are still attached.
				new LoadCallLogTask(Photo_Recent_CallActivity.this).execute();
			} catch (Exception e) 
			{					
			}		

			callLogList.setOnItemLongClickListener(new RecentItemLongClickListener(this));
			callLogList.setOnItemClickListener(new ItemClickListener(this));
		} catch (Exception e) 
		{
		}	    
	  }

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		blockList.close();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share group 0 and the list's view id, so onContextItemSelected can tell
		// them apart only by their title text.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");	
	}

	/**
	 * Index into callLogs of the row the context menu acts on; it must be a valid index before
	 * onContextItemSelected runs.
	 */
	static int selectedPosition;
	   // Context menu
	   @Override
	   public boolean onContextItemSelected(MenuItem item) 
	   {
			// Both values come from the same row and are read before the title is checked.
			// KEY_NAME holds the contact name, or the number when there is none.
			callingPerson = ((HashMap<String, Object>)callLogs.get(selectedPosition)).get("phno").toString();
		    callerNumber = ((HashMap<String, Object>)callLogs.get(selectedPosition)).get("no").toString();
		    
		  	if(item.getTitle()=="Call")
		  	{
		  		 try
		  		 {
		  			 Intent call = new Intent(Intent.ACTION_CALL);
							// ACTION_CALL dials at once with a tel: URI; any exception from
							// startActivity is swallowed and nothing is shown.
							call.setData(Uri.parse("tel:"
										+ callerNumber));

							startActivity(call);
					} catch (Exception e) { }
		  	} 	    	
	    	else if(item.getTitle()=="Message")
	    	{
	    		try 
	    		{
	    			// Opens a messaging app through the mms-sms type, with the number as the
	    			// address and an empty body.
	    			Intent message = new Intent(Intent.ACTION_VIEW);
	    			message.putExtra("sms_body", "");
	    			message.putExtra("address", callerNumber);
	    			message.setType("vnd.android-dir/mms-sms");
	    			startActivity(message);
	    		} catch (Exception e) 
	    		{
	    		}
	    	}
	    	else if(item.getTitle()=="Add to Block list")
	    	{
	    		try 
	    		{
	    			// KEY_NAME falls back to the number when there is no contact name. Equal
	    			// values mean no name, so "Unknown" is stored instead.
	    			if(callingPerson.equals(callerNumber))
					{
						callingPerson = "Unknown";
					}

					// If addContact throws, the toast is skipped.
					blockList
							.addContact(callingPerson, callerNumber);

					Toast.makeText(getApplicationContext(),
									"Contact added to Blocklist.", Toast.LENGTH_SHORT)
							.show();
				} catch (Exception e)
	    		{
				}
			} 
	    	else {
				// Unknown titles return false so other handlers can take the item; the three known
				// actions return true even when their action threw.
				return false;
			}
			return true;
	   }
	   
		/**
		 * Reads every call log row, newest first, and appends one row map per call to callLogs.
		 * The shared fields phoneNumber, numberPrefix, validNumber, noNumber and errorCount are
		 * overwritten on each row, so after the loop they hold the last row's values. A failure
		 * before the loop, such as a null cursor, is swallowed and nothing is added.
		 */
		final void loadCallLog()
		{	
			try 
			{
					 ContentResolver resolver = getApplicationContext().getContentResolver();
					 
					 // Icons in the order incoming, missed, outgoing. The switch below maps each
					 // CallLog type to its index, because the type constants run INCOMING_TYPE 1,
					 // OUTGOING_TYPE 2, MISSED_TYPE 3.
					 Integer[] callTypeIcons={R.drawable.in, R.drawable.miscall, R.drawable.out};
						  
					 // A null projection fetches all columns, so DATE and DURATION can be looked
					 // up by name inside the loop.
					 Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, null, null, null,CallLog.Calls.DATE + " DESC");
					 
					 int nameIdx = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
					 int numberIdx = cursor.getColumnIndex(CallLog.Calls.NUMBER);
					 int callTypeIdx = cursor.getColumnIndex(CallLog.Calls.TYPE);
					 
					 try 
					 {
		    			while (cursor.moveToNext()) 
		    			{
		    				try 
		    				{
		    					validNumber = true;
		    					noNumber = false;
		  		    			
		  		    			errorCount = 0;
		  		    			String contactName = cursor.getString(nameIdx);
		  		    			// A null number makes numberPrefix throw, so that call ends in the
		  		    			// catch below and adds no row.
		  		    			phoneNumber = cursor.getString(numberIdx);
		  		    			String callType = cursor.getString(callTypeIdx);
		  		    			
		  		    			//Format call date
		  		    			String dateString = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndex(android.provider.CallLog.Calls.DATE))));
		  		    			
		  		    			//Format call duration
		  		    			long callDurationMilliSeconds = cursor.getLong(cursor.getColumnIndex(android.provider.CallLog.Calls.DURATION))*1000;
		  		    		    // DURATION is stored in seconds; it is multiplied by 1000 above
		  		    		    // and split back down in formatDuration. For example, 75 s becomes
		  		    		    // 75000 ms and then "00:1:15".
		  		    		    String callDuration = formatDuration (callDurationMilliSeconds);
		  		    			//Format call duration ended	  		    			
		  		    			
		  		    			HashMap<String,Object> multipleListData = new HashMap<String, Object>();
		  		    			
	  							// A null prefix, from a number of four characters or fewer or one
	  							// too short for its pattern, marks the row invalid, and
	  							// putOperator fills in "Number not found.".
	  							numberPrefix = numberPrefix(phoneNumber);
	  							if(numberPrefix == null)
	  							{
	  								validNumber = false;
	  							}
		  		    			
		  		    			putOperator(appContext, numberPrefix, multipleListData);
		  		    			
		  		    			//begin - contact name extraction
		  		    			if(contactName!=null)
		  		    			{
		  		    				try 
		  		    				{
		  		    					multipleListData.put(KEY_NAME,contactName);
									} catch (Exception e)
		  		    				{
									}
		  		    			} else
		  		    			{
		  		    				try 
		  		    				{
		  		    					// With no cached name the number goes under KEY_NAME, so
		  		    					// every added row has a name entry.
		  		    					multipleListData.put(KEY_NAME,phoneNumber);
									} catch (Exception e) 
		  		    				{
									}
		  		    			}//end - contact name extraction
		  		    			multipleListData.put(KEY_NUMBER, phoneNumber);
		  		    			multipleListData.put(KEY_DATE, dateString);
		  		    			multipleListData.put(KEY_DURATION, callDuration);
		  		    						  		    			
								  // Types other than these three leave KEY_CALL_TYPE unset. A
								  // non-numeric TYPE throws and the row is skipped.
								  switch (Integer.parseInt(callType)) {
								  
									    case CallLog.Calls.INCOMING_TYPE:
									    	multipleListData.put(KEY_CALL_TYPE, callTypeIcons[0]);//ICONS
									      break;
									    
									    case CallLog.Calls.OUTGOING_TYPE:
									    	multipleListData.put(KEY_CALL_TYPE, callTypeIcons[2]);//ICONS
									      break;
									    
									    case CallLog.Calls.MISSED_TYPE:
									    	multipleListData.put(KEY_CALL_TYPE, callTypeIcons[1]);//ICONS
									      break;
									      
									    }	
								// A row is added only if every step above succeeded. Any exception
								// skips it and sets rowSkipped.
								callLogs.add(multipleListData);				    			
		  						} 
		  						catch (Exception e) { 
		  							rowSkipped = true;
								}
		    			}
		    			cursor.close();
					 } catch (Exception e) {
					}
			} catch (Exception e) 
			{
			}
		}
		
	/**
	 * The operator prefix of a number, or null when the number is too short for it. Search,
	 * contacts and the call receivers use it too.
	 */
	static String numberPrefix(String phoneNumber)
	{
		// Stays null for numbers of four characters or fewer. The checks run in order and the
		// first match wins: "+919876543210" gives "9876", "09876543210" gives "9876", "9876543210"
		// gives its first four characters "9876", and "+14155550123" gives the three characters
		// "415".
		String numberPrefix = null;
		// Take the operator prefix that follows a country code or leading digit
		if(phoneNumber.length()>0 && phoneNumber.length()>4)
		{
			try
			{
				if(phoneNumber.contains("+91"))
				{
					numberPrefix = phoneNumber.substring(3,7);
				}
				else if(phoneNumber.contains("+1"))
				{
					numberPrefix = phoneNumber.substring(2,5);
				}
				else if(phoneNumber.contains("+001"))
				{
					numberPrefix = phoneNumber.substring(4,7);
				}
				else if(phoneNumber.substring(0,2).contains("91"))
				{
					// Without a plus, a number whose first two characters are "91" counts as
					// carrying the Indian country code, so "919876543210" gives "9876".
					numberPrefix = phoneNumber.substring(2,6);
				}
				else if(phoneNumber.substring(0,1).contains("1"))
				{
					numberPrefix = phoneNumber.substring(1,4);
				}
				else if(phoneNumber.substring(0,3).contains("001"))
				{
					// Tested before the single "0" case, so "001" numbers take the three
					// characters after 001 rather than the four after the 0.
					numberPrefix = phoneNumber.substring(3,6);
				}
				else if(phoneNumber.substring(0,1).contains("0"))
				{
					numberPrefix = phoneNumber.substring(1,5);
				}
				else if(phoneNumber.substring(0,1).contains("+"))
				{
					numberPrefix = phoneNumber.substring(1,5);
				}
				else
				{
					numberPrefix = phoneNumber.substring(0, 4);
				}
			} catch (Exception e) 
			{
				//number too short for its prefix
				return null;
			}
		}
		return numberPrefix;
	}

	/**
	 * Puts the operator, state and operator icon of numberPrefix into the row. A null prefix or
	 * an unknown series gets "Number not found." and the invalid icon.
	 */
	static void putOperator(Context context, String numberPrefix, HashMap<String,Object> multipleListData)
	{
		if(numberPrefix == null)
		{
			multipleListData.put(KEY_OPERATOR,"Number not found.");
			multipleListData.put(KEY_STATE, "");
			multipleListData.put(KEY_ICON, operatorIcons[0]);//ICONS
		}
		else
		{
			try
			{
				// A new StdCodeDatabase is built on each call. If findByPrefix throws, the catch
				// leaves the row with no operator, state or icon keys.
				List operators = new StdCodeDatabase(context).findByPrefix(numberPrefix);

				if (operators.size() > 0)
				{
					// When several entries match, each one overwrites the same three keys, so the
					// last entry wins.
					for (CodeEntry codeSD : (List<CodeEntry>) operators)
					{
						String log = "OperatorName: " + codeSD.getCountry() + " ,State Name: " + codeSD.getCity() +" ,Icon Val: "+codeSD.getCode();

						multipleListData.put(KEY_OPERATOR, codeSD.getCountry());
						multipleListData.put(KEY_STATE, codeSD.getCity());
						// getCode indexes operatorIcons; a code outside 0 to 24 throws after
						// operator and state are set, and the row is left without an icon.
						multipleListData.put(KEY_ICON, operatorIcons[codeSD.getCode()]);//ICONS

						// Writing operator details to log
						Log.d("Name: ", log);
					}
				} else
				{
					multipleListData.put(KEY_OPERATOR,"Number not found.");
					multipleListData.put(KEY_STATE, "");
					multipleListData.put(KEY_ICON, operatorIcons[0]);//ICONS
				}
			} catch (Exception e)
			{
			}
		}
	}

		/**
		 * Splits milliseconds into hours, minutes and seconds, with hours taken modulo 24, so
		 * calls of a day or more wrap around. The parts are not zero-padded: 3725000 ms gives
		 * "1:2:5", 75000 ms gives "00:1:15", 9000 ms gives "00:00:9" and 0 gives "00:00:00".
		 */
		private String formatDuration (long callDuration) 
		{
			int s = (int) (callDuration / 1000) % 60 ;
			int m = (int) ((callDuration / (1000*60)) % 60);
			int h = (int) ((callDuration / (1000*60*60)) % 24);
			
			String fullDuration;
			
			if(h>=1)
			{
				fullDuration = h+":"+m+":"+s;
			} else if(m>=1)
			{
				fullDuration = "00:"+m+":"+s;
			} else if(s<1)
			{
				fullDuration = "00:00:00";
			} else
			{
				fullDuration = "00:00:"+s;
			}
				
			return fullDuration;
		}
		//end - duration format
		
		  private void loadAds() 
		  {
			// The layout must contain google_ad_banner. The interstitial is then created, given
			// its unit id and a FullAdListener bound to this activity, and loaded.
			AdView googleBanner = (AdView)findViewById(com.zaldetec.my.caller.id.R.id.google_ad_banner);
			googleBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


			interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		    interstitialAd.setAdUnitId(getString(com.zaldetec.my.caller.id.R.string.google_full_id));
	   	    interstitialAd.setAdListener(new FullAdListener(this));
		    interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		  }
	    com.google.android.gms.ads.InterstitialAd interstitialAd;

		 @Override
		  public boolean onCreateOptionsMenu(Menu menu) 
		  {
			  try {
				getMenuInflater().inflate(R.menu.share, menu);
			} catch (Exception e) {
			}
		    	return true;
		  }
		  
		  @Override
		  public boolean onOptionsItemSelected(MenuItem item) 
		  {
		    switch (item.getItemId()) 
		    {
		    case R.id.menu_like:
		    	
		    	// Shares a store link built from this app's package name through a chooser; the
		    	// subject is fixed text.
		    	String sharedBody = "http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
	    	      Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	    	      sharingIntent.setType("text/plain");
	    	      sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
	    	      sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharedBody);
	    	      startActivity(Intent.createChooser(sharingIntent,"Application Share"));
		    
		      return true;
		      
		      default:
		        return super.onOptionsItemSelected(item);
		      }
		    }
} // activity class close
