/*
 * Calls show() on the receiver's toast three times in a row with no delay; an exception is logged,
 * cancels the toast and stops the loop.
 */
package com.zaldetec.my.caller.id;

import android.util.Log;

class OutgoingToastRunnable implements Runnable {
	final OutgoingCallReceiver receiver;

	OutgoingToastRunnable(OutgoingCallReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		int p = 0;

			while (p < 3) {
				try {
					receiver.toast.show();
					p++;
				} catch (Exception e) {
					Log.e("LongToast", "", e);
					receiver.toast.cancel();
					break;
				}
			}		

	}

}
