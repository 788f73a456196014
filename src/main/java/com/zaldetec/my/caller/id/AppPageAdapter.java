/*
 * Builds each row of the exit page list from the AppInfo at that position, showing its icon and
 * name. A new row layout is inflated only when no recycled view is given, and its icon and name
 * views are cached in an AppViewHolder stored as the view's tag. The holder goes through the
 * activity's shared viewHolder field, which each getView call overwrites before using it. Icons
 * are fetched through the activity's imageLoader.
 */
package com.zaldetec.my.caller.id;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for the exit page that shows each linked app's picture and name with a pulsing icon.
 */
class AppPageAdapter extends ArrayAdapter {
	final ExitActivity activity;

	ArrayList items = new ArrayList();

	Context context;
	int layoutId;

	public AppPageAdapter(ExitActivity activity, Context context, int resource,
			ArrayList apps) {
		super(context, resource, apps);
		this.activity = activity;

		this.layoutId = resource;
		this.context = context;
		items = apps;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parents) {

		View appPageFliperView = convertView;

		if (appPageFliperView == null) {
			// The cast requires the context passed to the constructor to be an Activity; any other
			// Context throws ClassCastException on the first inflate.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			appPageFliperView = inflater.inflate(layoutId, parents, false);
			activity.viewHolder = new AppViewHolder();

			activity.viewHolder.icon = (ImageView) appPageFliperView
					.findViewById(R.id.exit_page_appicon);
			activity.viewHolder.name = (TextView) appPageFliperView
					.findViewById(R.id.exit_page_appname);
			appPageFliperView.setTag(activity.viewHolder);

		} else {
			activity.viewHolder = (AppViewHolder) appPageFliperView.getTag();
		}


		// Scales the icon from full size to 90% about its centre (pivot 0.5 of its own width and
		// height); with INFINITE repeats in REVERSE mode it shrinks over 600 ms and grows back,
		// again and again.
		Animation anim0 = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);

			activity.viewHolder.icon.startAnimation(anim0);
			anim0.setDuration(600L);
			anim0.setInterpolator(new LinearInterpolator());
			anim0.setRepeatCount(Animation.INFINITE);
			anim0.setRepeatMode(Animation.REVERSE);
		
		
		// Setting all values in listview

		 AppInfo app = (AppInfo)items.get(position);
		
		activity.imageLoader.displayImage(app.getIconUrl(), activity.viewHolder.icon);

		activity.viewHolder.name.setText(app.getName());
		
		// The plain float overload of setTextSize uses scaled pixels, so this is 18sp.
		activity.viewHolder.name.setTextSize(18);
		

		
		return appPageFliperView;
	}

}
