/*
 * When its callback fires, opens the system's application-details settings screen for the
 * activity's own package. The screen is started for a result with request code 7525, which comes
 * back to the activity's onActivityResult.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

public final class OpenAppSettingsListener implements cd.e {
    public final ActivityHost host;

    @Override
    public final void a(cd cdVar, xc xcVar) {
        ActivityHost activityHost = this.host;
        // Both callback arguments are ignored, and a null host fails here before any intent is
        // built.
        Objects.requireNonNull(activityHost);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activityHost.activity.getPackageName(), null));
        activityHost.activity.startActivityForResult(intent, 7525);
    }

    public OpenAppSettingsListener(ActivityHost activityHost) {
        this.host = activityHost;
    }
}
