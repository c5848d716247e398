/*
 * Maps com.jrtstudio.music broadcasts to a SongPlayer. While playing is true, it restores the
 * shared PlayerSessionStore and reports the stored session id and package, with status true, to
 * each non-null SongPlayerListener. It then returns the snapshot.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;

public class JrtStudioReceiver extends MusicPlayerReceiver {


    public JrtStudioReceiver() {
        super("com.jrtstudio.music", "SongPlayer Blue Note");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        // The flag is false when the "playing" extra is absent.
        boolean playing = dataBundle.getBoolean("playing");

        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");
        // The key here is spelled "albumID", unlike the "albumId" read by the other receivers in
        // this package. A broadcast using the other spelling therefore yields 0.
        long albumID = dataBundle.getLong("albumID");
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        // The restore and notification run on each playing broadcast, so listeners may hear the
        // same session repeatedly.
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
