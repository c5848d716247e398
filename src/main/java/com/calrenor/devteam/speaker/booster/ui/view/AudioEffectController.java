package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.AudioManager;

/**
 * Fields read BoosterApp.context at class load, so it must already be set.
 */
public class AudioEffectController {
    public static final AudioEffectController INSTANCE = new AudioEffectController();

    public final AudioManager audioManager = new VolumeManager(BoosterApp.context).getAudioManager();
    public boolean enabled = false;
    public DelayHandler receiver = new DelayHandler(BoosterApp.context, new AudioListener(this));
}
