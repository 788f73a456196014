/*
 * Lists call-log entries read from CallLogDatabase and shows an empty-state text when there are
 * none. The view is built in onCreateView without loading any data. loadCallLogs runs on each
 * resume: it closes the previous cursor, queries a new one and sets a fresh CallLogAdapter. That
 * adapter reads the cursor, the row views and the color table from this fragment's fields.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment{

	ListView listView;
	public Context appContext;
	Cursor cursor;
	TextView initialText;
	RelativeLayout circleLayout;
	TextView emptyView;
	Integer selectedIndex;
	CallLogDatabase callDatabase;
	
	
	CallLogAdapter adapter;
	/**
	 * The adapter picks from these eight colors by row position modulo eight.
	 */
	int colors[] = new int[] {Color.parseColor("#00FFFF"),Color.parseColor("#DDA0DD"),Color.parseColor("#9ACD32"),Color.parseColor("#CD853F"),Color.parseColor("#6495ED"),Color.parseColor("#FFC0CB"),Color.parseColor("#8FBC8F"),Color.parseColor("#E9967A")};

	@Override
	public void onResume() {
		super.onResume();
		try
		{
			// Loading on every resume means entries added while another screen was showing appear
			// when this one returns.
			loadCallLogs();
		}
		catch (Exception e) {
		}
	}
	@Override
	public View onCreateView(final LayoutInflater inflater,
	        final ViewGroup container, Bundle savedInstanceState) {
		
		appContext = getActivity().getApplicationContext();
		final View view = inflater.inflate(R.layout.photo_calllog_fragment, container, false);
		// The database is opened here and kept open until the view is destroyed.
		callDatabase = new CallLogDatabase(getActivity());
		callDatabase.open();
		
		listView = (ListView)view.findViewById(R.id.listView1);
		emptyView = (TextView) view.findViewById(R.id.textview);
		
		
        return view;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This close pairs with the open in onCreateView, so a later onCreateView creates and
		// opens a new instance.
		callDatabase.close();
	}
	
	void loadCallLogs(){
		try
		{
			// The adapter reads this field directly, so it has to be assigned before the new
			// adapter is set; the previous load's cursor is closed first.
			if(cursor != null)
				cursor.close();
			cursor = callDatabase.getCallLogs();
		adapter= new CallLogAdapter(CallLogFragment.this,getActivity());
		try
		{
			if(cursor.getCount()>0)
			{
				emptyView.setVisibility(View.GONE);
			}
			else{
				emptyView.setVisibility(View.VISIBLE);
			}
			
			
		}
		catch (Exception e3) {
		}
		
		
		listView.setAdapter(adapter);
		
		
		}
		catch (Exception e2) {
		}
	}
   
}
