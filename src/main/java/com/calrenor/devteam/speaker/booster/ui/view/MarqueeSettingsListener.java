package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

import kotlin.Unit;

/** A stored setting changed: loads the configuration into the screen's preview again. */
public final class MarqueeSettingsListener implements Callback<EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit> {
    public final EdgeLightingEditActivity activity;

    public MarqueeSettingsListener(EdgeLightingEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot key) {
        ((ConnectionSource) activity.presenter).loadPresetGroups();
        return Unit.INSTANCE;
    }
}
