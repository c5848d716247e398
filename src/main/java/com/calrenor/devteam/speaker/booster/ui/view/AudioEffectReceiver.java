/*
 * Handles the platform's open and close broadcasts for audio-effect sessions. An open stores the
 * session id and package name, and a close of the stored session clears them. Each broadcast that
 * gets past the filter is passed to every registered SongPlayerListener, and any action other than
 * open is treated as a close.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;

/**
 * Keeps the audio session that a player opens for effect control in PlayerSessionStore, and tells
 * the SongPlayerRegistry listeners when a session opens or closes.
 */
public class AudioEffectReceiver extends BroadcastReceiver {
    public static AudioEffectReceiver instance;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id defaults to 0 when the extra is absent, so a close without an id matches only
        // when no session is stored.
        int sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0);
        String packageName = intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME);
        boolean open = AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION.equals(intent.getAction());
        PlayerSessionStore store = PlayerSessionStore.getInstance(context);
        // A close for a session other than the stored one is ignored, so a second player closing
        // cannot wipe the first player's session.
        if (!open && sessionId != store.getSessionId()) return;
        SharedPreferences.Editor editor = store.preferences.edit();
        editor.putInt("player_session", open ? sessionId : 0);
        editor.putString("player_sessionid_pkg_name", open ? packageName : null);
        // commit writes to disk before returning on the broadcast's thread, and the in-memory
        // values the listeners read are already updated.
        editor.commit();
        // Listeners get the raw id and package even on a close, and null entries in the list are
        // skipped.
        for (SongPlayerRegistry.SongPlayerListener listener : SongPlayerRegistry.getInstance().listeners)
            if (listener != null) listener.onStatusChanged(sessionId, packageName, open);
    }
}
