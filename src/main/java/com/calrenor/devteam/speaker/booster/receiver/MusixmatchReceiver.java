/*
 * Registers the com.musixmatch.android.lyrify package and a label, with no overridden methods.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class MusixmatchReceiver extends MusicPlayerReceiver {

    public MusixmatchReceiver() {
        super("com.musixmatch.android.lyrify", "MusiXmatch SongPlayer");
    }

}
