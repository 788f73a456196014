package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped linked app, whose package is held in its number.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {

	final Photo_HomeActivity activity;
	ArrayList items;

	LinkItemClickListener(Photo_HomeActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// items must be the same list the grid shows, or position selects a different app.
		AppInfo item = (AppInfo) items.get(position);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ item.getPackageName())));
	}
}
