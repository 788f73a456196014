/*
 * Runs on its own thread and shows the receiver's toast five times, sleeping 1850 ms after each
 * show. Any exception is logged and cancels the toast.
 */
package com.zaldetec.my.caller.id;

import android.util.Log;

class IncomingToastThread extends Thread {
	final IncomingCallReceiver receiver;

	IncomingToastThread(IncomingCallReceiver receiver) {
		super();
		this.receiver = receiver;
	}

	@Override
	public void run() {
		int p = 0;
		while (p < 5) {
			try {
				if (receiver.toast != null) {
					receiver.toast.show();
					sleep(1850);
					p++;
				}
			} catch (Exception e) {
				Log.e("LongToast", "", e);
				receiver.toast.cancel();
				break;
			}
		}
	}

}
