/*
 * On click, opens Photo_HomeActivity and finishes ExitActivity so it leaves the back stack.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {
	final ExitActivity activity;

	HomeButtonListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity.getApplicationContext(),
				Photo_HomeActivity.class);
		activity.startActivity(i);
		activity.finish();
	}
}
