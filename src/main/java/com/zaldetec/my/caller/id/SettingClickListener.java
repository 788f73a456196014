/*
 * Opens settings from the home screen. If Photo_SplashActivity.androidVersion is below 3.2, it
 * shows settingAd when loaded and otherwise starts Photo_SettingActivity. For any other value it
 * starts PreferenceClass directly.
 */
package com.zaldetec.my.caller.id;

import android.content.Intent;
import android.view.View;

/**
 * Custom class to implement setting button
 * click listener
 * */
class SettingClickListener implements View.OnClickListener {

    final Photo_HomeActivity activity;

    SettingClickListener(Photo_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {

            // The outer else pairs with this version check, because the nested if-else counts as
            // one statement; any exception is ignored.
            if (Photo_SplashActivity.androidVersion < 3.2)
                if (activity.settingAd.isLoaded()) {
                    activity.settingAd.show();
                } else
                    activity.startActivity(new Intent(activity, Photo_SettingActivity.class));
            else
                activity.startActivity(new Intent(activity.getApplicationContext(),
                        PreferenceClass.class));

        } catch (Exception e) {
        }
    }
}
