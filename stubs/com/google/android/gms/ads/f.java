// Stand-in for Google Mobile Ads' ad request builder.
package com.google.android.gms.ads;

public class f {
	public AdRequest a() {
		return new AdRequest();
	}
}
