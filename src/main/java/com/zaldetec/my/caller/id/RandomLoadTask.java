package com.zaldetec.my.caller.id;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads contacts off the UI thread, builds a shuffled copy, then reports to the activity handler
 * with what 0 on success or 99 on any exception.
 */
class RandomLoadTask extends AsyncTask<Void, Integer, Void> {
	final ExitActivity activity;

	RandomLoadTask(ExitActivity activity) {
		this.activity = activity;
	}

	protected Void loadItems(Void... v) {
		try {
			activity.loadContacts();

			// With no contacts the shuffled lists are left as they were, but message 0 is still
			// sent.
			if (activity.contacts.size() > 0) {
				Random rnd = new Random();
				activity.shuffledContacts = new ArrayList(activity.contacts.size());
				activity.shuffledIndexes = new ArrayList(activity.contacts.size());

				// take every index once, in random order
				int i = 0;
				// Draws random indexes until every one is taken once; an already drawn index is
				// retried, so the loop ends only when all sizes are covered. For 4 contacts it may
				// draw 2, 0, 2 (retry), 3, 1.
				while (i < activity.contacts.size()) {

					int p = rnd.nextInt(activity.contacts.size());

					// The inner check repeats the outer one, so a duplicate always takes the
					// continue and i is not advanced.
					if (activity.shuffledIndexes.contains(p)) {
						if (activity.shuffledIndexes.contains(p)) {
							continue;
						}
					} else
						activity.shuffledIndexes.add(p);
					ContactInfo c = (ContactInfo) activity.contacts.get(p);
					activity.shuffledContacts.add(c);
					i++;

				}

			}

			// Sent from the background thread; the handler decides which thread handles it.
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}

		return null;
	}

	protected void handleResult(Void v) {
		super.onPostExecute(v);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadItems(params);
	}

	protected void onPostExecute(Void v) {
		handleResult(v);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
