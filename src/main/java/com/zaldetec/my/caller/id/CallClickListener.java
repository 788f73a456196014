/*
 * Places a call to the number shown in the call activity's numberView by firing ACTION_CALL with a
 * tel: URI. On failure it shows a toast and logs the exception message.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Custom class to implement callClickListener
 */
class CallClickListener implements View.OnClickListener {
	
	final Photo_CallActivity activity;
	
	CallClickListener(Photo_CallActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // The text is trimmed before the prefix is added, so " 12345 " dials tel:12345.
            intent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
