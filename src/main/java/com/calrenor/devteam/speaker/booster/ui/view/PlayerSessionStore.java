/*
 * Saves the current player and its audio session in one SharedPreferences file and reads them
 * back. A single instance is created lazily by getInstance and then shared. backupSession moves
 * the current session package name and id into the old keys and clears the current ones.
 * restoreSession copies the old keys back, which undoes the backup.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;

public class PlayerSessionStore {
    public static PlayerSessionStore instance;
    public SharedPreferences preferences;

    public PlayerSessionStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.preferences = context.getSharedPreferences("controler_center_preference", 0);
    }

    /**
     * The context from the first call is kept for as long as the static field holds the instance;
     * contexts passed on later calls are ignored.
     */
    public static PlayerSessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerSessionStore(context);
        }
        return instance;
    }

    public void backupSession() {
        SharedPreferences.Editor edit = this.preferences.edit();
        // The current values are read before the edit overwrites them. The cleared entries become
        // null and 0, which getSessionPackageName and getSessionId then return.
        edit.putString("old_sessionId_pkgName", this.preferences.getString("player_sessionid_pkg_name", null));
        edit.putInt("old_sessionId", this.preferences.getInt("player_session", 0));
        edit.putString("player_sessionid_pkg_name", null);
        edit.putInt("player_session", 0);
        // commit writes synchronously and blocks until the file is written.
        edit.commit();
    }

    public SongPlayer getPlayer() {
        // Returns null unless a player package name has been stored.
        if (this.preferences.contains("player_pkg_name")) {
            // The session's package name takes priority over the stored player package. After
            // backupSession clears it, for example, the player package name is used instead.
            String string = this.preferences.getString("player_sessionid_pkg_name", null);
            if (string == null) {
                string = this.preferences.getString("player_pkg_name", null);
            }
            int i2 = this.preferences.getInt("player_session", 0);
            boolean z = this.preferences.getBoolean("player_state", false);
            String string2 = this.preferences.getString("track_title", null);
            String string3 = this.preferences.getString("track_artist", null);
            long j = this.preferences.getLong("track_album_id", 0);
            // No track is built when both the title and the artist are missing; a missing album id
            // reads as 0.
            SongTrack songTrack = (string2 == null && string3 == null) ? null : new SongTrack(j, string3, string2);
            SongPlayer songPlayer = new SongPlayer(songTrack, z, string, i2);
            return songPlayer;
        }
        this.preferences.contains("player_sessionid_pkg_name");
        return null;
    }

    public int getSessionId() {
        return this.preferences.getInt("player_session", 0);
    }

    public String getSessionPackageName() {
        return this.preferences.getString("player_sessionid_pkg_name", null);
    }

    public void restoreSession() {
        SharedPreferences.Editor edit = this.preferences.edit();
        // The old keys are copied without being cleared, so restoring twice gives the same result.
        edit.putString("player_sessionid_pkg_name", this.preferences.getString("old_sessionId_pkgName", null));
        edit.putInt("player_session", this.preferences.getInt("old_sessionId", 0));
        edit.commit();
    }
}
