/*
 * Converts broadcasts from the com.amazon.mp3 package into SongPlayer snapshots. Metadata
 * broadcasts replace the remembered track, and play-state broadcasts update a static flag. Every
 * call, whatever the action, returns the current track and flag together under the package given
 * to the superclass.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class AmazonReceiver extends MusicPlayerReceiver {

    /**
     * This is static, so the last play state persists between broadcasts and is shared by every
     * instance of this receiver.
     */
    public static boolean playing = false;

    public AmazonReceiver() {
        super("com.amazon.mp3", "Amazon Music");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        if ("com.amazon.mp3.metachanged".equals(action)) {
            currentTrack = new SongTrack(dataBundle.getLong("com.amazon.mp3.albumId"),
                    dataBundle.getString("com.amazon.mp3.artist"),
                    dataBundle.getString("com.amazon.mp3.track"));
        } else if ("com.amazon.mp3.playstatechanged".equals(action)) {
            // getInt yields 0 when the key is absent, so such a broadcast marks the player as
            // playing. Only a previous state of exactly 3 clears the flag.
            int oldState = dataBundle.getInt("com.amazon.mp3.previous_playstate");
            if (oldState == 3) {
                playing = false;
            } else {
                playing = true;
            }
        }
        SongPlayer player = new SongPlayer(currentTrack, playing, packageName);
        return player;
    }

}
