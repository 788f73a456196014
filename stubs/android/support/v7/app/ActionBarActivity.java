// Stand-in for appcompat's ActionBarActivity: a support FragmentActivity whose getSupportActionBar() reaches the platform action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
	public ActionBar getSupportActionBar() {
		return new ActionBar(getActionBar());
	}
}
