package com.zaldetec.my.caller.id;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the call picked on the recent-calls screen, with a button that calls its number.
 */
public class Photo_CallActivity extends ActionBarActivity {

	/**
	 * Key for the name column. Rows from the recent-calls screen keep the name or number under
	 * "phno".
	 */
	String nameKey = "phno";
	TextView nameView, numberView, operatorView, stateView;
	ImageView operatorIcon;
	Button callButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_call_details);

		nameView = (TextView) findViewById(R.id.name);
		numberView = (TextView) findViewById(R.id.number);
		operatorView = (TextView) findViewById(R.id.operator);
		stateView = (TextView) findViewById(R.id.state);
		operatorIcon = (ImageView) findViewById(R.id.operatorImage);
		callButton = (Button) findViewById(R.id.call);

		// A row without operator fields (or an out-of-range position) leaves the rest empty.
		try {
			HashMap row = selectedRow();
			nameView.setText(row.get(nameKey).toString());
			numberView.setText(row.get("no").toString());
			operatorView.setText(row.get("operator").toString());
			stateView.setText(row.get("state").toString());
			// icon holds a drawable resource id. The first missing field stops filling, so the
			// views after it stay empty.
			operatorIcon.setImageResource((Integer) row.get("icon"));
		} catch (Exception e) {
		}

		// Set outside the try, so the button works even when the row could not be shown.
		callButton.setOnClickListener(callListener());
	}

	/**
	 * The row picked on the recent-calls screen; its name (or number) is kept under "phno".
	 */
	HashMap selectedRow() {
		// Works only while the recent-calls screen's static list still holds a row at
		// selectedPosition.
		return (HashMap) Photo_Recent_CallActivity.callLogs.get(Photo_Recent_CallActivity.selectedPosition);
	}

	View.OnClickListener callListener() {
		return new CallClickListener(this);
	}
}
