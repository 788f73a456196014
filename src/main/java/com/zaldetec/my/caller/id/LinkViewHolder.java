package com.zaldetec.my.caller.id;

import android.widget.ImageView;
import android.widget.TextView;

/** View holder class for storing a linked app's icon and name */
class LinkViewHolder {

	/**
	 * Cached row views; one holder is stored in each row's tag.
	 */
	ImageView icon;
	/**
	 * Filled by LinkAdapter from R.id.bottom_name, and null if the layout lacks that id.
	 */
	TextView name;
}
