/*
 * Builds the three styled string adapters, passing each one this factory and the context. The
 * centered and dropdown adapters use the app's simple_spinner_item layout, and the padded one uses
 * the platform's.
 */
package com.zaldetec.my.caller.id;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {
	public ArrayAdapter createSpinnerAdapter(String[] items, Context context) {
		return new CenteredSpinnerAdapter(this, context,
				R.layout.simple_spinner_item, items);
	}

	public ArrayAdapter createDropdownAdapter(String[] items, Context context) {
		return new CenteredDropdownAdapter(this, context,
				R.layout.simple_spinner_item, items);
	}

	public ArrayAdapter createPaddedAdapter(String[] items, Context context) {
		return new PaddedSpinnerAdapter(this, context,
				android.R.layout.simple_spinner_item, items);
	}
}
