/*
 * Tests app start through the manifest's launcher intent. On a first run, with no "isOlddata2"
 * flag in "myPrefs", the splash screen imports six rows into the contacts table of
 * ContactDatabase, sets the flag and starts Photo_HomeActivity. With the flag already set, it
 * imports nothing and starts the home screen only after at least five seconds. launch waits on the
 * serial AsyncTask queue and the main looper so that any import has finished before the checks
 * run.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher activity, as the phone's launcher does. */
	private Photo_SplashActivity launch() throws Exception {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Photo_SplashActivity splash = (Photo_SplashActivity) Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		FutureTask<Void> barrier = new FutureTask<>(() -> null); // queued after any import task
		AsyncTask.SERIAL_EXECUTOR.execute(barrier);
		barrier.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	private int storedRows() {
		Cursor c = new ContactDatabase(app).getReadableDatabase()
				.rawQuery("SELECT number, state FROM contacts", null);
		int n = c.getCount();
		if (c.moveToFirst()) {
			assertEquals("9876543210", c.getString(0));
			assertEquals(1, c.getInt(1));
		}
		c.close();
		return n;
	}

	private void assertHomeStarted(Photo_SplashActivity splash) {
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Photo_HomeActivity.class.getName(), next.getComponent().getClassName());
		// The splash screen finishes itself after it starts the home screen.
		assertTrue(splash.isFinishing());
		// The home screen itself comes up with its tiles.
		assertNotNull(Robolectric.buildActivity(Photo_HomeActivity.class, next).setup().get().findViewById(R.id.search_lay));
	}

	@Test
	public void firstRunImportsSheetThenOpensHome() throws Exception {
		Photo_SplashActivity splash = launch();
		assertEquals(6, storedRows());
		assertTrue(app.getSharedPreferences("myPrefs", 0).getBoolean("isOlddata2", false));
		assertHomeStarted(splash);
	}

	@Test
	public void laterRunSkipsImportAndOpensHomeAfterDelay() throws Exception {
		app.getSharedPreferences("myPrefs", 0).edit().putBoolean("isOlddata2", true).commit();
		long start = System.currentTimeMillis();
		Photo_SplashActivity splash = launch();
		// Polls for up to 30 s, idling the main looper on each pass so that whatever the timer
		// posts gets run.
		while (shadowOf(splash).peekNextStartedActivity() == null
				&& System.currentTimeMillis() - start < 30000) {
			Thread.sleep(100); // DelayedOpenTask runs on a real java.util.Timer
			shadowOf(Looper.getMainLooper()).idle();
		}
		// At least 5000 ms must pass between launch and the home screen.
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertHomeStarted(splash);
		// When the import is skipped, the contacts table stays empty.
		assertEquals(0, storedRows());
	}
}
