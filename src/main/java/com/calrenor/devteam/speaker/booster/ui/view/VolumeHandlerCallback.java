/*
 * Drives sample playback on the preview activity's handler. Message 1002 starts the MediaPlayer
 * and sends a progress tick; each 1001 tick updates the bar and time label and sends the next tick
 * after 200 ms until playback stops.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

import java.util.Locale;

/**
 * The preview's handler: 1002 starts the sample, 1001 shows its position and ticks again while
 * it plays.
 */
public final class VolumeHandlerCallback implements Handler.Callback {
    public final SplashVolumeActivity activity;

    public VolumeHandlerCallback(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        MediaPlayer player = activity.mediaPlayer;
        // With no player, both codes are consumed without effect, so no tick is posted again and
        // the loop ends.
        if (player == null) {
            return true;
        }
        if (msg.what == 1002) {
            player.start();
            activity.ivPlayState.setSelected(false);
            activity.handler.sendEmptyMessage(1001);
        } else if (msg.what == 1001) {
            int position = player.getCurrentPosition();
            // Duration is floored at 1, so the bar never gets a maximum of 0 or a negative unknown
            // duration.
            activity.progressBarPlay.setMax(Math.max(player.getDuration(), 1));
            activity.progressBarPlay.setProgress(position);
            int seconds = position / 1000;
            // Example: a position of 75400 ms gives 75 s, shown as 01:15.
            activity.tvTimeProgress.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Removing pending ticks first keeps a single tick chain even when 1001 is sent more
            // than once.
            activity.handler.removeMessages(1001);
            if (player.isPlaying()) {
                activity.handler.sendEmptyMessageDelayed(1001, 200L);
            }
        } else {
            return false;
        }
        return true;
    }
}
