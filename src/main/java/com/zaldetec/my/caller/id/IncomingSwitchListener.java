/*
 * Each click writes the switch's checked state through the activity's editor and commits it at
 * once. IncomingCallReceiver reads this key and treats a missing value as on.
 */
package com.zaldetec.my.caller.id;

import android.view.View;

/**
 * Saves the incoming switch's state under "inChecked".
 */
class IncomingSwitchListener implements View.OnClickListener {

	final Photo_SettingActivity activity;

	IncomingSwitchListener(Photo_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.editor.putBoolean("inChecked", activity.incomingSwitch.isChecked());
		activity.editor.commit();
	}
}
