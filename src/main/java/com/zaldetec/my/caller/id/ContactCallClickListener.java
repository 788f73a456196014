/*
 * Dials the number in the contact-call activity's numberView. It fires ACTION_CALL with the
 * trimmed text after tel:, and on any exception shows a toast instead.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Custom class to implement callClickListener
 * */
class ContactCallClickListener implements View.OnClickListener {

	final Photo_Contact_CallActivity activity;
	
	ContactCallClickListener(Photo_Contact_CallActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onClick(View v) {


        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Trimming means " 555 " becomes tel:555; empty text still produces a bare tel: URI.
            intent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
