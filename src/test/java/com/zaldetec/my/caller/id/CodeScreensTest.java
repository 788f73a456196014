/*
 * Checks the STD and ISD code screens by typing into each input and pressing the search button
 * next to it. search returns the error text the screen puts on the field, or null when the lookup
 * succeeds. The STD test maps a code to a city and a city to its code. The ISD test maps one code
 * to two countries and a country to its code. The last test makes the code database impossible to
 * open and checks that all four suggestion adapters are empty.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeScreensTest {

	/** Types into the input, clicks the search button of its page and gives the field's error. */
	private static String search(TextView input, int buttonId, String text) {
		// The button is found from the input's parent, so each input must share a parent with its
		// own button; both ISD inputs use R.id.search, and this finds the one beside the given
		// field.
		input.setText(text);
		((View) input.getParent()).findViewById(buttonId).performClick();
		// getError returns a CharSequence, so it is turned into a String to compare it with the
		// literal messages.
		return input.getError() == null ? null : input.getError().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void stdCodeGivesCityAndCityGivesCode() {
		Activity activity = Robolectric.buildActivity(Photo_STDCodeActivity.class).setup().get();
		TextView code = activity.findViewById(R.id.autoCompleteTvStdCode);
		// Code "22" gives Mumbai and makes the result panel rellayout2 visible.
		assertEquals(null, search(code, R.id.search1, "22"));
		assertEquals("Mumbai", text(activity, R.id.cityname1Val));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rellayout2).getVisibility());
		// An unknown code sets an error and also hides the result panel again.
		assertEquals("Invalid STD code.", search(code, R.id.search1, "99"));
		assertEquals(View.GONE, activity.findViewById(R.id.rellayout2).getVisibility());
		// A lone space gives the empty-input message, so the input is trimmed before the empty
		// check.
		assertEquals("Enter any STD code.", search(code, R.id.search1, " "));

		TextView city = activity.findViewById(R.id.autoCompleteTvCity);
		assertEquals(null, search(city, R.id.submit, "Kolkata"));
		assertEquals("Kolkata", text(activity, R.id.citynameVal));
		// The code is shown with a leading zero, "033".
		assertEquals("033", text(activity, R.id.stdcodeVal));
		assertEquals("Invalid City name.", search(city, R.id.submit, "Atlantis"));
		// For the city field, empty input gives the invalid-name message, whereas the code fields
		// give an "Enter any" message.
		assertEquals("Invalid City name.", search(city, R.id.submit, ""));
	}

	@Test
	public void isdCodeListsCountriesAndCountryGivesCode() {
		Activity activity = Robolectric.buildActivity(Photo_ISDCodeActivity.class).setup().get();
		TextView code = activity.findViewById(R.id.autoCompleteTvIsdCode);
		assertEquals(null, search(code, R.id.search, "1"));
		ListView list = activity.findViewById(R.id.isd_list);
		// Code "1" matches two countries, listed as USA first and then Canada.
		assertEquals(2, list.getAdapter().getCount());
		for (int i = 0; i < 2; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(i == 0 ? "USA" : "Canada", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
			assertEquals("1", ((TextView) row.findViewById(R.id.tv2)).getText().toString());
		}
		assertEquals("Invalid ISD code.", search(code, R.id.search, "999"));
		assertEquals("Enter any ISD code.", search(code, R.id.search, ""));

		TextView country = activity.findViewById(R.id.autoCompleteTvCountry);
		assertEquals(null, search(country, R.id.search, "Pakistan"));
		assertEquals("Pakistan", text(activity, R.id.countrynameVal));
		assertEquals("92", text(activity, R.id.isdcodeval));
		assertEquals("Invalid Country name.", search(country, R.id.search, "Atlantis"));
		assertEquals("Invalid Country name.", search(country, R.id.search, ""));
	}

	@Test
	public void codeScreensOpenWithNoSuggestionsWhenTheCodeDatabaseCannotOpen() {
		// A folder where the database file belongs: the copy is skipped and every open fails.
		RuntimeEnvironment.getApplication().getDatabasePath("dontcopycodelocation").mkdirs();
		// Both screens still start even though every database open fails.
		Activity std = Robolectric.buildActivity(Photo_STDCodeActivity.class).setup().get();
		Activity isd = Robolectric.buildActivity(Photo_ISDCodeActivity.class).setup().get();
		int[] inputs = {R.id.autoCompleteTvStdCode, R.id.autoCompleteTvCity, R.id.autoCompleteTvIsdCode, R.id.autoCompleteTvCountry};
		// Entries 0 and 1 are the STD screen's inputs, and entries 2 and 3 are the ISD screen's.
		for (int i = 0; i < inputs.length; i++)
			assertEquals(0, ((AutoCompleteTextView) (i < 2 ? std : isd).findViewById(inputs[i])).getAdapter().getCount());
	}
}
