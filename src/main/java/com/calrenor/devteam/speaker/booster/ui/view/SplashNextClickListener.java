/*
 * Click handler for the splash volume page's next action. It logs the click, marks the page as
 * seen in preferences, releases volume effects and moves to MainActivity.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

public final class SplashNextClickListener implements View.OnClickListener {

    public final SplashVolumeActivity activity;

    public SplashNextClickListener(SplashVolumeActivity splashVolumeActivity) {
        this.activity = splashVolumeActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashVolumeActivity activity = this.activity;
        Analytics.logEvent("preview_click", "next");
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(activity);
        editor.putBoolean("SPLASH_VOLUME_PAGE_NOT_EXIST", true);
        // commit writes synchronously, so the flag is stored before the activity finishes.
        editor.commit();
        activity.releaseVolumeEffects();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return to it.
        activity.finish();
    }
}
