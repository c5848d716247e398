/*
 * Derives play state from the action name rather than from extras, and reads the track from
 * ARTIST_NAME, TRACK_NAME and ALBUM_ID. It restores the session and notifies listeners only when
 * the result is playing and the stored session id is 0. It returns a fresh SongPlayer each time.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;

public class WalkmanReceiver extends MusicPlayerReceiver {

    public WalkmanReceiver() {
        super("com.sonyericsson.music", "Walkman Sony SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle intent) {
        // This holds the stored player during a skip, and is replaced by the new snapshot before
        // returning.
        SongPlayer player = null;
        boolean playing = false;
        // equals is called on action, so action must be non-null.
        if (action.equals("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED")) {
            playing = true;
        } else if (action.equals("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED") ||
                action.equals("com.sonyericsson.music.TRACK_COMPLETED")) {
            playing = false;
        } else if (action.equals("com.sonyericsson.music.playbackcontrol.ACTION_SKIPPED")) {
            // a skip keeps the previous playing state
            player = PlayerSessionStore.getInstance(context).getPlayer();
            // With no stored player, a skip leaves playing false.
            if (player != null) {
                playing = player.isPlayingSong();
            }
        } else {
            // Any action not listed above is treated as not playing.
            playing = false;
        }
        String artistField = intent.getString("ARTIST_NAME");
        String trackField = intent.getString("TRACK_NAME");

        // The album id is read as an int, and getInt gives 0 when it is absent.
        int albumID = intent.getInt("ALBUM_ID");

        // If both names are null, the earlier track stays, so a pause broadcast without metadata
        // keeps the song.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        // While the stored session id is nonzero, a playing broadcast skips the restore and
        // listener calls. For example, id 0 with TRACK_STARTED notifies listeners.
        if (playing && PlayerSessionStore.getInstance(context).getSessionId() == 0) {
            PlayerSessionStore store = PlayerSessionStore.getInstance(context);
            store.restoreSession();
            for (SongPlayerRegistry.SongPlayerListener listener : SongPlayerRegistry.getInstance().listeners) {
                if (listener != null) {
                    listener.onStatusChanged(store.getSessionId(), store.getSessionPackageName(), true);
                }
            }
        }

        player = new SongPlayer(currentTrack, playing, packageName);
        return player;
    }

}
