/*
 * Each click writes the switch's checked state through the activity's editor and commits it at
 * once. OutgoingCallReceiver reads this key and treats a missing value as on.
 */
package com.zaldetec.my.caller.id;

import android.view.View;

/**
 * Saves the outgoing switch's state under "outChecked".
 */
class OutgoingSwitchListener implements View.OnClickListener {

	final Photo_SettingActivity activity;

	OutgoingSwitchListener(Photo_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.editor.putBoolean("outChecked", activity.outgoingSwitch.isChecked());
		activity.editor.commit();
	}
}
