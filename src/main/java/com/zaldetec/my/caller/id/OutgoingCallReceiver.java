package com.zaldetec.my.caller.id;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * Shows the dialled number's operator and state while "outChecked" is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	/**
	 * Set before OutgoingToastRunnable runs, since the runnable is handed this receiver.
	 */
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing key counts as on, the same default as for incoming calls.
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", true)) {
			toast = IncomingCallReceiver.callerToast(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
			// onReceive runs on the main thread, where the toast is shown.
			new OutgoingToastRunnable(this).run();
		}
	}
}
