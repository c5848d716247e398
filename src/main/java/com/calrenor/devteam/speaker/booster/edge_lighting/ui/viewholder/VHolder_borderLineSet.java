/*
 * Fixes the settings type to ColorGroupSettings and adds a seek-bar update that also stores the
 * value.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.base.edgelightinglibrary.EdgeLightingInstance;

public class VHolder_borderLineSet extends VHolder_borderSetting<EdgeLightingInstance.ColorGroupSettings> {
    public VHolder_borderLineSet(@NonNull View view) {
        super(view);
    }

    /**
     * Empty here; VHolder_borderSettingBase overrides it to fill its bars.
     */
    public void applySettings(EdgeLightingInstance.ColorGroupSettings settings) {
    }

    /**
     * Does nothing when progress already equals value; otherwise it sets progress and runs
     * onStopTrackingTouch, which logs and stores as a user release would.
     */
    public void setProgressIfChanged(AppCompatSeekBar seekBar, int value) {
        if (seekBar.getProgress() != value) {
            setSeekBarProgress(seekBar, value);
            onStopTrackingTouch(seekBar);
        }
    }
}
