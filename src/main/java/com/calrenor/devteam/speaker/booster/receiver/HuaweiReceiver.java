/*
 * Turns com.android.mediacenter broadcasts into a SongPlayer without touching the session store or
 * listeners. The package reported is the "app" extra when present, and otherwise the constructor's
 * package.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class HuaweiReceiver extends MusicPlayerReceiver {

    public HuaweiReceiver() {
        super("com.android.mediacenter", "Huawei Music SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        // This player uses the camel-case key "isPlaying", and a missing key means not playing.
        boolean playing = dataBundle.getBoolean("isPlaying", false);
        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");

        String appField = dataBundle.getString("app");
        String packName = appField != null ? appField : packageName;
        long albumID = dataBundle.getLong("albumId");
        // If both artist and track are null, currentTrack keeps the value set by an earlier
        // broadcast.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        SongPlayer player = new SongPlayer(currentTrack, playing, packName);
        return player;
    }

}
