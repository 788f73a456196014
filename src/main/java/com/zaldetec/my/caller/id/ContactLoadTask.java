/*
 * Loads the contact list on a background thread and then shows it in Photo_All_ContactsActivity.
 * onPreExecute shows a progress dialog that cannot be cancelled. doInBackground clears the
 * activity's static contactList and calls fetchContacts to refill it. onPostExecute dismisses the
 * dialog and then either shows an empty message or sets a ContactListAdapter over the list.
 */
package com.zaldetec.my.caller.id;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactLoadTask extends AsyncTask{
	
	final Photo_All_ContactsActivity activity;
	
	ContactLoadTask(Photo_All_ContactsActivity photoAllContactsActivity)
	{
		activity = photoAllContactsActivity;
	}
	
	protected String loadContacts(String... strs)
	{
		try
		{
			Photo_All_ContactsActivity.contactList.clear();
		}
		catch (Exception e) {
		}
		
		try
		{
			
			activity.fetchContacts();
			
		}
		catch (Exception e) {
			
			e.toString();
			}

		// The result is the activity's resultMessage as it stands after fetching. It is passed on
		// to showContacts.
		return activity.resultMessage;
	}
	
	protected void showContacts(String response) {
		try
		{
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// An empty list stops here, after the progress dialog is gone, so no adapter is set.
		if (Photo_All_ContactsActivity.contactList.size() <= 0) {
			activity.emptyText.setText("NO CONTACTS EXISTS.");
			activity.emptyText.setVisibility(View.VISIBLE);
			return;
		} 
			
		}
		catch (Exception e) {
			return;
		}
		try {
			activity.contactsListView.setAdapter(new ContactListAdapter(activity, activity.appContext, Photo_All_ContactsActivity.contactList));
		} catch (Exception e) {
			try
			{
				activity.emptyText
				.setText("Exception occured while retriving your contacts.");
		activity.emptyText.setVisibility(View.VISIBLE);
			
		}
		catch (Exception e2) {
		}
		}
		
	}
		
	protected Object doInBackground(Object... arg0) {
		return loadContacts((String[]) arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		showContacts((String)result);
	}

	@Override
	protected void onPreExecute() {
		
		try
		{
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
		}
		catch (Exception e) {
		}
	}

}
