/*
 * Gives a spinner centered black text: drop-down rows also get a white background, while the
 * closed view keeps the background of its layout. The factory builds it with the app's own spinner
 * item layout, whose view must be a TextView for the casts to work.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredSpinnerAdapter extends ArrayAdapter 
{
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) 
	{
		View view = super.getDropDownView(position, convertView, parent);
		
		((TextView)view).setGravity(Gravity.CENTER);
		
		((TextView)view).setBackgroundColor(Color.WHITE);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		// No background is set here, so only the drop-down rows are painted white.
		view = super.getView(position, view, parent);
		
		((TextView)view).setGravity(Gravity.CENTER);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	final SpinnerAdapterFactory factory;

	CenteredSpinnerAdapter(SpinnerAdapterFactory factory, Context context, int resource, String items[]) 
	{
		super(context, resource, items);
		
		this.factory = factory;
		
		
	}
}
