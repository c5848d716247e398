/*
 * Converts com.rdio.android broadcasts into a SongPlayer using the play flag, artist, track and
 * album id. It involves no session store or listeners, and always reports the constructor's
 * package.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class RdioMusicReceiver extends MusicPlayerReceiver {

    public RdioMusicReceiver() {
        super("com.rdio.android", "Rdio SongPlayer");

    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        // The flag is false when "isPlaying" is missing.
        boolean playing = dataBundle.getBoolean("isPlaying", false);

        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");
        long albumID = dataBundle.getLong("albumId");

        // A state-only broadcast, with both artist and track null, keeps the previously set track.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        SongPlayer player = new SongPlayer(currentTrack, playing, packageName);
        return player;
    }

}
