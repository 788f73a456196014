/*
 * Builds one list row per row of the call-log fragment's cursor, read straight from the fragment's
 * field. Columns 0, 1 and 2 fill the name, number and date texts. The name's first letter goes in
 * a circle whose color cycles by position. Rows are inflated fresh on every call.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter{

	Context context;
	final CallLogFragment fragment;
	
	public CallLogAdapter(CallLogFragment callLogFragment, Context c) {
		super();
		fragment = callLogFragment;
		context= c;
	}

	public CallLogAdapter(CallLogFragment callLogFragment, CallLogFragment otherFragment) {
		super();
		fragment = callLogFragment;
	}
	@Override
	
	public int getCount() {
		return fragment.cursor.getCount();
	}


	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try
		{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Creating view corresponding to the list item
		v = inflater.inflate(R.layout.photo_calllogs_block_fragment, parent, false);
		}
		catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			// When inflating fails, the recycled row is returned unchanged, so the list shows its
			// old content.
			return v;
		}
		
		try
		{
				// The cursor is shared with the fragment, so it must point at this row before the
				// column reads below.
				fragment.cursor.moveToPosition(position);
				fragment.circleLayout = (RelativeLayout) v.findViewById(R.id.circlerel);
				fragment.initialText = (TextView) v.findViewById(R.id.idicon);
		        TextView nameText = (TextView) v.findViewById(R.id.textview1);
		        TextView contactNumberText = (TextView) v.findViewById(R.id.textview2);
		        TextView contactDateText = (TextView) v.findViewById(R.id.textview3);
		        
		        nameText.setText(fragment.cursor.getString(0));
		        contactNumberText.setText(fragment.cursor.getString(1));
		        contactDateText.setText(fragment.cursor.getString(2));
		        try
		        {
		        	// A null or empty name makes substring throw. The row then shows "U" in the
		        	// circle and "Unknown" as its name, while the number and date keep their
		        	// values.
		        	fragment.initialText.setText(fragment.cursor.getString(0).substring(0, 1).toUpperCase().trim());
		        }
		        catch (Exception e) {
		        	fragment.initialText.setText("U");
		        	nameText.setText("Unknown");
				}
			
			
		}
		catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return v;
		}
        
        
       try
       {
    	   // With eight colors, position 11 gets colors[3]. Any failure in this cast chain leaves
    	   // the circle's color as inflated.
    	   GradientDrawable gd = (GradientDrawable) ((LayerDrawable) fragment.circleLayout.getBackground())
  			      .findDrawableByLayerId(R.id.shape_id);
  			  gd.setColor(fragment.colors[position % fragment.colors.length]);
  			  
       }
       catch (Exception e) {
	}


		  return v;

	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	
}
