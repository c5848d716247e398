/*
 * Holds one shared instance for audio effects. It keeps the audio manager, an enabled flag and a
 * handler wrapping an audio listener.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.media.AudioManager;
import com.basic.withoutbinding.SafeHandler;

public class AudioEffectController {
    public static final AudioEffectController INSTANCE = new AudioEffectController();

    /**
     * Runs during class initialization, so BoosterApp.context must be set before this class is
     * first used.
     */
    public final AudioManager audioManager = new VolumeManager(BoosterApp.context).getAudioManager();
    public boolean enabled = false;
    public SafeHandler receiver = new SafeHandler(BoosterApp.context, new AudioListener(this));
}
