/*
 * Listens to VbFragment's volume seek bar. A drag by the user sets the volume in proportion to the
 * progress and then reselects a preset for the saved boost level. Releasing the thumb saves the
 * progress and logs a click event.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.SeekBar;

import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

public class VolumeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    public final VbFragment fragment;

    public VolumeSeekBarListener2(VbFragment vbFragment) {
        this.fragment = vbFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user act; changes made from code are ignored.
        if (z) {
            // Stops parent views from taking over the touch while the thumb is being dragged.
            this.fragment.mSeekbarVolume.getParent().requestDisallowInterceptTouchEvent(true);
            VbFragment vbFragment = this.fragment;
            // Progress is read as a percentage of maxVolume; for example, 50 with a maximum of 15
            // gives (int) 7.5 = 7.
            vbFragment.currentVolume = (int) ((((double) i) * 0.01d) * ((double) vbFragment.maxVolume));
            vbFragment.volumeManager.setVolume(3, vbFragment.currentVolume);
            VbFragment target = this.fragment;
            // The saved degree is converted to a boost level. The old selection is cleared, and
            // that level is then passed with the progress so a matching preset can be picked.
            int boostLevel = (int) AppUtils.degreeToLevel(AppUtils.loadSavedDegree());
            target.clearPresetSelection();
            target.selectPresetByLevel(boostLevel, i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VolumeStore.INSTANCE.saveProgress(this.fragment.mSeekbarVolume.getProgress());
        Analytics.logEvent("vb_page_click", "volume");
    }
}
