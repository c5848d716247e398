/*
 * Reads play state, artist, track and album id from com.htc.music broadcasts into a SongPlayer.
 * While the player is playing, it also restores the shared PlayerSessionStore. It then sends the
 * stored session id and package, with status true, to every non-null registered SongPlayerListener
 * before returning the snapshot.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;

public class HTCReceiver extends MusicPlayerReceiver {

    public HTCReceiver() {
        super("com.htc.music", "HTC SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        // The key is the all-lowercase "isplaying", and the flag defaults to false.
        boolean playing = dataBundle.getBoolean("isplaying", false);

        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");

        long albumID = dataBundle.getLong("albumId");
        // The old track survives when neither artist nor track is present.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        // Listeners are notified on every playing broadcast, not only on a change, so repeated
        // broadcasts give repeated onStatusChanged calls.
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
