/*
 * List adapter that shows linked apps as rows of icon and name, recycling rows through a
 * LinkViewHolder kept in each row's tag. The holder for the row being bound is also stored in the
 * home activity's loader field. The icon is loaded by handing its URL to the activity's
 * imageLoader.
 */
package com.zaldetec.my.caller.id;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter class for random linked apps
 *
 */
class LinkAdapter extends ArrayAdapter {
	
	final Photo_HomeActivity activity;
	
    Context context;
    int layoutId;
    /**
     * Replaced by the constructor's list, which is the same list given to super, so a position
     * indexes both.
     */
    ArrayList items = new ArrayList();

    public LinkAdapter(Photo_HomeActivity homeActivity, Context context,
                          int layoutresourceid, ArrayList item) {
        super(context, layoutresourceid, item);
        
        activity = homeActivity;
        
        this.layoutId = layoutresourceid;
        this.context = context;
        this.items = item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // context must be an Activity, because it is cast to get its LayoutInflater; any other
            // Context throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            activity.loader = new LinkViewHolder();
            activity.loader.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            activity.loader.name = (TextView) row.findViewById(R.id.bottom_name);

            row.setTag(activity.loader);

        } else {
            // A recycled row already carries its holder, so the findViewById lookups are skipped.
            activity.loader = (LinkViewHolder) row.getTag();
        }
        
        AppInfo pairs = (AppInfo) items.get(position);

        activity.imageLoader.displayImage(pairs.getIconUrl(), activity.loader.icon);

        activity.loader.name.setText(pairs.getName());
        return row;

    }
}
