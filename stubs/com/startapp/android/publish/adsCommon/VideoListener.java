// Stand-in for StartApp's rewarded-video listener: the stand-in ad never calls it.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
	void onVideoCompleted();
}
