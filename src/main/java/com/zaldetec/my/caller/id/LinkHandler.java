/*
 * Acts only on message 0: it shows the home activity's pendingList through showLinkLayout if the
 * list is non-empty. Other codes, including 99 from RandomLinksTask, are ignored.
 */
package com.zaldetec.my.caller.id;

import android.os.Handler;
import android.os.Message;

class LinkHandler extends Handler {
	
	final Photo_HomeActivity activity;
	
	LinkHandler(Photo_HomeActivity activity){
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:

                if (activity.pendingList.size() > 0)
                    activity.showLinkLayout(activity.pendingList);
                break;

        }
    }
}
