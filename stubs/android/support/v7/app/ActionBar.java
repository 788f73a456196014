// Stand-in for appcompat's action bar: hands on to the platform action bar.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void setBackgroundDrawable(Drawable background) {
		bar.setBackgroundDrawable(background);
	}
}
