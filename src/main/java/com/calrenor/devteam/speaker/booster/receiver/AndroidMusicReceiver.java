/*
 * Builds a SongPlayer from generic music broadcasts. The play flag is read from a different extra
 * for one particular sender package. The reported package is taken from the broadcast when it
 * names one.
 */
package com.calrenor.devteam.speaker.booster.receiver;

import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerReceiver;

public class AndroidMusicReceiver extends MusicPlayerReceiver {

    public AndroidMusicReceiver() {
        super("com.android.music", "Android Music SongPlayer");
    }

    @Override
    public SongPlayer buildSongPlayer(String action, Bundle dataBundle) {
        boolean playing;

        String playerField = dataBundle.getString("android.media.extra.PACKAGE_NAME");
        // For that sender, playing is true only when the integer playstate equals 3. Every other
        // sender uses the boolean "playing" extra, which is false when absent.
        if (playerField != null && playerField.equals("com.meizu.media.music")) {
            playing = dataBundle.getInt("playstate") == 3;
        } else {
            playing = dataBundle.getBoolean("playing");
        }

        String artistField = dataBundle.getString("artist");
        String trackField = dataBundle.getString("track");
        String appField = dataBundle.getString("app");

        // getLong gives 0 when albumId is missing.
        long albumID = dataBundle.getLong("albumId");

        // When both artist and track are null, the previous currentTrack is kept, so a broadcast
        // carrying only state does not clear the shown song.
        if (artistField != null || trackField != null) {
            currentTrack = new SongTrack(albumID, artistField, trackField);
        }

        // Without an "app" extra, the snapshot carries the package passed to the constructor.
        String packName = appField != null ? appField : packageName;
        SongPlayer player = new SongPlayer(currentTrack, playing, packName);
        return player;
    }

}
