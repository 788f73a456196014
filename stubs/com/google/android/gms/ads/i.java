// Stand-in for Google Mobile Ads' interstitial ad: it never loads, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
	public i(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(AdListener listener) {
	}

	public void a(AdRequest request) {
	}

	public boolean d() {
		return false;
	}

	public void g() {
	}
}
