/*
 * Stores the long-pressed row position in the static Photo_Recent_CallActivity.selectedPosition
 * and returns false. The press is therefore not consumed, and later long-press handling still
 * runs.
 */
package com.zaldetec.my.caller.id;

import android.view.View;
import android.widget.AdapterView;

class RecentItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final Photo_Recent_CallActivity activity;
	
	RecentItemLongClickListener(Photo_Recent_CallActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> l, View view, int position, long id) {
		Photo_Recent_CallActivity.selectedPosition = position;
		return false;
	}
}
