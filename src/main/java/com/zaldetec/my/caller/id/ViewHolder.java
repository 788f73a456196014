/*
 * Caches one contact-list row's icon, text and call-type views. It is stored as the row's tag, so
 * a recycled row skips the view lookups.
 */
package com.zaldetec.my.caller.id;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final ContactListAdapter adapter;
	
	ImageView iconView;
	TextView nameView;
	TextView numberView;
	TextView operatorView;
	TextView stateView;
	TextView extraView;
	ImageView callTypeIcon;
	
	ViewHolder(ContactListAdapter contactListAdapter)
	{
		adapter = contactListAdapter;
	}
}
