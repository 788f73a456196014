/*
 * Adapts a list of search result rows for the ISD code fragment's ListView. Count and item lookups
 * use the list passed in, while getView reads each row's text from fragment.searchResults by the
 * keys "isdcodeval" and "country". IsdSearchListener passes that same searchResults list, so both
 * refer to one list.
 */
package com.zaldetec.my.caller.id;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends BaseAdapter {
	final IsdCodeFragment fragment;
    /*inflater is a LayoutInflater object used to inflate the layout
     * where you want to display the ListView.*/
    private LayoutInflater inflater;
    private ArrayList items;
   
    //Constructor that gets the search result rows of the fragment
    public CountryListAdapter (IsdCodeFragment fragment, Context ctext, ArrayList items) {
    	this.fragment = fragment;
        this.items = items;
        inflater = LayoutInflater.from(ctext);
    }
   
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its ID, so IDs are 0 to getCount() minus 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder holder;

        // Inflation and view lookup happen only for a new row; recycled rows reuse the holder kept
        // in their tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.photo_country_list, null);
            holder = new CountryViewHolder(this);

            holder.codeView = (TextView) convertView.findViewById(R.id.tv2);
            holder.countryView = (TextView) convertView.findViewById(R.id.tv1);

            convertView.setTag(holder);

        } else {
            holder = (CountryViewHolder) convertView.getTag();
        }

        // A row missing either key makes get return null and toString throw; the catch leaves that
        // row with its previous text.
        try {
            
            holder.codeView.setText(((HashMap<String, String>) fragment.searchResults
            		.get(position)).get("isdcodeval").toString());
            holder.countryView.setText(((HashMap<String, String>) fragment.searchResults
            		.get(position)).get("country").toString());

        } catch (Exception exception) {
        }

        return convertView;
    }

}
