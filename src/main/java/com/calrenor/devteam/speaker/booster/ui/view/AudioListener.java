package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Message 1001 polls whether music is playing (AudioEffectController.enabled, read by the edge
 * lighting's now-playing visibility) and polls again a second later.
 */
public final class AudioListener implements Handler.Callback {
    public final AudioEffectController controller;

    public AudioListener(AudioEffectController controller) {
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what != 1001) {
            return false;
        }
        controller.enabled = controller.audioManager.isMusicActive();
        controller.receiver.sendEmptyMessageDelayed(1001, 1000L);
        return true;
    }
}
