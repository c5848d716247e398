package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.MediaPlayer;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

/**
 * Sizes the preview's progress bar to the sample's length.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashVolumeActivity activity;

    public PreparedListener(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.progressBarPlay.setMax(Math.max(mp.getDuration(), 1));
    }
}
