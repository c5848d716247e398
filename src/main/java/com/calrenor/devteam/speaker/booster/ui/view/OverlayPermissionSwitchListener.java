/*
 * Reacts to the edge-lighting overlay switch in EdgeLightingColorSetFragment. If the app can
 * already draw overlays, it stores the switch state and logs either on_done or off. If it cannot
 * and the switch is turned on, it logs on, opens the system overlay-permission screen for this
 * package and marks the fragment as waiting for that result. The edge-lighting instance is
 * refreshed in every case.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;

public final class OverlayPermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EdgeLightingColorSetFragment fragment;

    public OverlayPermissionSwitchListener(EdgeLightingColorSetFragment edgeLightingColorSetFragment) {
        this.fragment = edgeLightingColorSetFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EdgeLightingColorSetFragment edgeLightingColorSetFragment = this.fragment;
        if (BorderStyles.INSTANCE.canDrawOverlays(edgeLightingColorSetFragment.getContext())) {
            EdgeLightingInstance.ColorGroupSettings.INSTANCE.setOverlayPermission(z);
            if (z) {
                // The flag skips the on_done log once and is then cleared, so later toggles are
                // logged normally.
                if (edgeLightingColorSetFragment.suppressPermissionListener) {
                    edgeLightingColorSetFragment.suppressPermissionListener = false;
                } else {
                    StatisticsLogger.logEvent("on_done");
                }
            } else {
                StatisticsLogger.logEvent("off");
            }
        } else if (z) {
            // no overlay permission yet: send the user to the system settings
            StatisticsLogger.logEvent("on");
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.fromParts("package", edgeLightingColorSetFragment.getActivity().getPackageName(), null));
            edgeLightingColorSetFragment.startActivity(intent);
            edgeLightingColorSetFragment.awaitingPermissionResult = true;
        }
        // Also runs when the switch is turned off without permission, where nothing else happens.
        EdgeLightingInstance.instance.refresh();
    }
}
