/*
 * Tests the phone-call receivers. A ringing broadcast, delivered the way the manifest registers
 * it, shows a toast with the operator and state at the gravity set by the "pos" preference. No
 * toast is shown once "inChecked" is false. A number on the block list is ended through
 * TelecomManager and written to the call log, and an outgoing-call intent shows the same lookup in
 * a toast. EndCallShadow replaces Robolectric's TelecomManager shadow so that ended calls can be
 * counted, and ringing builds the intent that both ringing tests send.
 */
package com.zaldetec.my.caller.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallReceiversTest.EndCallShadow.class)
public class CallReceiversTest {

	/** Robolectric's own endCall records nothing; this one counts the calls ended. */
	@Implements(TelecomManager.class)
	public static class EndCallShadow extends ShadowTelecomManager {
		/**
		 * Static because Robolectric creates the shadow instance itself, so the test can only
		 * reach the count through the class.
		 */
		static int ended;

		@Implementation
		@Override
		public boolean endCall() {
			ended++;
			return true;
		}
	}

	Context context = RuntimeEnvironment.getApplication();

	static Intent ringing(String number) {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
	}

	@Test
	public void ringingCallShowsOperatorAndStateAtChosenPositionWhileSwitchIsOn() throws Exception {
		// Saved with commit so the value is on disk before the broadcast; the assertion below
		// expects "2" to give Gravity.BOTTOM.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pos", "2").commit();
		// Delivered as the phone delivers it, to the receiver that the manifest registers.
		context.sendBroadcast(ringing("+919876543210"));
		// Idling the main looper delivers the broadcast to the receiver.
		shadowOf(Looper.getMainLooper()).idle();

		// IncomingToastThread shows the toast at once, then keeps showing it for ~9 s: stop it.
		for (int i = 0; i < 300 && ShadowToast.shownToastCount() == 0; i++)
			Thread.sleep(10);
		// The toast thread is found by its type among all live threads, then interrupted and
		// joined so its repeated toasts stop before the checks.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof IncomingToastThread) {
				thread.interrupt();
				thread.join();
			}
		String text = ShadowToast.getTextOfLatestToast();
		assertTrue(text, text.contains("Airtel") && text.contains("Delhi"));
		assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

		// With the switch off, a receiver called directly makes no toast and its toast field stays
		// null.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("inChecked", false).commit();
		IncomingCallReceiver receiver = new IncomingCallReceiver();
		receiver.onReceive(context, ringing("+919876543210"));
		assertNull(receiver.toast);
	}

	@Test
	public void blockedNumberIsEndedAndLogged() {
		CallLogDatabase blockList = new CallLogDatabase(context);
		blockList.open();
		blockList.addContact("Spammer", "9821000000");
		// Set to zero before the receiver runs so that counts left over from earlier work do not
		// add in.
		EndCallShadow.ended = 0;

		IncomingCallReceiver receiver = new IncomingCallReceiver();
		// The number exactly matches the block-list entry, so the call is ended and no toast is
		// shown.
		receiver.onReceive(context, ringing("9821000000"));

		assertEquals(1, EndCallShadow.ended);
		assertNull(receiver.toast);
		// Column 0 of the log holds the name taken from the block list, and column 1 holds the
		// number.
		Cursor log = blockList.getCallLogs();
		assertTrue(log.moveToFirst());
		assertEquals("Spammer", log.getString(0));
		assertEquals("9821000000", log.getString(1));
	}

	@Test
	public void outgoingCallShowsItsToastWhileSwitchIsOn() {
		// The receiver is called directly rather than through a broadcast, and no preference is
		// written here, so the switch keeps whatever default it has.
		new OutgoingCallReceiver().onReceive(context, new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, "+919876543210"));
		String text = ShadowToast.getTextOfLatestToast();
		assertTrue(text, text.contains("Airtel") && text.contains("Delhi"));
	}
}
