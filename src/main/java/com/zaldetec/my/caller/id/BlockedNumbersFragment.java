/*
 * Shows the blocked numbers stored in CallLogDatabase as a list and lets the user add one through
 * a dialog. The database is opened when the view is created and closed when it is destroyed.
 * loadBlockedNumbers replaces the shared cursor and sets a new adapter. It runs on view creation,
 * on every resume and after a save. The dialog's views and the current row's views live in package
 * fields that the adapter and listeners read and write. A contact picked from another activity
 * fills the dialog's name and number inputs.
 */
package com.zaldetec.my.caller.id;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {
   
	ImageView addContactButton;
	ListView listView;
	public Context appContext;
	Cursor cursor;
	TextView idIconText;
	Button blockButton, cancelButton,pickContactButton;
	RelativeLayout circleLayout;
	TextView emptyText, statusText;
	EditText numberInput, nameInput;
	protected int contactPickRequestCode;
	Integer pendingId;
	
	BlockedNumbersAdapter adapter;
	CallLogDatabase callDatabase;
	/**
	 * Eight circle colors, one per row by position modulo this length.
	 */
	int colors[] = new int[] {Color.parseColor("#00FFFF"),Color.parseColor("#DDA0DD"),Color.parseColor("#9ACD32"),Color.parseColor("#CD853F"),Color.parseColor("#6495ED"),Color.parseColor("#FFC0CB"),Color.parseColor("#8FBC8F"),Color.parseColor("#E9967A")};

	@Override
	public void onResume() {
		super.onResume();
		try
		{
			loadBlockedNumbers();
		}
		catch (Exception e) {
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		appContext = getActivity().getApplicationContext();
		final View view = inflater.inflate(R.layout.photo_numbers_block_fragment, container, false);
		
		callDatabase = new CallLogDatabase(getActivity());
		callDatabase.open();
		listView = (ListView)view.findViewById(R.id.number_block_listView);
		
		emptyText = (TextView)view.findViewById(R.id.text);
		// Loaded here so the list fills on creation, and again from onResume().
		loadBlockedNumbers();

		addContactButton = (ImageView) view.findViewById(R.id.add_block_contact);
		addContactButton.setOnClickListener(new AddBlockDialogListener(this));			
			
        return view;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		callDatabase.close();
	}
	
	 void loadBlockedNumbers(){
			try
			{
				// The previous cursor is closed before it is replaced, so each reload leaves only
				// one cursor open.
				if(cursor != null)
					cursor.close();
				cursor = callDatabase.getBlockedNumbers();
			adapter= new BlockedNumbersAdapter(BlockedNumbersFragment.this,getActivity());
			try
			{
				// The empty-state text shows only when the query returns no rows.
				if(cursor.getCount()>0)
				{
					emptyText.setVisibility(View.GONE);
				}
				else{
					emptyText.setVisibility(View.VISIBLE);
				}
				
				
			}
			catch (Exception e3) {
			}
			
			// A new adapter makes the list read the count and rows again from the new cursor.
			listView.setAdapter(adapter);
			
			}
			catch (Exception e2) {
			}
		}
	 @Override
	  public void onActivityResult(int request, int result, Intent input) {
	  
	  super.onActivityResult(request, result, input);
	  
	  try
	  {
	  if (request == contactPickRequestCode) {

	   if (result == Activity.RESULT_OK) {

	   Cursor cursor = getActivity().getContentResolver().query(input.getData(), null, null, null, null);
	     
	   if (cursor.getCount() >0) {
	     
	       // If the picked result has several rows, each one overwrites the inputs, so the last
	       // row's values remain.
	       while (cursor.moveToNext()) {
	   String name = cursor.getString(cursor.getColumnIndex("display_name"));
	   String no = cursor.getString(cursor.getColumnIndex("data1"));
	   nameInput.setText(name);
	   numberInput.setText(no);

	  }
	     
	   }
	   cursor.close();
	  }
	  }
	  }
	  catch (Exception e) {
	}

	  
	 }

}
