/*
 * Called for each changed setting; it ignores which setting changed and schedules one reload of
 * the preset groups through the activity's presenter.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Looper;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;

import kotlin.Unit;

/** A stored setting changed: loads the configuration into the screen's preview again. */
public final class MarqueeSettingsListener implements Callback<EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot, Unit> {
    public final EdgeLightingEditActivity activity;
    /**
     * Bound to the main looper, so the reload runs on the UI thread whichever thread reports the
     * change.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload;

    public MarqueeSettingsListener(EdgeLightingEditActivity activity) {
        this.activity = activity;
        // Built once, so removeCallbacks can find the pending post by identity; a new lambda on
        // each call would never match it.
        this.reload = () -> ((ConnectionSource) activity.presenter).loadPresetGroups();
    }

    @Override
    public Unit invoke(EdgeLightingInstance.ColorGroupSettings.ConfigSnapshot key) {
        // Posted, so the writes of one change share one load that reads them all.
        handler.removeCallbacks(reload);
        handler.post(reload);
        return Unit.INSTANCE;
    }
}
