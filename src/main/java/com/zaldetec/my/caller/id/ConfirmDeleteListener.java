/*
 * Runs when OK is pressed in the delete dialog. It reaches the blocked-numbers fragment through
 * the DeleteBlockClickListener and its adapter. It then deletes the contact at the captured
 * position and reloads the list.
 */
package com.zaldetec.my.caller.id;

import android.content.DialogInterface;
import android.widget.Toast;

class ConfirmDeleteListener implements DialogInterface.OnClickListener{
	
	private final int position;
	final DeleteBlockClickListener parent;
		
	ConfirmDeleteListener(DeleteBlockClickListener parent,int position){
		this.parent = parent;
		this.position = position;		
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
    	
		try {
    		// The cursor must be on the row before column 0 is read as the key for deleteContact.
    		parent.parent.fragment.cursor.moveToPosition(position);
    		parent.parent.fragment.callDatabase.deleteContact(parent.parent.fragment.cursor.getString(0));
			parent.parent.fragment.loadBlockedNumbers();
		}catch (Exception e) {
			Toast.makeText(parent.parent.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		}
	}	
}
