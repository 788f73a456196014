package com.zaldetec.my.caller.id;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

/**
 * Imports the bundled sheet off the UI thread behind a progress dialog, then marks the import done
 * in "myPrefs" and opens the home screen.
 */
class ImportContactsTask extends AsyncTask<String, Void, Void> {

	final Photo_SplashActivity activity;

	ImportContactsTask(Photo_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		try {
			// Because the dialog is not cancelable, the user cannot leave it while the import
			// runs.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception e) {
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		activity.importContacts();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Errors from dismissing are swallowed, so the flag is still saved and the home screen
		// still opens.
		try {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		SharedPreferences.Editor editor = activity.appPrefs.edit();
		// Set after importContacts returns, whatever it stored.
		editor.putBoolean("isOlddata2", true);
		// commit writes synchronously, so the flag is on disk before the home screen opens.
		editor.commit();
		activity.openHomeScreen();
	}
}
