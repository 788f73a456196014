/*
 * Tests the contacts screen against RecentCallsTest's TableProvider, registered under the contacts
 * authority. open inserts name and number pairs, starts Photo_All_ContactsActivity and waits for
 * its background load. The first test checks each row's lookup result, then follows a row click to
 * the call screen and checks the ACTION_CALL intent that screen sends. The second test checks the
 * empty text shown when there are no contacts.
 */
package com.zaldetec.my.caller.id;

import static com.zaldetec.my.caller.id.RecentCallsTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	private Photo_All_ContactsActivity open(String... namesAndNumbers) throws Exception {
		TableProvider contacts = Robolectric.setupContentProvider(TableProvider.class, "com.android.contacts");
		// Arguments come in pairs of name then number; an odd count would fail on
		// namesAndNumbers[i + 1].
		for (int i = 0; i < namesAndNumbers.length; i += 2) {
			ContentValues v = new ContentValues();
			v.put(Phone.DISPLAY_NAME, namesAndNumbers[i]);
			v.put(Phone.NUMBER, namesAndNumbers[i + 1]);
			contacts.insert(Phone.CONTENT_URI, v);
		}
		Photo_All_ContactsActivity activity = Robolectric.buildActivity(Photo_All_ContactsActivity.class).setup().get();
		// Waits for the screen's AsyncTask and the results it posts before the list is read.
		waitForLoad();
		return activity;
	}

	@Test
	public void listsContactsAndCallsOne() throws Exception {
		Photo_All_ContactsActivity activity = open("Ravi", "+919876543210", "Anna", "+915555555555");
		ListView list = activity.contactsListView;
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 holds Anna, who was inserted second, so rows are not in insertion order; her
		// number matches no operator.
		assertEquals("Number not found.", text(list.getAdapter().getView(0, null, list), R.id.tv5));
		View ravi = list.getAdapter().getView(1, null, list);
		assertEquals("Airtel", text(ravi, R.id.tv5));
		assertEquals("Delhi", text(ravi, R.id.tv3));
		assertEquals(R.drawable.airtel, image(ravi, R.id.icon));

		// Position 1 is Ravi, and the dial intent carries his number unchanged under the tel:
		// scheme.
		list.performItemClick(null, 1, 1);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(Photo_Contact_CallActivity.class.getName(), details.getComponent().getClassName());
		Photo_Contact_CallActivity call = Robolectric.buildActivity(Photo_Contact_CallActivity.class, details).setup().get();
		call.callButton.performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:+919876543210", dial.getDataString());
	}

	@Test
	public void noContactsShowsTheEmptyText() throws Exception {
		Photo_All_ContactsActivity activity = open();
		assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
		assertEquals("NO CONTACTS EXISTS.", activity.emptyText.getText().toString());
	}
}
