package com.zaldetec.my.caller.id;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

/**
 * Reloads the static call-log list off the UI thread behind a modal progress dialog.
 */
class LoadCallLogTask extends AsyncTask{
	
	final Photo_Recent_CallActivity activity;
	
	LoadCallLogTask(Photo_Recent_CallActivity photoRecentCallActivity)
	{
		activity = photoRecentCallActivity;
	}
	
	/**
	 * Raw AsyncTask, so the arguments are ignored.
	 */
	protected Object doInBackground(Object... arg0) {
		try
		{
			// Cleared first so that loadCallLog rebuilds the list instead of adding to it.
			Photo_Recent_CallActivity.callLogs.clear();
		}
		catch (Exception e) {
		}
		
		activity.loadCallLog();
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		try
		{
		// Any exception here, including from a missing dialog, is swallowed, and the adapter is
		// then not set.
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// An empty list shows the message and attaches no adapter.
		if (Photo_Recent_CallActivity.callLogs.size() <= 0) {
			// This task only ever makes the text visible and never hides it again.
			activity.infoText.setText("NO CALL LOGS EXISTS.");
			activity.infoText.setVisibility(View.VISIBLE);
			return;
		} 
		
		// The adapter gets the static list itself, not a copy.
		activity.callLogList.setAdapter(new ContactListAdapter(activity, activity.appContext, Photo_Recent_CallActivity.callLogs));
		}
		catch (Exception e) {
		}
	}

	@Override
	protected void onPreExecute() {
		
		try
		{
		// Not cancelable, so the dialog stays until onPostExecute dismisses it.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		}
		catch (Exception e) {
		}
	}

}
