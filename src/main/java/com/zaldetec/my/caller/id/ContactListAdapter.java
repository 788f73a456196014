package com.zaldetec.my.caller.id;

import android.app.Activity;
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
 * List adapter for the contacts screen and the recent-calls screen; every row is read from the
 * list passed in. Call-log rows also show their call type, date and duration.
 */
public class ContactListAdapter extends BaseAdapter {

	private LayoutInflater inflater; // responsible for converting the xml
										// layouts into Views
	final Activity activity;
	
	public ContactListAdapter(Activity activity, Context context, ArrayList items) {
		super();
		this.activity = activity;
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
			// fills the row from the map at this position
			HashMap row = (HashMap) items.get(position);
			holder.iconView.setImageDrawable(activity.getResources().getDrawable((Integer) row.get("icon")));
			holder.stateView.setText(row.get("state").toString());
			holder.numberView.setText(row.get("no").toString());
			holder.operatorView.setText(row.get("operator").toString());
			// Call-log rows keep the name (or number) under "phno" and carry a date.
			if (row.containsKey("date")) {
				holder.nameView.setText(row.get("phno").toString());
				holder.extraView.setText(row.get("date") + "  " + row.get("duration"));
				holder.extraView.setVisibility(View.VISIBLE);
				holder.callTypeIcon.setImageResource((Integer) row.get("calltype"));
				holder.callTypeIcon.setVisibility(View.VISIBLE);
			} else {
				holder.nameView.setText(row.get("name").toString());
				holder.extraView.setVisibility(View.GONE);
				holder.callTypeIcon.setVisibility(View.GONE);
			}
			
		}
		catch (Exception e) {
		}
		
		
		return convertView; // return the populated view to be displayed in
							// ListView
	}

}
