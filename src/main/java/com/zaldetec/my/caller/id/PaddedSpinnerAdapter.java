/*
 * Styles a spinner built on the platform's simple spinner item. Both the closed view and the
 * drop-down rows take their text color from the backroundcolor resource. Drop-down rows are
 * centered on white, and the closed view keeps its layout's gravity and gets a 10-pixel left
 * padding.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class PaddedSpinnerAdapter extends ArrayAdapter 
{
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) 
	{
		View view = super.getDropDownView(position, convertView, parent);
		
		((TextView)view).setGravity(Gravity.CENTER);
		
		((TextView)view).setBackgroundColor(Color.WHITE);
		
		((TextView)view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
		
		return view;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		view = super.getView(position, view, parent);
		
		((TextView)view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
		
		((TextView)view).setPadding(10, 0, 0, 0);
		
		return view;
	}

	final SpinnerAdapterFactory factory;
	
	PaddedSpinnerAdapter(SpinnerAdapterFactory factory, Context context, int resource, String items[]) 
	{
		super(context, resource, items);
		
		this.factory = factory;
	}
}
