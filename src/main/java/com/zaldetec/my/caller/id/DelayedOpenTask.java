package com.zaldetec.my.caller.id;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread, so the home screen is opened on the UI thread.
 */
class DelayedOpenTask extends TimerTask {

	final Photo_SplashActivity activity;

	DelayedOpenTask(Photo_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The task holds the activity until the Timer fires, even if the activity has been
				// closed.
				activity.openHomeScreen();
			}
		});
	}
}
