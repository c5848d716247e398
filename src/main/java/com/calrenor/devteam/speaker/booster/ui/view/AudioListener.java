/*
 * Polls message 1001 once a second for whether music is playing. Each pass reads
 * AudioManager.isMusicActive into controller.enabled, refreshes the edge lighting when the value
 * flips, and reschedules 1001 on controller.receiver 1000 ms later. Other messages return false,
 * so the handler's own handling runs.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.base.edgelightinglibrary.EdgeLightingInstance;

/**
 * Message 1001 polls whether music is playing (AudioEffectController.enabled, read by the edge
 * lighting's now-playing visibility, decided again when it changes) and polls again a second later.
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
        boolean playing = controller.audioManager.isMusicActive();
        if (controller.enabled != playing) {
            controller.enabled = playing;
            // Refreshes only on a flip, so a steady state costs one check per second and no
            // redraw.
            EdgeLightingInstance.instance.refresh();
        }
        controller.receiver.sendEmptyMessageDelayed(1001, 1000L);
        return true;
    }
}
