/*
 * Seek bar listener for the splash volume screen. A drag by the user turns the progress, read as a
 * percentage, into a volume level and applies it through the activity's volume controller. Touch
 * start and stop toggle the activity's seekbarTracking flag, and stop also saves the final
 * progress to VolumeStore.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.SeekBar;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SplashVolumeActivity activity;

    public VolumeSeekListener(SplashVolumeActivity splashVolumeActivity) {
        this.activity = splashVolumeActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromuser) {
        if (fromuser) {
            // The static flag means preview_click is logged only on the first user drag, until
            // PreviewFlags.clicked is cleared.
            if (!PreviewFlags.clicked) {
                PreviewFlags.clicked = true;
                Analytics2.logEvent("preview_click", "system");
            }
            // Stops the parent views from taking over the drag gesture while the user is moving
            // the thumb.
            this.activity.seekbarVolume.getParent().requestDisallowInterceptTouchEvent(true);
            SplashVolumeActivity splashVolumeActivity = this.activity;
            // Truncates the value toward zero; for example, progress 50 with maxVolume 15 gives
            // (int) 7.5, which is 7.
            splashVolumeActivity.lastVolume = (int) (i * 0.01d * splashVolumeActivity.maxVolume);
            splashVolumeActivity.volumeController.setVolume(3, splashVolumeActivity.lastVolume);
        }
        // This also runs for changes made in code, so the icon's selected state always matches
        // progress 0.
        this.activity.ivVolume.setSelected(i == 0);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.activity.seekbarTracking = true;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        SplashVolumeActivity splashVolumeActivity = this.activity;
        splashVolumeActivity.seekbarTracking = false;
        VolumeStore.instance.saveProgress(splashVolumeActivity.seekbarVolume.getProgress());
    }
}
