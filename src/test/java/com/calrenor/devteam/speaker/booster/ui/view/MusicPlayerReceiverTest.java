/*
 * Registers the app's music broadcast receivers with a recording listener, sends player broadcasts
 * through the application and checks what the listener is told. Delivery is queued, so each test
 * idles the main looper before reading the lists. setUp clears the static registry, the receiver's
 * playing flag and the session store, so state from one test cannot leak into the next. The lists
 * are instance fields, and JUnit builds a new instance for each test, so they start empty every
 * time.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.receiver.SpotifyReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerReceiverTest {
    private final List<SongPlayer> songs = new ArrayList<>();
    private final List<Integer> statuses = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SongPlayerRegistry.instance = null;
        SpotifyReceiver.playing = false;
        PlayerSessionStore.instance = null;
        MusicPlayerReceiver.registerAll(app, new SongPlayerRegistry.SongPlayerListener() {
            // Every song update is kept, so a test can read the first or the last one as it needs.
            @Override public void onSongChanged(SongPlayer songPlayer) { songs.add(songPlayer); }
            // Only the status code is kept; the message and the flag are dropped.
            @Override public void onStatusChanged(int code, String message, boolean enabled) { statuses.add(code); }
        });
    }

    @Test
    public void playerBroadcastReachesListener() {
        // Spotify sends its state and its track in two broadcasts
        app.sendBroadcast(new Intent("com.spotify.music.playbackstatechanged").putExtra("playing", true));
        app.sendBroadcast(new Intent("com.spotify.music.metadatachanged")
                .putExtra("artist", "Band").putExtra("track", "Song"));
        ShadowLooper.idleMainLooper();
        // The last update combines both broadcasts: the title and artist come from the metadata
        // broadcast, and the playing flag comes from the state broadcast sent before it.
        SongPlayer last = songs.get(songs.size() - 1);
        assertEquals("Song", last.getSongTrack().getSongTitle());
        assertEquals("Band", last.getSongTrack().getArtistName());
        assertTrue(last.isPlayingSong());
    }

    @Test
    public void pausedBroadcastKeepsTrackAndReportsStop() {
        app.sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("artist", "Band").putExtra("track", "Song").putExtra("playing", true));
        app.sendBroadcast(new Intent("com.android.music.playbackcomplete").putExtra("playing", false));
        ShadowLooper.idleMainLooper();
        SongPlayer last = songs.get(songs.size() - 1);
        // A completion broadcast with playing false turns playback off, while the title from the
        // earlier metadata broadcast stays.
        assertFalse(last.isPlayingSong());
        assertEquals("Song", last.getSongTrack().getSongTitle());
        // The last status reported after the stop is code 0.
        assertEquals(Integer.valueOf(0), statuses.get(statuses.size() - 1));
    }

    @Test
    public void audioEffectSessionIsStoredForLaterBroadcasts() {
        app.sendBroadcast(new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42)
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, "com.example.player"));
        app.sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("artist", "Band").putExtra("track", "Song").putExtra("playing", true));
        ShadowLooper.idleMainLooper();
        // The session id from the audio-effect broadcast is stored, and the next track update
        // carries that broadcast's package name.
        assertEquals(42, PlayerSessionStore.getInstance(app).getSessionId());
        assertEquals("com.example.player", songs.get(0).getPlayerPackageName());
    }

    @Test
    public void miuiPlayerBroadcastReachesListener() {
        app.sendBroadcast(new Intent("com.miui.player.metachanged")
                .putExtra("artist", "Band").putExtra("track", "Song").putExtra("playing", true));
        ShadowLooper.idleMainLooper();
        // Another player's action string is registered as well and reaches the same listener.
        assertEquals("Song", songs.get(songs.size() - 1).getSongTrack().getSongTitle());
    }
}
