package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Looper;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

import kotlin.Unit;

/** A stored setting changed: loads the configuration into the screen's preview again. */
public final class MarqueeSettingsListener implements Callback<EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit> {
    public final EdgeLightingEditActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload;

    public MarqueeSettingsListener(EdgeLightingEditActivity activity) {
        this.activity = activity;
        this.reload = () -> ((ConnectionSource) activity.presenter).loadPresetGroups();
    }

    @Override
    public Unit invoke(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot key) {
        // Posted, so it reads the settings after the rest of the same change is stored (a load
        // started between two writes could finish last and bring the old group back); the writes
        // of one change share one load.
        handler.removeCallbacks(reload);
        handler.post(reload);
        return Unit.INSTANCE;
    }
}
