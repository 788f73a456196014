/*
 * Caches the code and country text views of one country row.
 */
package com.zaldetec.my.caller.id;

import android.widget.TextView;

class CountryViewHolder { 
	final CountryListAdapter adapter;
    TextView codeView;
    TextView countryView;
    
    CountryViewHolder(CountryListAdapter adapter) {
    this.adapter = adapter;
    }
}
