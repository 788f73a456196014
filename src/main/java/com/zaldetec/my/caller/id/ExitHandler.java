/*
 * Handles messages on its looper's thread: for what 0 it shows the activity's shuffled app list
 * when that list is non-empty, and it ignores other codes.
 */
package com.zaldetec.my.caller.id;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler
{
	final ExitActivity activity;

	ExitHandler(ExitActivity activity)
	{
		this.activity = activity;
	}

	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 0:
				if(activity.shuffledApps.size() > 0)
					activity.showItemList(activity.shuffledApps);
				break;
			
		}
	}
}
