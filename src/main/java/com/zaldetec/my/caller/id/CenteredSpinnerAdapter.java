package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Array adapter that centres text in black; dropdown rows also get a white background.
 */
class CenteredSpinnerAdapter extends ArrayAdapter 
{
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) 
	{
		// The cast assumes the item layout's root is a TextView; any other root throws
		// ClassCastException.
		View view = super.getDropDownView(position, convertView, parent);
		
		((TextView)view).setGravity(17);
		
		((TextView)view).setBackgroundColor(-1);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) 
	{
		view = super.getView(i, view, viewgroup);
		
		((TextView)view).setGravity(17);
		
		((TextView)view).setTextColor(Color.BLACK);
		
		return view;
	}

	final SpinnerAdapterFactory factory;

	CenteredSpinnerAdapter(SpinnerAdapterFactory spinneradapterfactory, Context context, int i, String as[]) 
	{
		super(context, i, as);
		
		factory = spinneradapterfactory;
		
		
	}
}
