/*
 * Tests the recent-calls screen against TableProvider, registered under the call-log authority;
 * ContactsTest reuses the same provider for contacts. Calls go in through the ContentResolver with
 * a number, type and date, the screen loads them on an AsyncTask, and waitForLoad waits until that
 * load is done. The first test checks newest-first order, the icon for each call type and the
 * operator and state lookup. It also checks adding a row to the block list from the context menu
 * and dialing from the details screen. The second test pins the output of numberPrefix for several
 * number forms.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {

	/** Call log and contacts provider: one in-memory table. */
	public static class TableProvider extends ContentProvider {
		/**
		 * SQLiteDatabase.create(null) makes an in-memory database tied to this provider instance,
		 * so each test's provider starts empty.
		 */
		SQLiteDatabase db = SQLiteDatabase.create(null);
		public boolean onCreate() {
			// The columns have no types, so SQLite accepts any value; display_name and data1 are
			// the columns behind Phone.DISPLAY_NAME and Phone.NUMBER, so one table serves both
			// call-log and contact queries.
			db.execSQL("create table t (name, number, type, date, duration, display_name, data1)");
			return true;
		}
		/**
		 * The Uri is ignored, while projection, selection, arguments and sort order go straight to
		 * the table, so SQLite applies the screen's own ordering.
		 */
		public Cursor query(Uri u, String[] p, String s, String[] a, String order) { return db.query("t", p, s, a, null, null, order); }
		/**
		 * Returns the given Uri with the new row id appended.
		 */
		public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, db.insert("t", null, v)); }
		public String getType(Uri u) { return null; }
		/**
		 * Delete and update change nothing and report zero rows.
		 */
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/** The serial executor runs this after the screen's AsyncTask. */
	static void waitForLoad() throws Exception {
		FutureTask<Void> after = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(after);
		// get has no timeout here, so it blocks until every task queued before it has run.
		after.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static int image(View row, int id) {
		// getCreatedFromResId gives the drawable's resource id, so tests compare it with
		// R.drawable values.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void addCall(String number, int type, long date) {
		ContentValues v = new ContentValues();
		v.put(Calls.NUMBER, number);
		v.put(Calls.TYPE, type);
		v.put(Calls.DATE, date);
		RuntimeEnvironment.getApplication().getContentResolver().insert(Calls.CONTENT_URI, v);
	}

	private void assertRow(ListView list, int i, String number, int type, String operator, String state) {
		View row = list.getAdapter().getView(i, null, list);
		assertEquals(number, text(row, R.id.tv4));
		assertEquals(type, image(row, R.id.calltype));
		assertEquals(operator, text(row, R.id.tv5));
		assertEquals(state, text(row, R.id.tv3));
	}

	@Test
	public void listsCallsNewestFirstAndCallsOrBlocksOne() throws Exception {
		// "call_log" is the authority of Calls.CONTENT_URI, so the inserts below reach this
		// provider.
		Robolectric.setupContentProvider(TableProvider.class, "call_log");
		addCall("+915555555555", Calls.OUTGOING_TYPE, 1000);
		addCall("+919876543210", Calls.INCOMING_TYPE, 3000);
		// Dates are inserted as 1000, 3000 and 2000; newest first gives rows for 3000, 2000 and
		// 1000, which are the numbers checked at rows 0, 1 and 2.
		addCall("123", Calls.MISSED_TYPE, 2000);

		// Opened twice; each call still shows once.
		Robolectric.buildActivity(Photo_Recent_CallActivity.class).setup();
		Photo_Recent_CallActivity activity = Robolectric.buildActivity(Photo_Recent_CallActivity.class).setup().get();
		waitForLoad();
		ListView list = activity.callLogList;
		// Three rows even though the screen was opened twice.
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list, 0, "+919876543210", R.drawable.in, "Airtel", "Delhi");
		// Number "123" gets "Number not found." and an empty state.
		assertRow(list, 1, "123", R.drawable.miscall, "Number not found.", "");
		assertRow(list, 2, "+915555555555", R.drawable.out, "Number not found.", "");

		// The long-click selects row 1, "123"; the menu item given here carries only the list's id
		// and the title.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		activity.onContextItemSelected(new RoboMenuItem(list.getId()).setTitle("Add to Block list"));
		// The number has no saved contact, so its block-list name is "Unknown".
		assertEquals("Unknown", new CallLogDatabase(activity).open().getBlockedName("123"));

		list.performItemClick(null, 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(Photo_CallActivity.class.getName(), details.getComponent().getClassName());
		Photo_CallActivity call = Robolectric.buildActivity(Photo_CallActivity.class, details).setup().get();
		call.callButton.performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:+919876543210", dial.getDataString());
	}

	@Test
	public void seriesRuleTakesTheDigitsAfterTheCountryCode() {
		// "+91" is dropped and four digits are kept: "9876".
		assertEquals("9876", Photo_Recent_CallActivity.numberPrefix("+919876543210"));
		// For "+1" the result is three digits, "415".
		assertEquals("415", Photo_Recent_CallActivity.numberPrefix("+14155550123"));
		// A leading "0" or a bare "91" gives the same result as the "+91" form.
		assertEquals("9876", Photo_Recent_CallActivity.numberPrefix("09876543210"));
		assertEquals("9876", Photo_Recent_CallActivity.numberPrefix("919876543210"));
		// For this Pakistan number the result "9230" still begins with the country's 92.
		assertEquals("9230", Photo_Recent_CallActivity.numberPrefix("+923001234567"));
		// "2345" and "+9112" both give null.
		assertNull(Photo_Recent_CallActivity.numberPrefix("2345"));
		assertNull(Photo_Recent_CallActivity.numberPrefix("+9112"));
	}
}
