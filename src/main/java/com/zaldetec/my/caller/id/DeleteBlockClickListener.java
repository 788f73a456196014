/*
 * Handles a row's delete button in the blocked-numbers list by showing a Delete confirmation
 * dialog. OK gets a ConfirmDeleteListener carrying this row's position; cancel gets a
 * CancelDeleteListener, whose onClick is empty.
 */
package com.zaldetec.my.caller.id;

import android.app.AlertDialog;
import android.view.View;

/**
 * Custom class to implement onDeleteClickListener
 * */
class DeleteBlockClickListener implements View.OnClickListener {
	
	private final int position;
	final BlockedNumbersAdapter parent;
	
	DeleteBlockClickListener(BlockedNumbersAdapter parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					parent.fragment.getActivity());
			builder.setTitle("Delete");
			builder.setMessage("Do you want to delete block contact?");
			// position was fixed when the adapter created this listener, so OK acts on that row.
			builder.setPositiveButton("ok",new ConfirmDeleteListener(this, position));
			builder.setNegativeButton("cancel",new CancelDeleteListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception ignore) {
		}
	}
}
