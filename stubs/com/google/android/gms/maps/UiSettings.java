// Stand-in for Google Maps' UI settings: keeps the four switches the app sets, under their call names.
package com.google.android.gms.maps;

public final class UiSettings {
	boolean a, b, f, h;

	public void a(boolean enabled) {
		a = enabled;
	}

	public void b(boolean enabled) {
		b = enabled;
	}

	public void f(boolean enabled) {
		f = enabled;
	}

	public void h(boolean enabled) {
		h = enabled;
	}
}
