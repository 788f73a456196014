/*
 * Builds one list row per row of the fragment's blocked-number cursor, reading the fragment's
 * cursor field directly instead of keeping its own. Each row shows a number, a name, a one-letter
 * icon on a colored circle, and an unblock button. That button's DeleteBlockClickListener gets
 * this adapter and the row position. Rows are inflated fresh on every call rather than recycled.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Row adapter over the blocked-number cursor; column 1 holds the number and column 2 the name.
 */
class BlockedNumbersAdapter extends BaseAdapter{

	Context context;
	final BlockedNumbersFragment fragment;
	
	public BlockedNumbersAdapter(BlockedNumbersFragment blockedNumbersFragment, Context c) {
		super();
		fragment = blockedNumbersFragment;
		context= c;
	}

	public BlockedNumbersAdapter(BlockedNumbersFragment blockedNumbersFragment, BlockedNumbersFragment otherFragment) {
		super();
		fragment = blockedNumbersFragment;
	}
	@Override
	
	public int getCount() {
		// The count follows whatever cursor the fragment holds at the moment, so the fragment must
		// assign its cursor before setting this adapter.
		return fragment.cursor.getCount();
	}


	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v;
		try
		{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Creating view corresponding to the list item
		v = inflater.inflate(R.layout.photo_callblock_listview, parent, false);
		}
		catch (Exception e) {
			// If inflating fails, the recycled row is handed back as it was, and its unblock
			// button is rewired to this position.
			v = convertView;
			Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
			Button unblockBut = (Button) v.findViewById(R.id.deletebutton1);
			unblockBut.setOnClickListener(new DeleteBlockClickListener(this, position));
			return v;
			
		}
		
		try
		{

        TextView phoneNumberText = (TextView) v.findViewById(R.id.textview2);
        TextView nameText = (TextView) v.findViewById(R.id.textview3);
		// These views are written to the fragment's fields, so after a layout pass they refer only
		// to the most recently built row.
		fragment.circleLayout = (RelativeLayout) v.findViewById(R.id.circlerel);
		fragment.idIconText = (TextView) v.findViewById(R.id.idicon);

		// The cursor is shared with the fragment, and the getString calls below read whichever row
		// it points at, so it must be moved first.
		fragment.cursor.moveToPosition(position);
		
		try
		{
	       GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) fragment.circleLayout.getBackground())
		  			      .findDrawableByLayerId(R.id.shape_id);
		  			  // The colors cycle by position: with the fragment's eight colors, row 10
		  			  // gets colors[2].
		  			  gradientDrawable.setColor(fragment.colors[position % fragment.colors.length]);				
		}
		catch (Exception e) {
		}

		       phoneNumberText.setText(fragment.cursor.getString(1));
		        nameText.setText(fragment.cursor.getString(2));
		        try
		        {
		        	// The icon shows the first character of the number. A null or empty number
		        	// throws here, and the catch shows "U" in the icon and "Unknown" in place of
		        	// the number.
		        	fragment.idIconText.setText(fragment.cursor.getString(1).substring(0, 1).toUpperCase().trim());
		        }
		        catch (Exception e) {
		        	fragment.idIconText.setText("U");
		        	phoneNumberText.setText("Unknown");
				}

			
			
		}
		catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
			
		}
		Button unblockBut = (Button) v.findViewById(R.id.deletebutton1);
		unblockBut.setOnClickListener(new DeleteBlockClickListener(this, position));
		  return v;

	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	
}
