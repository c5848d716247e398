/*
 * Links a seek bar in BigFloatingWindow to the music stream volume: user drags set the stream
 * volume and refresh the preset highlighting, and releasing the bar saves the progress and
 * restarts a 3-second delayed message 102.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.AudioManager;
import android.widget.SeekBar;

public class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    public final BigFloatingWindow window;

    public VolumeSeekListener2(BigFloatingWindow window) {
        this.window = window;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Stops a scrolling parent from taking over the drag.
            window.mSeekbarVolume.getParent().requestDisallowInterceptTouchEvent(true);
            // Progress is a percentage of window.maxVolume, truncated: progress 50 with maxVolume
            // 15 gives 7.
            window.currentVolume = (int) ((progress * 0.01) * window.maxVolume);
            window.volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, window.currentVolume);
            int localCurrent = (int) AppUtils.getVolumePercent(AppUtils.getContext());
            window.clearPresetSelection();
            window.updatePresetSelection(localCurrent, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VolumeStore.instance.saveProgress(window.mSeekbarVolume.getProgress());
        window.handler.removeMessages(102);
        window.handler.sendEmptyMessageDelayed(102, 3000);
    }
}
