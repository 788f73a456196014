/*
 * Robolectric tests for the app's settings. The first test uses two Photo_SettingActivity
 * instances in a row: the first changes a switch and the position spinner, and the second must
 * show those values again, because both read the same default SharedPreferences. The second test
 * checks that the padded spinner adapter colours its text, and the third checks that
 * PreferenceClass lists the three preference keys that the first test reads.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void switchesAndPositionAreSavedAndShownAgain() {
		// setup() takes the activity through create, start and resume, so the views exist and
		// their listeners are attached before the checks.
		Photo_SettingActivity activity = Robolectric.buildActivity(Photo_SettingActivity.class).setup().get();
		Switch incoming = activity.findViewById(R.id.incoming);
		Spinner position = activity.findViewById(R.id.infoPos);
		// These are the first-run defaults; Robolectric clears preferences between tests, so
		// nothing is stored yet.
		assertTrue(incoming.isChecked());
		assertTrue(((Switch) activity.findViewById(R.id.outgoing)).isChecked());
		assertEquals("TOP", position.getSelectedItem());

		incoming.performClick();
		position.setSelection(2);
		// Spinner selection callbacks are posted, so the main looper must run before the
		// preferences are read.
		shadowOf(Looper.getMainLooper()).idle();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The default is true, so only a stored false passes.
		assertFalse(prefs.getBoolean("inChecked", true));
		// The position is saved as the index in string form ("2"), not as the label.
		assertEquals("2", prefs.getString("pos", null));

		Photo_SettingActivity again = Robolectric.buildActivity(Photo_SettingActivity.class).setup().get();
		assertFalse(((Switch) again.findViewById(R.id.incoming)).isChecked());
		assertTrue(((Switch) again.findViewById(R.id.outgoing)).isChecked());
		// Index 2 is saved, so the label shown should be "BOTTOM".
		assertEquals("BOTTOM", ((Spinner) again.findViewById(R.id.infoPos)).getSelectedItem());
	}

	@Test
	public void paddedPositionAdapterShowsTheAppColour() {
		Context context = RuntimeEnvironment.getApplication();
		ArrayAdapter adapter = new SpinnerAdapterFactory().createPaddedAdapter(new String[] {"TOP"}, context);
		FrameLayout parent = new FrameLayout(context);
		int colour = context.getResources().getColor(R.color.backroundcolor);
		assertEquals(colour, ((TextView) adapter.getView(0, null, parent)).getCurrentTextColor());
		// The closed view and the drop-down row are built separately, so both are checked.
		assertEquals(colour, ((TextView) adapter.getDropDownView(0, null, parent)).getCurrentTextColor());
	}

	@Test
	public void preferenceScreenListsTheThreeSettings() {
		PreferenceClass activity = Robolectric.buildActivity(PreferenceClass.class).setup().get();
		// The screen must hold exactly three preferences, so adding one fails this test.
		assertEquals(3, activity.getPreferenceScreen().getPreferenceCount());
		assertNotNull(activity.findPreference("inChecked"));
		assertNotNull(activity.findPreference("outChecked"));
		assertNotNull(activity.findPreference("pos"));
	}
}
