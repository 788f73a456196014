package com.zaldetec.my.caller.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

	private Photo_SplashActivity launch() throws Exception {
		Photo_SplashActivity splash = Robolectric.buildActivity(Photo_SplashActivity.class).setup().get();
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
		assertEquals(Photo_HomeActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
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
		while (shadowOf(splash).peekNextStartedActivity() == null
				&& System.currentTimeMillis() - start < 30000) {
			Thread.sleep(100); // DelayedOpenTask runs on a real java.util.Timer
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertHomeStarted(splash);
		assertEquals(0, storedRows());
	}
}
