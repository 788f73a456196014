/*
 * Wraps a string array for a spinner and restyles each row the base ArrayAdapter returns:
 * drop-down rows get centered black text on white, while the closed view gets centered black text
 * on its layout's own background.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredDropdownAdapter extends ArrayAdapter 
{

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) 
	{
		// Styles are set again on every call, so a recycled row keeps the same look; the casts
		// require the row layout to be a TextView.
		View view = super.getDropDownView(position, convertView, parent);
		
		((TextView)view).setGravity(Gravity.CENTER);
		
		((TextView)view).setBackgroundColor(Color.WHITE);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		view = super.getView(position, view, parent);
		
		((TextView)view).setGravity(Gravity.CENTER);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	final SpinnerAdapterFactory factory;

	CenteredDropdownAdapter(SpinnerAdapterFactory factory, Context context, int resource, String items[]) 
	{
		super(context, resource, items);
		
		this.factory = factory;
	}
}
