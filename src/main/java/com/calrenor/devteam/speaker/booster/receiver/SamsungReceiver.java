package com.calrenor.devteam.speaker.booster.receiver;

import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class SamsungReceiver extends MusicPlayerReceiver {

    public SamsungReceiver() {
        super("com.samsung.music", "Samsung SongPlayer");
    }

}
