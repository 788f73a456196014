/*
 * Tests the home and exit screens against a local HTTP server. The server is started by reflection
 * from the class AppLinksServer on a free port, and the app.links.url system property is pointed
 * at it. open starts an activity, then waits on the serial AsyncTask executor and the main looper
 * so that any background load has finished and posted its result. The tests cover the linked-app
 * grid and its market links, the back path through ExitActivity, the screen each home tile opens
 * once permissions are granted, and the toast or rationale dialog that follows a refused
 * permission.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Four names: the home grid shows three of them, and the exit grid shows all four.
	 */
	private static final List<String> OTHER_APPS = Arrays.asList("Pocket Torch", "Daily Notes",
			"Unit Converter", "Tide Clock");
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		server = (HttpServer) Class.forName("AppLinksServer").getDeclaredMethod("start", int.class)
				.invoke(null, 0);
		System.setProperty("app.links.url",
				"http://127.0.0.1:" + server.getAddress().getPort() + "/apps/front.php");
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private <T extends Activity> T open(Class<T> type) throws Exception {
		T activity = Robolectric.buildActivity(type).setup().get();
		FutureTask<Void> barrier = new FutureTask<>(() -> null); // queued after the app's task
		// The serial executor runs tasks one at a time in the order they arrive, so the barrier
		// finishes only after the app's task queued before it; the 10 s timeout keeps a stuck task
		// from hanging the test.
		AsyncTask.SERIAL_EXECUTOR.execute(barrier);
		barrier.get(10, TimeUnit.SECONDS);
		// Idling afterwards runs whatever the finished task posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private Set<String> names(GridView grid) {
		Set<String> names = new HashSet<>();
		// Each grid cell is a ViewGroup whose second child is the TextView holding the app's name.
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			names.add(((TextView) ((android.view.ViewGroup) grid.getAdapter().getView(i, null, grid))
					.getChildAt(1)).getText().toString());
		return names;
	}

	private String started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// An intent with a component is one of the app's screens and is given by short class name,
		// for example ".ExitActivity"; otherwise its data URI is returned, for example a market
		// link.
		return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getData().toString();
	}

	private void refuse(Photo_HomeActivity home, String permission) {
		ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
		assertTrue(Arrays.asList(request.requestedPermissions).contains(permission));
		// Every requested permission is answered with PERMISSION_DENIED and passed with the
		// recorded request code to onRequestPermissionsResult.
		int[] denied = new int[request.requestedPermissions.length];
		Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
	}

	private void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	@Test
	public void linkedAppsBackAndExitScreen() throws Exception {
		Photo_HomeActivity home = open(Photo_HomeActivity.class);
		assertTrue(home.isNetworkAvailable());
		GridView grid = (GridView) home.findViewById(R.id.bottom_gridview);
		assertEquals(3, grid.getAdapter().getCount());
		assertTrue(OTHER_APPS.containsAll(names(grid)));
		// Clicking cell 0 opens the market details page for that cell's package.
		grid.performItemClick(null, 0, 0);
		assertEquals("market://details?id=" + ((AppInfo) grid.getAdapter().getItem(0)).getPackageName(),
				started(home));

		home.onBackPressed();
		assertEquals(".ExitActivity", started(home));
		ExitActivity exit = open(ExitActivity.class);
		assertEquals(new HashSet<>(OTHER_APPS), names((GridView) exit.findViewById(R.id.exit_gridview)));
		exit.onBackPressed();
		// The negative button of the exit confirmation leaves the exit screen open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(exit.isFinishing());
		click(exit, R.id.exit_home);
		assertEquals(".Photo_HomeActivity", started(exit));
	}

	@Test
	public void tilesOpenTheirScreensWhenGranted() throws Exception {
		// All seven permissions are granted up front, so each tile opens its screen at once
		// instead of asking for permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE,
				Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION);
		Photo_HomeActivity home = open(Photo_HomeActivity.class);
		int[] tiles = { R.id.search_lay, R.id.contacts_lay, R.id.calllogs_lay, R.id.callblock_lay,
				R.id.stdcodes_lay, R.id.isdcodes_lay, R.id.callsetting_lay, R.id.rate_lay };
		String[] screens = { ".Photo_Search_CallActivity", ".Photo_All_ContactsActivity",
				".Photo_Recent_CallActivity", ".Photo_Contact_BlockActivity", ".Photo_STDCodeActivity",
				".Photo_ISDCodeActivity", ".Photo_SettingActivity",
				"market://details?id=com.zaldetec.my.caller.id" };
		// Tiles and screens pair up by index; the rate tile opens the market page of the app's own
		// package.
		for (int i = 0; i < tiles.length; i++) {
			click(home, tiles[i]);
			assertEquals(screens[i], started(home));
		}
	}

	@Test
	public void refusedPermissionGivesToastOrDialog() throws Exception {
		Photo_HomeActivity home = open(Photo_HomeActivity.class);
		click(home, R.id.contacts_lay);
		refuse(home, Manifest.permission.READ_CONTACTS);
		// With no rationale set, refusing READ_CONTACTS gives the settings toast.
		assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

		// Forcing the rationale for fine location means that refusing it on the search tile shows
		// the dialog instead of the toast.
		shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(
				Manifest.permission.ACCESS_FINE_LOCATION, true);
		click(home, R.id.search_lay);
		refuse(home, Manifest.permission.ACCESS_FINE_LOCATION);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage());
	}
}
