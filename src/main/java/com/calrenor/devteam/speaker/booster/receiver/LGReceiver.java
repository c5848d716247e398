/*
 * Registers the com.lge.music package and a label, adding no handling of its own.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class LGReceiver extends MusicPlayerReceiver {

    public LGReceiver() {
        super("com.lge.music", "LG SongPlayer");
    }

}
