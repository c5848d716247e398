package com.calrenor.devteam.speaker.booster.receiver;

import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class ScrobbleDroidReceiver extends MusicPlayerReceiver {

    public ScrobbleDroidReceiver() {
        super("net.jjc1138.android.scrobbler", "ScrobbleDroid SongPlayer");
    }

}
