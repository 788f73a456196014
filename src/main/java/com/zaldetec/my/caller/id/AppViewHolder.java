/*
 * Caches the icon and name views of one exit page row.
 */
package com.zaldetec.my.caller.id;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	ImageView icon;
	TextView name;
}
