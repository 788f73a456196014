package com.zaldetec.my.caller.id;

import android.widget.ImageView;
import android.widget.TextView;

/** View holder class for storing contact details */
class ContactViewHolder {

	/**
	 * Cached row views; one holder is stored in each row's tag.
	 */
	ImageView icon;
	TextView name;
}
