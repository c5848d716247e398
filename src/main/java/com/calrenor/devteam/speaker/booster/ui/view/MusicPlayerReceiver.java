/*
 * Listens for now-playing broadcasts from many music apps and turns each one into a SongPlayer for
 * the listeners kept in SongPlayerRegistry. registerAll registers the shared AudioEffectReceiver
 * and one receiver per vendor, each with its own IntentFilter, and returns them in registration
 * order. On each broadcast, onReceive first loads the last saved player from PlayerSessionStore,
 * buildSongPlayer merges the intent extras over that track, listeners get onSongChanged, and the
 * result is committed to the store's preferences. When the player is not playing, the session is
 * also backed up and listeners get onStatusChanged.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.receiver.AmazonReceiver;
import com.calrenor.devteam.speaker.booster.receiver.AndroidMusicReceiver;
import com.calrenor.devteam.speaker.booster.receiver.HTCReceiver;
import com.calrenor.devteam.speaker.booster.receiver.HuaweiReceiver;
import com.calrenor.devteam.speaker.booster.receiver.JrtStudioReceiver;
import com.calrenor.devteam.speaker.booster.receiver.LGReceiver;
import com.calrenor.devteam.speaker.booster.receiver.MIUIReceiver;
import com.calrenor.devteam.speaker.booster.receiver.MusixmatchReceiver;
import com.calrenor.devteam.speaker.booster.receiver.MyTMusicReceiver;
import com.calrenor.devteam.speaker.booster.receiver.PlayerProReceiver;
import com.calrenor.devteam.speaker.booster.receiver.PowerAmpReceiver;
import com.calrenor.devteam.speaker.booster.receiver.RdioMusicReceiver;
import com.calrenor.devteam.speaker.booster.receiver.SEMCReceiver;
import com.calrenor.devteam.speaker.booster.receiver.SamsungReceiver;
import com.calrenor.devteam.speaker.booster.receiver.ScrobbleDroidReceiver;
import com.calrenor.devteam.speaker.booster.receiver.SpotifyReceiver;
import com.calrenor.devteam.speaker.booster.receiver.WalkmanReceiver;

import java.util.ArrayList;

/**
 * onReceive is final, so a subclass can shape the result only through the constructor arguments or
 * by overriding buildSongPlayer.
 */
public abstract class MusicPlayerReceiver extends BroadcastReceiver {
    /**
     * Given to every SongPlayer built here, then replaced in onReceive whenever the session store
     * already holds a package name.
     */
    public final String packageName;
    public final String label;
    /**
     * Per-receiver last track: seeded from the store on every broadcast and replaced only when the
     * extras carry an artist or a title.
     */
    public    SongTrack currentTrack;
    /**
     * Context from the latest onReceive call, assigned before the session store is fetched with
     * it.
     */
    public Context context;

    public MusicPlayerReceiver(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    /**
     * Receivers are added to the list before each registration, in a fixed order starting with the
     * shared audio-effect receiver. All steps share one try block, so if any registration throws,
     * later ones are skipped and the returned list ends with the receiver that failed.
     */
    public static ArrayList<BroadcastReceiver> registerAll(Context application, SongPlayerRegistry.SongPlayerListener listener) {

        ArrayList<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();

        try {

            IntentFilter audioEffectFilter = new IntentFilter();
            audioEffectFilter.addAction("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
            audioEffectFilter.addAction("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
            // The audio-effect receiver is created lazily and then reused, so every call registers
            // that same instance instead of a new one.
            if (AudioEffectReceiver.instance == null)
                AudioEffectReceiver.instance = new AudioEffectReceiver();
            BroadcastReceiver shouldReceiver = AudioEffectReceiver.instance;
            receivers.add(shouldReceiver);
            register(application, shouldReceiver, audioEffectFilter);

            // The context itself is registered as listener when it implements the listener interface
            if (application instanceof SongPlayerRegistry.SongPlayerListener)
                SongPlayerRegistry.getInstance().listeners.add((SongPlayerRegistry.SongPlayerListener) application);
            else
                SongPlayerRegistry.getInstance().listeners.add(listener);

            // Each vendor gets a new IntentFilter, so actions never carry over; most pair a
            // metachanged action with a playback-complete one, while some, such as LG and Sony,
            // use other event names.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.android.music.metachanged");
            intentFilter.addAction("com.android.music.playbackcomplete");

            BroadcastReceiver androidMusicReceiver = new AndroidMusicReceiver();
            receivers.add(androidMusicReceiver);
            register(application, androidMusicReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.amazon.mp3.metachanged");
            intentFilter.addAction("com.amazon.mp3.playbackcomplete");
            BroadcastReceiver amazonMusicReceiver = new AmazonReceiver();
            receivers.add(amazonMusicReceiver);
            register(application, amazonMusicReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.android.mediacenter.metachanged");
            intentFilter.addAction("com.android.mediacenter.playbackcomplete");

            BroadcastReceiver hmusic = new HuaweiReceiver();
            receivers.add(hmusic);
            register(application, hmusic, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.htc.music.metachanged");
            intentFilter.addAction("com.htc.music.playbackcomplete");

            BroadcastReceiver hTCMusicReceiver = new HTCReceiver();
            receivers.add(hTCMusicReceiver);
            register(application, hTCMusicReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.miui.player.metachanged");
            intentFilter.addAction("com.miui.player.playbackcomplete");

            BroadcastReceiver miuiMusicReceiver = new MIUIReceiver();
            receivers.add(miuiMusicReceiver);
            register(application, miuiMusicReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.jrtstudio.music.metachanged");
            intentFilter.addAction("com.jrtstudio.music.playbackcomplete");
            intentFilter.addAction("com.jrtstudio.AnotherMusicPlayer.metachanged");
            intentFilter.addAction("com.jrtstudio.AnotherMusicPlayer.playbackcomplete");
            BroadcastReceiver jrtstudioReceiver = new JrtStudioReceiver();
            receivers.add(jrtstudioReceiver);
            register(application, jrtstudioReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.lge.music.metachanged");
            // LG reports the end of a track as endofplayback and adds musicflow control actions,
            // so its filter lists nine actions.
            intentFilter.addAction("com.lge.music.endofplayback");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_PLAY_PAUSE");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_PLAY");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_PAUSE");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_CLOSE");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_NEXT");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_STOP");
            intentFilter.addAction("com.lge.media.musicflow.action.MEDIA_PRE");
            BroadcastReceiver lgReceiver = new LGReceiver();
            receivers.add(lgReceiver);
            register(application, lgReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.real.IMP.metachanged");
            intentFilter.addAction("com.real.IMP.playbackcomplete");

            BroadcastReceiver IMPreceiver = new MyTMusicReceiver();
            receivers.add(IMPreceiver);
            register(application, IMPreceiver, intentFilter);

            intentFilter = new IntentFilter();
            // These Sony actions go to WalkmanReceiver; the playback-complete, metachanged and
            // play/pause control actions go to SEMCReceiver at the end.
            intentFilter.addAction("com.sonyericsson.music.TRACK_COMPLETED");
            intentFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_SKIPPED");
            intentFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED");
            intentFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED");

            BroadcastReceiver walkmanMusicReceiver = new WalkmanReceiver();
            receivers.add(walkmanMusicReceiver);
            register(application, walkmanMusicReceiver, intentFilter);

            // Same two actions as the AndroidMusicReceiver filter, so each such broadcast reaches
            // both receivers.
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.android.music.metachanged");
            intentFilter.addAction("com.android.music.playbackcomplete");

            BroadcastReceiver powerampReceiver = new PowerAmpReceiver();
            receivers.add(powerampReceiver);
            register(application, powerampReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.spotify.mobile.android.metadatachanged");
            intentFilter.addAction("com.spotify.mobile.android.playbackstatechanged");
            intentFilter.addAction("com.spotify.mobile.android.playbackcomplete");
            intentFilter.addAction("com.spotify.music.metadatachanged");
            intentFilter.addAction("com.spotify.music.playbackstatechanged");
            intentFilter.addAction("com.spotify.music.playbackcomplete");

            BroadcastReceiver spotifyReceiver = new SpotifyReceiver();
            receivers.add(spotifyReceiver);
            register(application, spotifyReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.musixmatch.android.lyrify.metachanged");
            intentFilter.addAction("com.musixmatch.android.lyrify.playbackcomplete");

            BroadcastReceiver musixmatchReceiver = new MusixmatchReceiver();
            receivers.add(musixmatchReceiver);
            register(application, musixmatchReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.tbig.playerprotrial.metachanged");
            intentFilter.addAction("com.tbig.playerprotrial.playbackcomplete");

            BroadcastReceiver playerProReceiver = new PlayerProReceiver();
            receivers.add(playerProReceiver);
            register(application, playerProReceiver, intentFilter);

            // Samsung players use several package prefixes, so all ten of its metachanged and
            // playbackcomplete variants are listed.
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.samsung.sec.android.metachanged");
            intentFilter.addAction("com.samsung.sec.android.playbackcomplete");
            intentFilter.addAction("com.samsung.sec.android.MusicPlayer.playbackcomplete");
            intentFilter.addAction("com.samsung.music.metachanged");
            intentFilter.addAction("com.samsung.music.playbackcomplete");
            intentFilter.addAction("com.samsung.sec.metachanged");
            intentFilter.addAction("com.samsung.sec.android.MusicPlayer.metachanged");
            intentFilter.addAction("com.samsung.sec.playbackcomplete");
            intentFilter.addAction("com.samsung.MusicPlayer.metachanged");
            intentFilter.addAction("com.samsung.MusicPlayer.playbackcomplete");

            BroadcastReceiver samsungReceiver = new SamsungReceiver();
            receivers.add(samsungReceiver);
            register(application, samsungReceiver, intentFilter);

            // Rdio and ScrobbleDroid each register a single action, and neither filter includes a
            // playback-complete action.
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.rdio.android.metachanged");

            BroadcastReceiver rdioReceiver = new RdioMusicReceiver();
            receivers.add(rdioReceiver);
            register(application, rdioReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("net.jjc1138.android.scrobbler.action.MUSIC_STATUS");

            BroadcastReceiver sdReceiver = new ScrobbleDroidReceiver();
            receivers.add(sdReceiver);
            register(application, sdReceiver, intentFilter);

            intentFilter = new IntentFilter();
            intentFilter.addAction("com.sonyericsson.music.playbackcomplete");
            intentFilter.addAction("com.sonyericsson.music.metachanged");
            intentFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PLAY");
            intentFilter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PLAYBACK_PAUSE");

            BroadcastReceiver semcReceiver = new SEMCReceiver();
            receivers.add(semcReceiver);
            register(application, semcReceiver, intentFilter);
        }
        catch (Exception ex)
        {
            // No exception reaches the caller, so a short list is the only sign that registration
            // stopped early.
            ex.printStackTrace();
        }
        return receivers;
    }

    /** Players broadcast from other apps, so from Android 13 on the receiver must be exported. */
    private static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Below SDK 33 the two-argument overload is used and no export flag is passed.
        if (android.os.Build.VERSION.SDK_INT >= 33)
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            context.registerReceiver(receiver, filter);
    }

    /**
     * Missing keys fall back to Bundle defaults: false for playing, null for artist and track, 0
     * for albumId. extras must not be null; onReceive returns before calling this when the intent
     * has none. Always returns a new SongPlayer built from currentTrack, which this call may
     * update.
     */
    public SongPlayer buildSongPlayer(String action, Bundle extras){
        boolean isPlaying = extras.getBoolean("playing");
        String artistName = extras.getString("artist");
        String trackTitle = extras.getString("track");
        long albumId = extras.getLong("albumId");
        String playState = null;

        // The sender package is read only to detect the Meizu player; it does not become the
        // SongPlayer's package.
        String s = extras.getString("android.media.extra.PACKAGE_NAME");

        // The Meizu player reports its state as a string, "3" meaning playing
        if (s != null && s.equals("com.meizu.media.music")) {
            playState = extras.getString("playstate");
            // Example: playstate "3" gives true, any other string or a missing key gives false,
            // and either result overrides the playing extra.
            isPlaying = (playState != null && playState.equals("3"));
        }

        // Example: artist "A" with no track replaces currentTrack with a SongTrack built from
        // albumId, "A" and a null track value; with neither present, the track loaded from the
        // store in onReceive is kept.
        if(artistName != null || trackTitle != null)
            currentTrack = new SongTrack(albumId, artistName, trackTitle);
        // The track may still be null when neither the store nor the extras supplied one.
        SongPlayer songPlayer =  new SongPlayer(currentTrack, isPlaying, packageName);
        return songPlayer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction();
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();

        // Broadcasts without extras are dropped before anything happens: no context update, no
        // listener call, no preference write.
        if(bundle == null)
            return;
        this.context = context;

        if(action != null){
            // Loading the saved player first means a broadcast that carries no artist or title
            // still reports the last stored track instead of this receiver's own.
            PlayerSessionStore sessionStore = PlayerSessionStore.getInstance(this.context);
            SongPlayer recentPlayer = sessionStore.getPlayer();
            if(recentPlayer != null)
                currentTrack = recentPlayer.getSongTrack();

            SongPlayer player = this.buildSongPlayer(action, bundle);
            if(player != null){
                // The stored session id, and the stored package name when there is one, override
                // what buildSongPlayer set, so listeners see the store's package rather than
                // packageName.
                player.setSessionId(sessionStore.getSessionId());
                String existingPackageName = sessionStore.getSessionPackageName();
                if(existingPackageName != null)
                    player.setPlayerPackageName(existingPackageName);
                // Null entries in the listener collection are skipped. Listeners run before the
                // editor below commits, so during onSongChanged the store's preferences still hold
                // the previous values.
                for (SongPlayerRegistry.SongPlayerListener listener : SongPlayerRegistry.getInstance().listeners)
                    if (listener != null)
                    {
                        listener.onSongChanged(player);
                    }

                //Player Session Store
                SharedPreferences.Editor editor = sessionStore.preferences.edit();
                // Saves the package as it stands after the override above.
                editor.putString("player_pkg_name", player.getPlayerPackageName());
                editor.putBoolean("player_state", player.isPlayingSong());
                SongTrack songTrack = player.getSongTrack();
                // Without a track the title, artist and album keys are left as they were, so the
                // previously saved track stays in preferences.
                if(songTrack != null){
                    editor.putString("track_title", songTrack.getSongTitle());
                    editor.putString("track_artist", songTrack.getArtistName());
                    editor.putLong("track_album_id", songTrack.getAlbumId());
                }
                // commit writes synchronously, so the new values are stored before the backup and
                // status callbacks below run.
                editor.commit();

                // Any non-playing state triggers the backup and an onStatusChanged call with fixed
                // arguments 0, "com.android.music" and false, whichever player sent the broadcast.
                if(!player.isPlayingSong()){
                    PlayerSessionStore.getInstance(this.context).backupSession();
                    for (SongPlayerRegistry.SongPlayerListener listener : SongPlayerRegistry.getInstance().listeners)
                        if (listener != null)
                            listener.onStatusChanged(0, "com.android.music", false);
                }
            }

        }
    }
}
