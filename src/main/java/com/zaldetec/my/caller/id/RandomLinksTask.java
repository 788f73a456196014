/*
 * Background task that fetches the remote app list through the home activity. It picks up to three
 * distinct random entries into pendingList and records their indexes in linkItems. It then posts
 * message 0 to the activity's handler, so display happens on that handler's thread. Any exception
 * posts message 99 instead.
 */
package com.zaldetec.my.caller.id;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomLinksTask extends AsyncTask<Void, Void, Void> {
	
	final Photo_HomeActivity activity;
	
	RandomLinksTask(Photo_HomeActivity activity){
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
            activity.fetchRemoteApps();
            if (activity.appList.size() > 0) {
                Random random = new Random();

                // Both lists are rebuilt for each run, but only when the fetched list is
                // non-empty.
                activity.pendingList = new ArrayList<AppInfo>(3);
                activity.linkItems = new ArrayList<Integer>(3);

                int p;
                AppInfo pair;
                // pick up to 3 distinct random entries
                for (int i = 0; i < 3 && i < activity.appList.size(); ) {

                    // A repeated index adds nothing and leaves i unchanged, so the loop draws
                    // again. With 5 apps it draws until 3 different indexes are held; with 2 apps
                    // the size bound stops it after both are picked.
                    p = random.nextInt(activity.appList.size());

                    if (activity.linkItems.contains(p)) {
                        if (!activity.linkItems.contains(p)) {
                            activity.linkItems.add(p);
                            pair = (AppInfo) activity.appList.get(p);
                            activity.pendingList.add(pair);
                            i++;
                        }
                    } else {
                        activity.linkItems.add(p);
                        pair = (AppInfo) activity.appList.get(p);
                        activity.pendingList.add(pair);
                        i++;
                    }

                }
            }
            // Message 0 is sent even when nothing was fetched; the receiver checks pendingList's
            // size before showing it.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}
