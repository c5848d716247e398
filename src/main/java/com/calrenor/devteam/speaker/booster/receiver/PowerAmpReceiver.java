/*
 * Accepts only broadcasts whose source extra names com.maxmpz.audioplayer and returns null for all
 * others. Accepted broadcasts update the track and play flag. The shared session store is
 * restored, and listeners are notified, only while the player is playing and the stored session id
 * is still 0.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;

public class PowerAmpReceiver extends MusicPlayerReceiver {

    public PowerAmpReceiver() {
        super("com.maxmpz.audioplayer", "PowerAmp SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        String source = dataBundle.getString("com.maxmpz.audioplayer.source");
        // A missing or different source returns before any field changes, so currentTrack keeps
        // its value and callers must accept a null result.
        if (source == null || !source.equals("com.maxmpz.audioplayer")) {
            return null;
        }
        boolean playing = dataBundle.getBoolean("playing");

        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");
        long albumID = dataBundle.getLong("albumId");

        // A broadcast without artist and track leaves the earlier track in place, and its album
        // id, 0 when missing, is ignored.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        // Once the store's session id is nonzero, later playing broadcasts skip the restore and
        // notification. For example, id 0 with playing true notifies listeners, while id 5 with
        // playing true does not.
        if (playing && PlayerSessionStore.getInstance(context).getSessionId() == 0) {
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
