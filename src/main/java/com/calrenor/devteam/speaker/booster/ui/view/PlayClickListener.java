package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.MediaPlayer;
import android.view.View;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

/**
 * Play/pause of the preview sample; the play-state icon is selected while paused.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final SplashVolumeActivity activity;

    public PlayClickListener(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.mediaPlayer;
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            activity.handler.removeMessages(1001);
            activity.ivPlayState.setSelected(true);
        } else {
            player.start();
            activity.handler.sendEmptyMessage(1001);
            activity.ivPlayState.setSelected(false);
        }
    }
}
