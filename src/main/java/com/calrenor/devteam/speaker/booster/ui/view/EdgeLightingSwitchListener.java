/*
 * Reacts to the master switch in three steps: it writes the enabled flag to the library's
 * settings, turns the activity's editing controls on or off to match, and logs the new state.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.CompoundButton;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

/** The master switch: stores the state (which shows or hides the light) and enables the pages. */
public final class EdgeLightingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EdgeLightingEditActivity activity;

    public EdgeLightingSwitchListener(EdgeLightingEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        EdgeLightingInstance.ColorGroupSettings.INSTANCE.setEnabled(checked);
        activity.setEditingEnabled(checked);
        // Both directions log under one event name and differ only in the "on" or "off" value.
        Analytics.logEvent("edge_lighting_switch", checked ? "on" : "off");
    }
}
