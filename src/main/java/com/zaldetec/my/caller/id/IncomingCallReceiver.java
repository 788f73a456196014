package com.zaldetec.my.caller.id;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.Date;

/**
 * On a ringing call, ends a blocked number and logs it; for any other number shows the caller's
 * operator and state while "inChecked" is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

	/** Toast positions by the stored "pos" index: 0 TOP, 1 CENTER, 2 BOTTOM. */
	static final int[] GRAVITIES = {Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM};

	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The incoming number can be absent, depending on the broadcast and the app's permissions.
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// The phone-state broadcast comes for every state, and also once without the number.
		if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
				|| number == null)
			return;

		CallLogDatabase blockList = new CallLogDatabase(context);
		blockList.open();
		// A null name means the number is not blocked, and the lookup is an exact text match.
		String name = blockList.getBlockedName(number);
		if (name != null) {
			// endCall requires the ANSWER_PHONE_CALLS permission.
			context.getSystemService(TelecomManager.class).endCall();
			// Formatted in the device's default locale and stored as text.
			blockList.addCallLog(name, number, DateFormat.getDateTimeInstance().format(new Date()));
		} else if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("inChecked", true)) {
			toast = callerToast(context, number);
			// The toast reaches the thread through the toast field, so the field is set first.
			new IncomingToastThread(this).start();
		}
		blockList.close();
	}

	/**
	 * The number with its operator and state (or "Number not found."), placed by "pos"; the
	 * outgoing receiver uses it too.
	 */
	static Toast callerToast(Context context, String number) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String info = "Number not found.";
		String prefix = Photo_Recent_CallActivity.numberPrefix(number);
		// With no prefix, the toast keeps "Number not found.".
		if (prefix != null)
			// As in the call log, the last matching entry wins.
			for (CodeEntry entry : new StdCodeDatabase(context).findByPrefix(prefix))
				info = entry.getCountry() + "\n" + entry.getCity();

		Toast toast = Toast.makeText(context, number + "\n" + info, Toast.LENGTH_LONG);
		// "pos" must be "0", "1" or "2". Any other value throws from parseInt or the array index.
		toast.setGravity(GRAVITIES[Integer.parseInt(preferences.getString("pos", "0"))], 0, 0);
		return toast;
	}
}
