/*
 * On creation the screen lays out its view, sets up the shared image loader if needed, wires the
 * home button and starts RandomLoadTask with this activity. loadApps takes the shared AppInfo
 * list, and showItemList puts a given list into the grid.
 */
package com.zaldetec.my.caller.id;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Exit screen: the linked apps in random order, a button home, and Back asks before leaving.
 */
public class ExitActivity extends Activity {

	ArrayList apps;
	ArrayList shuffledApps = new ArrayList();
	ArrayList shuffledIndexes = new ArrayList();

	Handler handler = new ExitHandler(this);

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	AppViewHolder viewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_exit);

		// Photo_HomeActivity normally sets the loader up; this screen may also be opened on its own.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}

		Button homeButton = (Button) findViewById(R.id.exit_home);
		homeButton.setOnClickListener(new HomeButtonListener(this));

		new RandomLoadTask(this).execute();
	}

	void loadApps() {
		// Keeps a reference to the static AppInfo list, not a copy, so later changes to that
		// list's contents show here.
		apps = AppInfo.getApps();
	}

	void showItemList(ArrayList items) {
		GridView gridView = (GridView) findViewById(R.id.exit_gridview);
		// Each call replaces any earlier adapter with a new one.
		gridView.setAdapter(new AppPageAdapter(this, this, R.layout.exit_page_listitem, items));
	}

	@Override
	public void onBackPressed() {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?")
				.create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						finish();
					}
				});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				new DialogDismissListener(this, dialog));
		dialog.show();
	}
}
