/*
 * Drives the block-list screen of Photo_Contact_BlockActivity under Robolectric and checks what
 * its lists show. startScreen builds the activity and drains the main looper. block opens the add
 * dialog, fills in a name and number, presses Block and returns the dialog so its field errors can
 * be read. The first test adds two entries, checks that a nine-digit number and an empty name are
 * refused, then deletes one row through its confirm dialog. The second test writes a log entry
 * into CallLogDatabase before the screen starts and checks that the log tab lists it.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {

	private Activity startScreen() {
		Activity activity = Robolectric.buildActivity(Photo_Contact_BlockActivity.class).setup().get();
		// Draining the main looper runs any work the screen posts during setup, so its lists are
		// filled before a test reads them.
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the add dialog, fills it and presses Block; returns the dialog. */
	private static Dialog block(Activity activity, String name, String number) {
		activity.findViewById(R.id.add_block_contact).performClick();
		// The add button opens a new dialog on each click, so the latest dialog is the one just
		// opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.contact_name)).setText(name);
		((EditText) dialog.findViewById(R.id.phone_number)).setText(number);
		dialog.findViewById(R.id.btn_block).performClick();
		idle();
		return dialog;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void addsValidNumbersRejectsInvalidOnesAndDeletesOneRow() {
		Activity activity = startScreen();
		ListView list = (ListView) activity.findViewById(R.id.number_block_listView);

		block(activity, "Asha", "9876543210");
		block(activity, "Ravi", "9821000000");
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		// Row 0 holds Asha, the first entry added, so in this case the list keeps the order of
		// adding.
		View row = adapter.getView(0, null, list);
		assertEquals("9876543210", text(row, R.id.textview2));
		assertEquals("Asha", text(row, R.id.textview3));

		// "987654321" has nine digits, one fewer than the two numbers accepted above, and the
		// refusal shows as an error on the number field.
		Dialog shortNumber = block(activity, "Bad", "987654321");
		assertNotNull(((EditText) shortNumber.findViewById(R.id.phone_number)).getError());
		Dialog noName = block(activity, "", "9876500000");
		assertNotNull(((EditText) noName.findViewById(R.id.contact_name)).getError());
		// Neither refused entry reached the list, so the count is still two.
		assertEquals(2, list.getAdapter().getCount());

		// Deleting row 0 first asks for confirmation, and the positive button confirms it; only
		// Ravi's number remains afterwards, so the right row was removed.
		list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The adapter is read again after the delete rather than reusing the earlier reference.
		adapter = list.getAdapter();
		assertEquals(1, adapter.getCount());
		assertEquals("9821000000", text(adapter.getView(0, null, list), R.id.textview2));
	}

	@Test
	public void blockedCallShowsOnTheLogTab() {
		// The log row is stored before startScreen so that the log tab finds it when the screen
		// loads.
		new CallLogDatabase(RuntimeEnvironment.getApplication()).open()
				.addCallLog("Asha", "9876543210", "01-02-2024 10:30");
		Activity activity = startScreen();

		ListView list = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Asha", text(row, R.id.textview1));
		assertEquals("9876543210", text(row, R.id.textview2));
		assertEquals("01-02-2024 10:30", text(row, R.id.textview3));
	}
}
