/*
 * Covers the two entry points of MusicPlayerController: media-key actions sent through
 * AudioManager, and choosePlayer. choosePlayer starts either the saved player's launcher or a
 * general music-app chooser. setUp clears the PlayerSessionStore singleton, so a player saved by
 * an earlier test cannot change which branch choosePlayer takes.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerControllerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PlayerSessionStore.instance = null;
    }

    @Test
    public void nextAndPreviousSendTheirKeys() {
        MusicPlayerController.sendAction(app, 0, true);
        MusicPlayerController.sendAction(app, 2, true);
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        List<KeyEvent> events = shadowOf(audioManager).getDispatchedMediaKeyEvents();
        // Index 2 is the first event of the second call, which assumes each call dispatches two
        // events. Action 0 maps to next and action 2 maps to previous.
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, events.get(0).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, events.get(2).getKeyCode());
    }

    @Test
    public void choosePlayerOpensTheLastPlayerElseAsksForAMusicApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MusicPlayerController.choosePlayer(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // With no saved player, the started intent is ACTION_MAIN, and its selector asks for the
        // music-app category.
        assertEquals(Intent.ACTION_MAIN, chooser.getAction());
        assertEquals(true, chooser.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));

        ComponentName player = new ComponentName("com.example.player", "com.example.player.Main");
        // The package must resolve to a launcher activity, or the saved name would have nothing to
        // open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(player,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        // commit writes synchronously, so choosePlayer sees the name straight away.
        PlayerSessionStore.getInstance(app).preferences.edit().putString("player_pkg_name", "com.example.player").commit();
        MusicPlayerController.choosePlayer(activity);
        assertEquals("com.example.player", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
