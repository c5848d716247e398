/*
 * Controls the volume in VolumeControlsActivity from a seek bar. Each progress change maps the
 * bar's 0 to 100 range onto 0 to 8000 and sends the result to the bound volume service, or binds
 * the service if it is not bound yet. When the user releases the bar, the level is saved and
 * message 1005 is rescheduled three seconds later on the activity's handler.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.SeekBar;

import com.calrenor.devteam.speaker.booster.ui.activity.VolumeControlsActivity;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeControlsActivity activity;

    public VolumeSeekBarListener(VolumeControlsActivity volumeControlsActivity) {
        this.activity = volumeControlsActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        VolumeControlsActivity volumeControlsActivity = this.activity;
        // Scales progress linearly from 0–100 to 0–8000; for example, 40 gives 3200.
        volumeControlsActivity.pendingVolume = (int) ((1.0f * i * 8000.0f) / 100.0f);
        if (volumeControlsActivity.volumeService != null) {
            try {
                volumeControlsActivity.volumeService.setVolume(volumeControlsActivity.pendingVolume);
            } catch (Exception e) {
                // A failing service call is printed and the drag continues.
                e.printStackTrace();
            }
        } else {
            volumeControlsActivity.bindVolumeService();
        }
        this.activity.bindVolumeService();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VolumeStore.INSTANCE.saveVolume((int) ((seekBar.getProgress() * 1.0f * 8000.0f) / 100.0f));
        this.activity.bindVolumeService();
        // Removing the message first keeps at most one 1005 pending, so each release restarts the
        // three-second delay.
        this.activity.messageHandler.removeMessages(1005);
        this.activity.messageHandler.sendEmptyMessageDelayed(1005, 3000L);
    }
}
