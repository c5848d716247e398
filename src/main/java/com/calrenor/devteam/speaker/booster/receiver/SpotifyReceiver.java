/*
 * Handles two broadcast actions from com.spotify.music: metadata changes update the track, and
 * playback state changes update a static flag. Any call made while that flag is true restores the
 * shared PlayerSessionStore and notifies each non-null listener with the stored session id and
 * package. The call then returns the snapshot.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;

public class SpotifyReceiver extends MusicPlayerReceiver {

    /**
     * This is static, so it keeps the value from the last playback broadcast across metadata
     * broadcasts and across instances.
     */
    public static boolean playing = false;

    public SpotifyReceiver() {
        super("com.spotify.music", "Spotify SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        if ("com.spotify.music.metadatachanged".equals(action)) {
            String trackField = dataBundle.getString("track");
            String artistField = dataBundle.getString("artist");
            if (artistField != null || trackField != null) {
                // These broadcasts carry no album id here, so 0 is always used.
                currentTrack = new SongTrack(0L, artistField, trackField);
            }

        }
        if ("com.spotify.music.playbackstatechanged".equals(action)) {
            // A playback broadcast without the "playing" extra resets the flag to false.
            playing = dataBundle.getBoolean("playing");
        }
        // This tests the stored flag, not the current action. A metadata broadcast arriving while
        // playing is true therefore also restores the session and notifies listeners.
        if (playing) {
            PlayerSessionStore store = PlayerSessionStore.getInstance(context);
            store.restoreSession();
            for (SongPlayerRegistry.SongPlayerListener listener : SongPlayerRegistry.getInstance().listeners) {
                if (listener != null) {
                    listener.onStatusChanged(store.getSessionId(), store.getSessionPackageName(), true);
                }
            }
        }

        SongPlayer player = new SongPlayer(currentTrack, playing, packageName);
        return player;
    }

}
