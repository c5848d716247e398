package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Looper;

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
        // Posted, so it reads the settings after the rest of the same change is stored: a load
        // started between two writes could finish last and bring the old group back.
        new Handler(Looper.getMainLooper()).post(((ConnectionSource) activity.presenter)::loadPresetGroups);
        return Unit.INSTANCE;
    }
}
