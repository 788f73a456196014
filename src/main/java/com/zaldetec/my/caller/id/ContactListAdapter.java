package com.zaldetec.my.caller.id;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List adapter for the contacts screen. The item count comes from the list passed in, but every
 * row is read from the static Photo_All_ContactsActivity.contactList, so both have to hold the
 * same entries.
 */
public class ContactListAdapter extends BaseAdapter {

	private LayoutInflater inflater; // responsible for converting the xml
										// layouts into Views
	final Photo_All_ContactsActivity activity;
	
	public ContactListAdapter(Photo_All_ContactsActivity photo_All_ContactsActivity, Context context, ArrayList items) {
		super();
		activity = photo_All_ContactsActivity;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	private ArrayList items; // Stores the HashMaps from the ArrayList

	public int getCount() { // get the amount of rows in the list
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position; // position of the item in the list
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// check to see if the reused view is null or not, if is not null then
		// reuse it
		if (convertView == null) {	
			// If inflating fails, holder stays null and the fill step below throws silently, so a
			// null view is returned.
			try
			{
				convertView = inflater.inflate(R.layout.photo_calllog_list_item, null);
	
				holder = new ViewHolder(this);
	
				holder.callTypeIcon = (ImageView) convertView.findViewById(R.id.calltype);
				holder.iconView = (ImageView) convertView.findViewById(R.id.icon); // contact icon
				holder.nameView = (TextView) convertView.findViewById(R.id.tv1); // contact name
				holder.extraView = (TextView) convertView.findViewById(R.id.tv2);
				holder.stateView = (TextView) convertView.findViewById(R.id.tv3);
				holder.numberView = (TextView) convertView
						.findViewById(R.id.tv4); // contact number
				holder.operatorView = (TextView) convertView
						.findViewById(R.id.tv5); // operator
	
				// sets the ViewHolder to the current view, so when you reuse the
				// view above, it will reuse it the holder with the items in it
				convertView.setTag(holder);
			}
			catch (Exception e) {
			}

		} else {
			// Reused rows must carry a ViewHolder tag set by the branch above.
			holder = (ViewHolder) convertView.getTag();
		}

		try
		{
			// fills the row from the contact at this position
			holder.iconView.setImageDrawable(activity.getResources().getDrawable((Integer) ((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("icon")));
			holder.nameView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("name").toString());
			// Hidden every time because a reused row may be shared with the call log layout.
			holder.extraView.setVisibility(View.GONE);
			holder.callTypeIcon.setVisibility(View.GONE);
			holder.stateView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("state").toString());
			holder.numberView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("no").toString());
			holder.operatorView.setText(((HashMap) Photo_All_ContactsActivity.contactList.get(position)).get("operator").toString());
			
		}
		catch (Exception e) {
		}
		
		
		return convertView; // return the populated view to be displayed in
							// ListView
	}

}
