package com.zaldetec.my.caller.id;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads apps off the UI thread, builds a shuffled copy, then reports to the activity handler
 * with what 0 on success or 99 on any exception.
 */
class RandomLoadTask extends AsyncTask<Void, Integer, Void> {
	final ExitActivity activity;

	RandomLoadTask(ExitActivity activity) {
		this.activity = activity;
	}

	protected Void loadItems(Void... v) {
		try {
			activity.loadApps();

			// With no apps the shuffled lists are left as they were, but message 0 is still
			// sent.
			if (activity.apps.size() > 0) {
				Random rnd = new Random();
				activity.shuffledApps = new ArrayList(activity.apps.size());
				activity.shuffledIndexes = new ArrayList(activity.apps.size());

				// take every index once, in random order
				int i = 0;
				// Draws random indexes until every one is taken once; an already drawn index is
				// retried, so the loop ends only when all sizes are covered. For 4 apps it may
				// draw 2, 0, 2 (retry), 3, 1.
				while (i < activity.apps.size()) {

					int p = rnd.nextInt(activity.apps.size());

					// The inner check repeats the outer one, so a duplicate always takes the
					// continue and i is not advanced.
					if (activity.shuffledIndexes.contains(p)) {
						if (activity.shuffledIndexes.contains(p)) {
							continue;
						}
					} else
						activity.shuffledIndexes.add(p);
					AppInfo c = (AppInfo) activity.apps.get(p);
					activity.shuffledApps.add(c);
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
