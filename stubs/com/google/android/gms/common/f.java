// Stand-in for Google Play services' availability check: always available (0).
package com.google.android.gms.common;

import android.content.Context;

public final class f {
	public static int a(Context context) {
		return 0;
	}
}
