package com.calrenor.devteam.speaker.booster.receiver;

import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

/**
 * Registers the same package name as WalkmanReceiver.
 */
public class SEMCReceiver extends MusicPlayerReceiver {
    public SEMCReceiver() {
        super("com.sonyericsson.music", "SonyEricsson SongPlayer");
    }
}
