// Stand-in for Google Play services' availability check: always available (0).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
	/**
	 * Always 0 (ConnectionResult.SUCCESS). The real check also reports missing or outdated
	 * services.
	 */
	public static int isGooglePlayServicesAvailable(Context context) {
		return 0;
	}
}
