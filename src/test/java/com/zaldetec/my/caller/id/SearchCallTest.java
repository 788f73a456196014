/*
 * Tests the number search screen. search starts Photo_Search_CallActivity, picks a country in the
 * spinner, types a number and presses submit, idling the main looper after the selection and again
 * after the click. The tests check the operator, state, country and icon found for a number and a
 * single map marker. They also cover the Pakistan entry with its own icon, a name taken from a
 * contacts provider, the notice for an unknown number and the error on blank input.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchCallTest {

	private Photo_Search_CallActivity search(String number) {
		// Spinner index 0 is the country shown as "INDIA" in the checks below.
		return search(number, 0);
	}

	private Photo_Search_CallActivity search(String number, int country) {
		Photo_Search_CallActivity activity = Robolectric.buildActivity(Photo_Search_CallActivity.class).setup().get();
		((Spinner) activity.findViewById(R.id.spincountry)).setSelection(country);
		// Idling lets the spinner's selection take effect before the number is typed.
		shadowOf(Looper.getMainLooper()).idle();
		((TextView) activity.findViewById(R.id.et1)).setText(number);
		activity.findViewById(R.id.submit).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(Photo_Search_CallActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void numberShowsOperatorStateIconAndMapMarker() {
		// Spaces around the number are trimmed, and with no matching contact the name field shows
		// the number itself.
		Photo_Search_CallActivity activity = search(" +919876543210 ");

		assertEquals("+919876543210", text(activity, R.id.name));
		assertEquals("Airtel", text(activity, R.id.operator));
		assertEquals("Delhi", text(activity, R.id.state));
		assertEquals("INDIA", text(activity, R.id.country));
		assertEquals(R.drawable.airtel, shadowOf(((ImageView) activity.findViewById(R.id.operatorImage)).getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.mainviewlay).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.maplay).getVisibility());
		SupportMapFragment map = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
		// One marker only, placed at the latitude and longitude checked to within 1e-6.
		assertEquals(1, map.getMap().getMarkers().size());
		MarkerOptions marker = map.getMap().getMarkers().get(0);
		assertEquals(28.6139, marker.getPosition().latitude, 1e-6);
		assertEquals(77.2090, marker.getPosition().longitude, 1e-6);
	}

	@Test
	public void pakistanTakesItsOwnOperatorIcons() {
		// Spinner index 3 selects the country shown as "PAKISTAN".
		Photo_Search_CallActivity activity = search("+923001234567", 3);
		assertEquals("Mobilink", text(activity, R.id.operator));
		assertEquals("PAKISTAN", text(activity, R.id.country));
		assertEquals(R.drawable.moblink, shadowOf(((ImageView) activity.findViewById(R.id.operatorImage)).getDrawable()).getCreatedFromResId());
	}

	/** Robolectric has no contacts provider, so this one stands in for the phone's contacts. */
	public static class Contacts extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// Only this number, taken as the lookup Uri's last path segment, gets a row; the row
			// has one value, so it fits a one-column projection.
			if ("+919876543210".equals(uri.getLastPathSegment())) cursor.addRow(new Object[] {"Asha"});
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void savedContactShowsItsName() {
		// Registered under ContactsContract.AUTHORITY so that the screen's contact lookup reaches
		// this provider.
		Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
		assertEquals("Asha", text(search("+919876543210"), R.id.name));
	}

	@Test
	public void unknownNumberShowsNoticeThatOkCloses() {
		// This number has no operator entry, so a notice is shown and the result panel stays
		// hidden.
		Photo_Search_CallActivity activity = search("+911234567890");
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals(View.GONE, activity.findViewById(R.id.mainviewlay).getVisibility());
		// The notice's neutral button is the one that closes it.
		notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(notice.isShowing());
	}

	@Test
	public void emptyNumberShowsError() {
		Photo_Search_CallActivity activity = search("   ");
		assertNotNull(((TextView) activity.findViewById(R.id.et1)).getError());
		// Blank input only sets a field error, so no dialog is created at all during this test.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(View.GONE, activity.findViewById(R.id.mainviewlay).getVisibility());
	}
}
