/*
 * Holds one SongPlayerRegistry, created lazily on the first getInstance call. It keeps a mutable
 * listener list and declares the callback interface its listeners implement.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;

import java.util.ArrayList;
import java.util.List;

public class SongPlayerRegistry {
    public static SongPlayerRegistry instance;
    public List<SongPlayerListener> listeners = new ArrayList<>();

    public static SongPlayerRegistry getInstance() {
        if (instance == null) {
            instance = new SongPlayerRegistry();
        }
        return instance;
    }

    /**
     * Listeners get the new SongPlayer when the song changes, and a code, a message and a flag
     * when the status changes.
     */
    public interface SongPlayerListener {

        void onSongChanged(SongPlayer songPlayer);

        void onStatusChanged(int code, String message, boolean enabled);
    }
}
