package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

/** The overlay-permission dialog's answer: "allow" opens the system setting for this app. */
public final class OverlayPermissionResultListener implements ResultCallback2<Boolean> {
    public final EdgeLightingEditActivity activity;

    public OverlayPermissionResultListener(EdgeLightingEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean allow) {
        if (allow) {
            activity.overlayPermissionRequested = true;
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
