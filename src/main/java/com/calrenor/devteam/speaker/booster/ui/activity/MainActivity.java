/*
 * Runs the app's main screen: a two-page ViewPager with the VbFragment page at index 0 and the
 * EqFragment page at index 1, a start-side drawer menu, a player bar with song title and transport
 * buttons, and banner, native and interstitial ad areas. onCreate builds the pages, drawer and
 * result launchers, then hands a MainActivityInitializer to a two-thread scheduler. onResume and
 * onPause use the shared resumed flag to start and stop the play-button poller, and they build and
 * release the audio visualizer. runVisualizerLoop turns captured waveform or FFT bytes into
 * fftData and posts a level for playerPage to the UI handler. EventBus PopupResult events, a bound
 * ExtraVolumeAidl service and a once-per-second tab counter that gates interstitials drive the
 * rest of the screen's state.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.adapter.MainItemPageAdapter;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.activity.EdgeLightingEditActivity;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.dialog.PopDialogEdgeLightingExplore;
import com.calrenor.devteam.speaker.booster.sliding.SlidingMenuAdapter;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogFloatingWindowPermission;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;
import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.calrenor.devteam.speaker.booster.ui.fragment.PermissionDialogFragment;
import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;
import com.calrenor.devteam.speaker.booster.ui.view.AdBannerManager;
import com.calrenor.devteam.speaker.booster.ui.view.AdCallback;
import com.calrenor.devteam.speaker.booster.ui.view.AdLoadRunnable;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AdViewHideTask;
import com.calrenor.devteam.speaker.booster.ui.view.AdViewShowTask;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BackPressHandler;
import com.calrenor.devteam.speaker.booster.ui.view.BoostStatusNotifier;
import com.calrenor.devteam.speaker.booster.ui.view.ContentContainerProvider;
import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;
import com.calrenor.devteam.speaker.booster.ui.view.DialogShowingCheck;
import com.calrenor.devteam.speaker.booster.ui.view.DrawerOpenListener;
import org.greenrobot.eventbus.EventBus;
import com.calrenor.devteam.speaker.booster.ui.view.EventCodes;
import org.greenrobot.eventbus.Subscribe;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.FloatingPermissionResultCallback;
import com.calrenor.devteam.speaker.booster.ui.view.FragmentCallbacks;
import com.calrenor.devteam.speaker.booster.ui.view.InterstitialAdManager;
import com.calrenor.devteam.speaker.booster.ui.view.PopupResult;
import com.calrenor.devteam.speaker.booster.ui.view.LevelListener;
import com.calrenor.devteam.speaker.booster.ui.view.MainActivityInitializer;
import com.calrenor.devteam.speaker.booster.ui.view.MainPageChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.MenuItem;
import com.calrenor.devteam.speaker.booster.ui.view.MusicPlayerController;
import com.calrenor.devteam.speaker.booster.ui.view.NamedThreadFactory;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;
import com.calrenor.devteam.speaker.booster.ui.view.OptionSelectionListener;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionArrayUtil;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionChecker;
import com.calrenor.devteam.speaker.booster.ui.view.PermissionChecks;
import com.calrenor.devteam.speaker.booster.ui.view.PlayerSessionStore;
import com.calrenor.devteam.speaker.booster.ui.view.RatingDialogHelper;
import com.calrenor.devteam.speaker.booster.ui.view.RecordingStarter;
import com.calrenor.devteam.speaker.booster.ui.view.ResultCallback3;
import com.calrenor.devteam.speaker.booster.ui.view.SafeCallRunnable;
import com.calrenor.devteam.speaker.booster.ui.view.SlidingMenuItemClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.SongPlayerRegistry;
import com.calrenor.devteam.speaker.booster.ui.view.StringIds;
import com.calrenor.devteam.speaker.booster.ui.view.TextHelper;
import com.calrenor.devteam.speaker.booster.ui.view.VcStartResultCallback;
import com.calrenor.devteam.speaker.booster.ui.view.VisualizerHelper;
import com.calrenor.devteam.speaker.booster.ui.view.VisualizerThread;
import com.calrenor.devteam.speaker.booster.ui.view.VisualizerUpdateTask;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeManager;
import com.calrenor.devteam.speaker.booster.ui.view.ViewContainers;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the song listener, content-container provider, option listener, fragment callback
 * target and dialog-state source for the pages it hosts.
 */
public class MainActivity extends BaseActivity implements
        SongPlayerRegistry.SongPlayerListener,
        ContentContainerProvider, OptionSelectionListener,
        FragmentCallbacks,
        DialogShowingCheck {

    /**
     * Position of the VbFragment page in the list built in onCreate; it sets the starting page and
     * picks the fragment whose volume tip is dismissed when the drawer opens.
     */
    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Message id of the self-rescheduling tick that raises tabClickCount by one on each delivery.
     */
    private static final int MSG_CLICK_TAB_COUNT = 2001;
    /**
     * Tick period; with a cap of 15 ticks, an interstitial is offered only on tab switches made at
     * least about 15 seconds after the previous restart.
     */
    private static final long DELAY_CLICK_TAB_COUNT = 1000L;


    @BindView(R.id.cl_ad)
    public ConstraintLayout mClAd;
    @BindView(R.id.cl_banner)
    public ConstraintLayout mClBanner;
    @BindView(R.id.cl_banner_ad)
    public ConstraintLayout mClBannerAd;
    @BindView(R.id.cl_inner_ad)
    public NativeADView mClInnerAd;
    @BindView(R.id.con_play_controler)
    public ConstraintLayout mConPlayControler;
    @BindView(R.id.con_screen)
    public ConstraintLayout mConScreen;
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.iv_eq)
    public ImageView mIvEq;
    @BindView(R.id.iv_menu)
    public ImageView mIvMenu;
    @BindView(R.id.iv_play_button)
    public ImageView mIvPlayButton;
    @BindView(R.id.iv_next)
    public ImageView mIvPlayerNext;
    @BindView(R.id.iv_pre)
    public ImageView mIvPre;
    @BindView(R.id.iv_vb)
    public ImageView mIvVb;
    @BindView(R.id.iv_vibration)
    public ImageView mIvVibration;
    @BindView(R.id.ll_feedback)
    public LinearLayout mLlFeedback;
    @BindView(R.id.ll_left)
    public LinearLayout mLlLeft;
    @BindView(R.id.ll_more_app)
    public LinearLayout mLlMoreApp;
    @BindView(R.id.ll_policy)
    public LinearLayout mLlPolicy;
    @BindView(R.id.ll_share)
    public LinearLayout mLlShare;
    @BindView(R.id.ll_start)
    public LinearLayout mLlStart;
    @BindView(R.id.ll_toolbar)
    public LinearLayout mLlToolbar;
    @BindView(R.id.ll_vc)
    public LinearLayout mLlVc;
    @BindView(R.id.ll_vibration)
    public LinearLayout mLlVibration;
    @BindView(R.id.ll_remove_ad)
    public LinearLayout mRemoveAdDraw;
    @BindView(R.id.rv_local_ad)
    public RecyclerView mRvLocalAd;
    @BindView(R.id.main_space_left_remove_ad)
    public Space mSpaceLeftRemoveAd;
    @BindView(R.id.tv_artist)
    public TextView mTvArtist;
    @BindView(R.id.tv_song_name)
    public TextView mTvSongName;
    @BindView(R.id.vp_content)
    public ViewPager mVpContent;
    @BindView(R.id.main_vs_top_right_tip_remove_ad)
    public ViewStub mvsRemoveAd;
    /**
     * Stays null until setAdFreeState(false) inflates mvsRemoveAd; the null check there makes sure
     * the stub is inflated only once.
     */
    public LottieAnimationView removeAdTip;


    public MainItemPageAdapter pageAdapter;
    public SlidingMenuAdapter slidingAdapter;
    public SongPlayer songPlayer;
    public SafeHandler uiHandler;
    public VolumeManager audioHelper;
    /**
     * Connection whose onServiceConnected hands the bound service to the pages; onDestroy unbinds
     * it only when serviceBound is also true.
     */
    public MusicServiceConnection serviceConnection;


    public PermissionDialogFragment permissionDialog;
    /**
     * Guards unbindService in onDestroy, because unbinding a connection that was never bound
     * throws.
     */
    public boolean serviceBound;
    public ActivityResultLauncher<Intent> settingsLauncher;
    public ActivityResultLauncher<Intent> volumeControlLauncher;
    /**
     * Null until MusicServiceConnection.onServiceConnected runs, so onResume checks it before
     * restarting the boost.
     */
    public ExtraVolumeAidl musicService;
    /**
     * Set true in onResume and false in onPause; playButtonUpdater stops rescheduling itself as
     * soon as it reads false.
     */
    public boolean resumed;

    public PermissionChecker permissionChecker;
    /**
     * Set by startVisualizer; runVisualizerLoop captures nothing and posts no levels while it is
     * false.
     */
    public boolean visualizerEnabled;

    public VisualizerHelper visualizerHelper;
    /**
     * Every receiver in this list is unregistered in onDestroy.
     */
    public ArrayList<BroadcastReceiver> receivers;
    /**
     * runVisualizerLoop sets it true after one frame so that its while loop ends, then resets it
     * to false before returning, so each call processes at most one frame.
     */
    public boolean frameDone;
    /**
     * Latest per-bin values from the visualizer; it refers to the helper's own values array rather
     * than a copy.
     */
    public int[] fftData;
    /**
     * Page that receives visualizer levels; it is set by selectPlayerPage only when the fragment
     * at that position is a LevelListener.
     */
    public LevelListener playerPage;
    public VisualizerThread visualizerThread;
    /**
     * Volatile because it can be written and read on different threads; it is used to start the
     * foreground service on connect and to stop it in onDestroy.
     */
    public volatile Intent serviceIntent;
    public PopDialogRemoveAd removeAdDialog;

    /**
     * Two-thread pool built in the constructor; onCreate uses it to run MainActivityInitializer
     * after 100 ms.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Set from the result of the entry interstitial in onCreate and forced true by
     * showEnterInterstitial, which shows the supplement ad only while it is still false.
     */
    public boolean interstitialShown = false;

    /**
     * Polls AudioManager once a second while resumed and swaps the play button between the pause
     * and play icons to match.
     */
    public Runnable playButtonUpdater = new Runnable() {
        @Override
        public void run() {
            if (resumed) {
                if (isMusicPlaying()) {
                    mIvPlayButton.setImageResource(R.drawable.btn_pause);
                } else {
                    mIvPlayButton.setImageResource(R.drawable.btn_play);
                }
                // Removing pending copies before reposting keeps only one poll in the queue, so a
                // second post from onResume does not double the polling rate.
                uiHandler.removeCallbacks(this);
                uiHandler.postDelayed(this, 1000L);
            }
        }
    };

    // seconds since the last tab switch, capped at 15
    public int tabClickCount = 0;
    /**
     * Stays null unless assigned elsewhere; updateAdVisibility does nothing while it is null.
     */
    public AdView adView = null;

    /**
     * Builds the scheduler's thread factory with threads named from "scheduled-pool-%d" and marked
     * daemon.
     */
    public MainActivity() {
        NamedThreadFactory.Builder builder = new NamedThreadFactory.Builder();
        builder.setNameFormat("scheduled-pool-%d");
        builder.daemon = Boolean.TRUE;
        NamedThreadFactory threadFactory = new NamedThreadFactory(builder, null);
        // The builder fields are cleared only after the factory has been created from them.
        builder.nameFormat = null;
        builder.daemon = null;
        // Two core threads, so the delayed initializer does not wait behind a single busy task.
        scheduler = new ScheduledThreadPoolExecutor(2, threadFactory);
    }

    /**
     * Sets visualizerEnabled, builds the VisualizerHelper if onPause released it, enables its
     * Visualizer and starts a fresh VisualizerThread with display on.
     */
    public final void startVisualizer() {
        visualizerEnabled = true;

        if (visualizerHelper == null) {
            // Created lazily because onPause nulls the helper, so each resume after a pause builds
            // a new one.
            visualizerHelper = new VisualizerHelper(context, 0, 100, 0);
        }

        VisualizerHelper helper = visualizerHelper;
        if (helper.visualizer != null) {
            // IllegalStateException from the Visualizer is swallowed, so setup continues and a
            // thread is still started.
            try {
                if (!helper.visualizer.getEnabled()) {
                    helper.visualizer.setEnabled(true);
                }
            } catch (IllegalStateException ignored) {
                // visualizer is not usable right now
            }
        }

        // A new thread is created on every call; onPause only sets display to false on the current
        // one.
        visualizerThread = new VisualizerThread(MainActivity.this);
        visualizerThread.display = true;
        visualizerThread.start();
    }

    /**
     * AudioManager.isMusicActive reports whether any music stream is playing, so this also
     * reflects playback in other player apps.
     */
    public boolean isMusicPlaying() {
        AudioManager audioManager = audioHelper.getAudioManager();
        return audioManager.isMusicActive();
    }

    /**
     * When the VbFragment page is current and resumed, it first tells that page the rating dialog
     * was dismissed and starts recording; then it shows the supplement interstitial at most once
     * per activity.
     */
    public void showEnterInterstitial() {
        int currentItem = mVpContent.getCurrentItem();
        Fragment currentFragment = pageAdapter.getItem(currentItem);
        if (currentFragment instanceof VbFragment) {
            VbFragment vbFragment = (VbFragment) pageAdapter.getItem(currentItem);
            if (vbFragment.isResumed()) {
                vbFragment.onRatingDismissed();
                RecordingStarter.start(this);
            }
        }
        // Skipped when the entry interstitial in onCreate already reported a shown ad.
        if (!interstitialShown) {
            PopDialogAdLoading.loadAndShow(this, AdUnitIds.enterSupplement, "Inter_EnterSupplement", null);
        }
        interstitialShown = true;
    }


    /**
     * Shows the current track's title and artist; with no player, no track or an empty title, it
     * shows the open_music_player string and hides the artist line.
     */
    public void refreshSongInfo() {
        String defaultSongName = getResources().getString(R.string.open_music_player);
        SongPlayer songPlayer = this.songPlayer;
        SongTrack songTrack = null;
        String songName;
        String artist;
        // The assignment inside the condition fetches the track only once and leaves songTrack
        // null when there is no player.
        if (songPlayer != null && (songTrack = songPlayer.getSongTrack()) != null) {
            songName = songTrack.getSongTitle();
            artist = songTrack.getArtistName();
        } else {
            songName = null;
            artist = null;
        }
        if (mTvArtist != null) {
            // A null or empty artist is shown as blank text, so a stale artist from the previous
            // track never remains.
            if (artist != null && !artist.isEmpty()) {
                mTvArtist.setText(artist);
            } else {
                mTvArtist.setText("");
            }
        }

        if (mTvArtist != null && mTvSongName != null) {
            // Example: a track titled "Song" with no artist shows "Song" with a visible but empty
            // artist line, while an empty title shows the default text and hides the artist line.
            if (null != songName && !songName.isEmpty()) {
                mTvSongName.setText(songName);
                mTvArtist.setVisibility(View.VISIBLE);
            } else {
                mTvSongName.setText(defaultSongName);
                mTvArtist.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or hides the ad area only when adView exists; the work is posted to mClAd, so it runs
     * on the UI thread.
     */
    public final void updateAdVisibility(boolean show) {
        if (adView != null) {
            if (show) {
                mClAd.post(new AdViewShowTask(this));
            } else {
                mClAd.post(new AdViewHideTask(this));
            }
        }
    }


    /**
     * Makes the page at position the level target for the visualizer; an out-of-range position or
     * a non-LevelListener page leaves playerPage unchanged.
     */
    public final void selectPlayerPage(int position) {
        // Only the upper bound is checked, so callers pass a position of zero or more.
        if (pageAdapter != null && pageAdapter.getCount() > position) {
            Fragment fragment = pageAdapter.getItem(position);
            if (fragment instanceof LevelListener) {
                playerPage = (LevelListener) pageAdapter.getItem(position);
            }
        }
    }

    /**
     * Called when the active player changes; it stores the player and redraws the title and artist
     * at once.
     */
    @Override // SongPlayerRegistry.SongPlayerListener
    public void onSongChanged(SongPlayer songPlayer) {
        this.songPlayer = songPlayer;
        refreshSongInfo();
    }

    @Override
    public void onStatusChanged(int i, String s, boolean z) {

    }

    /**
     * Delivered on the main thread by EventBus, so it can touch views directly; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(PopupResult event) {
        if (event == null) {
            return;
        }
        switch (EventCodes.ordinal(event.code)) {
            // Code 12 turns on the ad-free state for the activity and for every page that
            // implements FragmentCallbacks.
            case 12:
                this.setAdFreeState(true);
                int count = pageAdapter.getCount();
                for (int pos = 0; pos < count; pos++) {
                    Fragment fragment = pageAdapter.getItem(pos);
                    if (fragment instanceof FragmentCallbacks) {
                        ((FragmentCallbacks) fragment).setAdFreeState(true);
                    }
                }
                break;
            // Code 16 carries a boost progress value and applies it only to a VbFragment page that
            // is currently resumed.
            case 16:
                // The payload must be an Integer; any other type throws ClassCastException here.
                int progress = (Integer) event.payload;
                if (mVpContent.getAdapter() != null) {
                    int count2 = mVpContent.getAdapter().getCount();
                    for (int pos = 0; pos < count2; ++pos) {
                        Fragment fragment = pageAdapter.getItem(pos);
                        if (fragment instanceof VbFragment) {
                            VbFragment f2 = (VbFragment) pageAdapter.getItem(pos);
                            if (f2.isResumed()) {
                                f2.mNRBoost.setProgress(progress);
                                f2.mRRBoost.setDegree(f2.mNRBoost.getDegree());
                                f2.setBoostValue(progress);
                                // The preset level is read back from the stored boost value after
                                // setBoostValue, so the preset highlight matches what was just
                                // saved.
                                int val3 = (int) AppUtils.toPresetLevel(AppUtils.getBoostValue());
                                f2.clearPresetSelection();
                                f2.selectPresetByLevel(val3, progress);
                            }
                        }
                    }
                }
                break;

            // Code 17 sends the whole task to the background without finishing the activity.
            case 17:
                moveTaskToBack(true);
                break;
            // Code 2 sets the title from a String payload; any other payload, or an empty string,
            // shows the default text and hides the artist line.
            case 2:
                String defaultSongName = this.getResources().getString(R.string.open_music_player);
                Object payload = event.payload;
                // The instanceof check makes a missing or non-String payload count as no title
                // rather than throwing.
                String songName = (payload instanceof String) ? (String) payload : null;
                if (songName != null && !songName.isEmpty()) {
                    this.mTvSongName.setText(songName);
                    this.mTvArtist.setVisibility(View.VISIBLE);
                } else {
                    this.mTvSongName.setText(defaultSongName);
                    this.mTvArtist.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * A PopupResult.EmptyPayload event opens the player chooser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsgOpenMusic(PopupResult.EmptyPayload event) {
        MusicPlayerController.choosePlayer(this);
    }


    /**
     * True only when the permission dialog exists, has created its Dialog and that Dialog is
     * showing.
     */
    @Override // DialogShowingCheck
    public boolean isDialogShowing() {
        return this.permissionDialog != null && this.permissionDialog.getDialog() != null && this.permissionDialog.getDialog().isShowing();
    }


    /**
     * Counts window attachments in USER_INTER_MAIN_COUNT and, on exactly the second one, offers
     * the edge-lighting explore popup when the user has neither explored nor used edge lighting.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int t = AppUtils.getInt(this, "USER_INTER_MAIN_COUNT", 0);
        // Trace: stored 0 becomes 1 with no popup, 1 becomes 2 and may show it, 2 becomes 3 with
        // no popup, and from 3 on it returns here, so the popup is offered at most once.
        if (t > 2) {
            return;
        }
        AppUtils
                .getEditor(this)
                .putInt("USER_INTER_MAIN_COUNT", ++t)
                .commit();
        // t already holds the incremented value, so this compares against the count just saved.
        if (t == 2 && !AppUtils.getBoolean(this, "SPKEY_EXPLORED_EDGE_LIGHT", false)) {
            if (!AppUtils.getBoolean(this, "SPKEY_usedEdgeLighting", false)) {
                new PopDialogEdgeLightingExplore(this).showPopup();
            }
        }
    }

    /**
     * Back goes first to the pages, then closes an open drawer, then returns from the EQ page to
     * the VB page, and only from the VB page does it leave the activity.
     */
    @Override public void onBackPressed() {
        int n = this.pageAdapter.getCount();
        for (int i = 0; i < n; ++i) {
            Fragment f = this.pageAdapter.getItem(i);
            if (f instanceof BackPressHandler && ((BackPressHandler)f).handleBackPressed()) {
                // already handled backPress
                return;

            }
        }
        // An open drawer consumes back before any page switch or exit.
        if (this.mDrawerLayout.isDrawerOpen(Gravity.START)) {
            this.mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            // back to vb page
            int vpLength = n;
            int actualPos = this.mVpContent.getCurrentItem();
            // An out-of-range current position is treated like the VB page and falls through to
            // the default back handling.
            if (actualPos < 0 || actualPos >= vpLength || this.pageAdapter.getItem(actualPos) instanceof VbFragment) {
                Analytics2.logEvent("vb_page_click", "back");
                super.onBackPressed();
                return;
            }
            if (this.pageAdapter.getItem(actualPos) instanceof EqFragment) {
                Analytics2.logEvent("eq_page_click", "back");
            }
            // Reuses the tab-click path, so returning to the VB page also runs the interstitial
            // counter logic.
            this.onClickVPTab(this.mIvVb);
        }
    }

    /**
     * Switches pages from the two tab icons; a tab that is already selected is ignored, so tapping
     * the current tab neither moves the page nor resets the counter.
     */
    @OnClick(value = {R.id.iv_eq, R.id.iv_vb})
    public void onClickVPTab(View v) {
        if (!v.isSelected()) {
            switch (v.getId()) {
                case R.id.iv_eq: {
                    // At the cap of 15 ticks an interstitial is loaded first, and the counter
                    // restarts only in the ad callback; below the cap the counter restarts at
                    // once.
                    if (this.tabClickCount >= 15) {
                        PopDialogAdLoading
                                .loadAndShow(MainActivity.this, AdUnitIds.tabSwitch, "Inter_Tab", new PopDialogAdLoading.ResultCallback() {
                                    @Override public void onResult(boolean loadResult) {
                                        // restart counting
                                        MainActivity.this.uiHandler.removeMessages(MSG_CLICK_TAB_COUNT);
                                        MainActivity.this.tabClickCount = 0;
                                        MainActivity.this.uiHandler.sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
                                    }
                                });
                    } else {
                        // Removing the pending tick before resetting keeps a single tick chain, so
                        // the count rises by one per second instead of two.
                        this.uiHandler.removeMessages(MSG_CLICK_TAB_COUNT);
                        this.tabClickCount = 0;
                        this.uiHandler.sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
                    }
                    // The page changes right away without waiting for the ad result; example: a
                    // switch 20 seconds after the last restart reaches the cap and shows an ad,
                    // while one after 5 seconds does not.
                    mVpContent.setCurrentItem(1 , false);
                    break;
                }
                case R.id.iv_vb: {
                    if (this.tabClickCount >= 15) {
                        PopDialogAdLoading
                                .loadAndShow(MainActivity.this, AdUnitIds.tabSwitch, "Inter_Tab", new PopDialogAdLoading.ResultCallback() {
                                    @Override public void onResult(boolean loadResult) {
                                        // restart counting
                                        MainActivity.this.uiHandler.removeMessages(MSG_CLICK_TAB_COUNT);
                                        MainActivity.this.tabClickCount = 0;
                                        MainActivity.this.uiHandler.sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
                                    }
                                });
                    } else {
                        this.uiHandler.removeMessages(MSG_CLICK_TAB_COUNT);
                        this.tabClickCount = 0;
                        this.uiHandler.sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
                    }
                    // Index 0 is the VbFragment page from the list built in onCreate.
                    mVpContent.setCurrentItem(0, false);
                    break;
                }
            }
        }
    }

    /**
     * Requests the entry interstitial, sets up the tab tick, layout, pages, drawer and result
     * launchers, then defers the remaining setup to the scheduler and registers for EventBus last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback stores whether the ad was shown, which later decides whether
        // showEnterInterstitial shows its own ad.
        InterstitialAdManager.getInstance().showAd(MainActivity.this, "Inter_Enter", new AdCallback() {
            @Override
            public void onResult(boolean result) {
                interstitialShown = result;
            }
        });


        // Clears the recording flag before the permission check, so a new activity instance can
        // start recording again.
        RecordingStarter.started = false;
        // Increments the launch counter on every create, with no upper limit.
        int t = AppUtils.getInt(this, "START_COUNT_BY_ANDROID13", 0);
        AppUtils.getEditor(this)
                .putInt("START_COUNT_BY_ANDROID13", t + 1)
                .commit();
        // Recording starts only when RECORD_AUDIO is already granted; no permission is requested
        // here.
        if (PermissionChecks.hasPermissions(MainActivity.this, PermissionArrayUtil.toList(new String[]{Manifest.permission.RECORD_AUDIO}))) {
            RecordingStarter.start(this);
        }
        // uiHandler is created before the layout because the tick it runs and later posts to
        // playButtonUpdater depend on it.
        uiHandler = new SafeHandler(this, new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_CLICK_TAB_COUNT) {
                    // Each tick removes any duplicate pending tick, raises the count by one up to
                    // 15, and schedules the next tick one second out.
                    msg.getTarget().removeMessages(MSG_CLICK_TAB_COUNT);
                    tabClickCount = Math.min(tabClickCount + 1, 15);
                    msg.getTarget().sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
                }
                return false;
            }
        }, true);
        // Starts the first tick; every later tick is scheduled from the handler callback or from a
        // tab-switch restart.
        uiHandler.sendEmptyMessageDelayed(MSG_CLICK_TAB_COUNT, DELAY_CLICK_TAB_COUNT);
        // Tablets get their own layout, and later code widens mLlStart only on tablets.
        if (!AppUtils.isTablet(this)) {
            setContentView(R.layout.act_main_phone);
        } else {
            setContentView(R.layout.act_main_tablet);
        }

        // Binding must follow setContentView; before it every @BindView field is still null.
        ButterKnife.bind(this, getWindow().getDecorView());
        DeviceUtils.setStatusBarTransparent(this);
        // A TextView marquee scrolls only when it is single-line, uses the MARQUEE ellipsize and
        // is selected, so all of these are set together.
        if (mTvArtist != null) {
            mTvArtist.setHorizontallyScrolling(true);
            mTvArtist.setSingleLine(true);
            mTvArtist.setSelected(true);
            mTvArtist.setFocusable(true);
            mTvArtist.setFocusableInTouchMode(true);
            mTvArtist.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
        if (mTvSongName != null) {
            mTvSongName.setHorizontallyScrolling(true);
            mTvSongName.setSingleLine(true);
            mTvSongName.setSelected(true);
            mTvSongName.setFocusable(true);
            mTvSongName.setFocusableInTouchMode(true);
            mTvSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }


        getWindow().setSoftInputMode(48);
        // List order fixes the indices: VbFragment is 0 and EqFragment is 1, which the tab
        // handlers and analytics rely on.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new VbFragment());
        fragments.add(new EqFragment());
        int selected = DEFAULT_PAGE_INDEX;
        boolean vbSelect = selected == 0;
        // Marks the VB tab icon selected to match the starting page, so the first tap on it is
        // ignored by onClickVPTab.
        mIvVb.setSelected(vbSelect);
        mVpContent.setCurrentItem(selected, false);
        pageAdapter = new MainItemPageAdapter(getSupportFragmentManager(), fragments);
        // Attaching MainPageChangeListener after the adapter lets it react to user swipes between
        // the two pages.
        mVpContent.setAdapter(pageAdapter);
        mVpContent.addOnPageChangeListener(new MainPageChangeListener(this));
        // An offscreen limit of 1 keeps both pages alive, so events can reach a fragment whichever
        // page is showing.
        mVpContent.setOffscreenPageLimit(1);
        Analytics2.logEvent("vb_page_display");
        // Makes the VbFragment page the first visualizer level target if it implements
        // LevelListener.
        selectPlayerPage(0);
        // Bit value 2 of sliding_item_flag decides whether the status item is shown; the default 7
        // has that bit set.
        int slidingFlags = AppUtils.getInt(this, "sliding_item_flag", 7);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // status
        int status = 2;
        // Example: flags 7 give 7 & 2 = 2, and 2 >> 1 = 1, so status is 1 and the item is added;
        // flags 5 give 0, so status stays 2 and the list stays empty.
        if ((slidingFlags & 2) >> 1 != 0) {
            status = 1;
        }
        MenuItem menuItem = new MenuItem(R.drawable.ic_sliding_item_icon_status,
                getString(R.string.sliding_item_title_status),
                getString(R.string.sliding_item_content_status),
                status);
        if (status == 1) {
            menuItems.add(menuItem);
        }

        // The drawer list shows only the items gathered above, which may be none.
        slidingAdapter = new SlidingMenuAdapter(R.layout.item_layout_sliding_menu, menuItems);
        mRvLocalAd.setAdapter(slidingAdapter);
        mRvLocalAd.setLayoutManager(new LinearLayoutManager(this));
        // SlidingMenuItemClickListener receives this activity so item taps can act on it.
        slidingAdapter.itemClickListener = new SlidingMenuItemClickListener(this);
        mDrawerLayout.addDrawerListener(new DrawerOpenListener(this));
        // StartAppCount stops at 6: a stored 5 becomes 6, but a stored 6 gives 7, which is not
        // saved.
        int u = AppUtils.getInt(this, "StartAppCount", 0) + 1;
        if (u < 7) {
            AppUtils.getEditor(this)
                    .putInt("StartAppCount", u)
                    .commit();
        }

        // MainActivityInitializer runs on a scheduler thread 100 ms after create, not on the UI
        // thread.
        scheduler.schedule(new MainActivityInitializer(this), 100L, TimeUnit.MILLISECONDS);
        audioHelper = new VolumeManager(this);

        // Both launchers are registered here because the Activity Result API requires registration
        // before the activity is started.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FloatingPermissionResultCallback(this));
        volumeControlLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VcStartResultCallback(this));

        // Ad loading is skipped for premium users and is posted to mClAd so it runs after this
        // method returns.
        if (!AppUtils.isPremium()) {
            mClAd.post(new AdLoadRunnable(this));
        }

        // On tablets the drawer column is measured and then given a width of 295/360 of the
        // screen; example: a 1080-pixel screen gives 885.
        if (AppUtils.isTablet(this)) {
            int spec1 = View.MeasureSpec.makeMeasureSpec(0, 0);
            int spec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            mLlStart.measure(spec1, spec2);
            // Only the layout params are changed here; the new width applies at the next layout
            // pass.
            mLlStart.getLayoutParams().width = (int) (295 * AppUtils.getScreenWidth(this.context) / 360.0f);
        }
        AppUtils.setRippleBackground(this.mLlShare, ColorStateList.valueOf(Color.parseColor("#88ffffff")), this, this.mLlShare.getBackground());
        AppUtils.setRippleBackground(this.mLlFeedback, ColorStateList.valueOf(Color.parseColor("#88ffffff")), this, this.mLlFeedback.getBackground());
        AppUtils.setRippleBackground(this.mLlPolicy, ColorStateList.valueOf(Color.parseColor("#88ffffff")), this, this.mLlPolicy.getBackground());
        AppUtils.setRippleBackground(this.mLlMoreApp, ColorStateList.valueOf(Color.parseColor("#88ffffff")), this, this.mLlMoreApp.getBackground());
        // Created here because onResume uses it for the RECORD_AUDIO check.
        permissionChecker = new PermissionChecker(this);
        // The permission dialog appears only when is_first_start_app is stored as true and
        // recording permission is still missing.
        boolean isFirstStart = AppUtils.getBoolean(this.context, "is_first_start_app", false);
        if (isFirstStart && !this.permissionChecker.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            permissionDialog = new PermissionDialogFragment();
            PermissionDialogFragment frag = permissionDialog;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Any earlier copy with the same tag is removed in the same transaction, so only one
            // permission dialog exists.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("permissionDialogFragment");
            if (prev != null) {
                transaction.remove(prev);
            }
            frag.setArguments(new Bundle());
            // The dialog is shown only while BaseActivity reports the activity active; otherwise
            // permissionDialog is kept but never shown.
            if (this.isActive) {
                frag.show(transaction, "permissionDialogFragment");
            }
        }
        // Registered last so events are delivered only after every view and the page adapter they
        // use exist.
        EventBus.getDefault().register(this);
    }


    /**
     * Releases the banner, EventBus registration, receivers, service binding and handler work held
     * by this activity.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown while mClBannerAd is still bound.
        AdBannerManager.instance.destroyBanner(mClBannerAd);
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // Checking registration first avoids unregistering a subscriber that was never registered.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
        // Each receiver in the list is unregistered; the list itself is left as it is.
        if (receivers != null) {
            for (int i = 0; i < receivers.size(); i++) {
                unregisterReceiver(receivers.get(i));
            }
        }

        // Unbinds only a connection that was actually bound.
        if (serviceBound && serviceConnection != null) {
            unbindService(serviceConnection);
        }
        // The foreground service is stopped only when the stored boost value equals 48.0f and an
        // intent was recorded.
        if (AppUtils.getBoostValue() == 48.0f && serviceIntent != null) {
            stopService(serviceIntent);
        }
        // Clears every message and callback, which ends both the tab tick and the play-button
        // poller.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Pauses the banner, stops polling and fully releases the Visualizer so it holds no audio
     * session while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdBannerManager.instance.pauseBanner(mClBannerAd);
        // playButtonUpdater reads this flag on its next run and stops rescheduling.
        resumed = false;
        VisualizerHelper helper = visualizerHelper;
        if (helper != null) {
            if (helper.visualizer != null) {
                try {
                    if (helper.visualizer.getEnabled()) {
                        helper.visualizer.setEnabled(false);
                    }
                } catch (IllegalStateException ignored) {
                    // visualizer is not usable right now
                }
            }

            // release frees the native Visualizer, and nulling the field keeps a released instance
            // from being reused.
            if (helper.visualizer != null) {
                helper.visualizer.release();
                helper.visualizer = null;
            }

            // Nulling the helper makes startVisualizer create a new one on the next resume.
            visualizerHelper = null;
        }

        // The thread object is kept; only its display flag is turned off.
        if (visualizerThread != null) {
            visualizerThread.display = false;
        }
    }

    /**
     * Resumes the banner and polling, reloads the current player and song text, restarts the
     * visualizer when permitted, reapplies the ad-free state and restarts the boost when the
     * service is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdBannerManager.instance.resumeBanner(mClBannerAd);
        // Must be set before posting playButtonUpdater, which does nothing when it reads false.
        resumed = true;
        uiHandler.post(playButtonUpdater);
        // Reloads the player from PlayerSessionStore because it may have changed while the
        // activity was paused.
        songPlayer = PlayerSessionStore.getInstance(this.context).getPlayer();
        refreshSongInfo();
        // The platform Visualizer needs RECORD_AUDIO, so without it no visualizer or visualizer
        // thread is started.
        if (this.permissionChecker.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            startVisualizer();
        }
        // Reapplied on every resume so a purchase made on another screen takes effect here.
        this.setAdFreeState(AppUtils.isPremium());
        // Needs both a connected service and the floating option enabled; a RemoteException is
        // only printed.
        if (musicService != null && BoostStatusNotifier.floatingEnabled.getValue().booleanValue()) {
            try {
                musicService.startBoost();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Handles taps on the drawer entries, the player bar controls and the two top-right tips; each
     * drawer entry closes the drawer before acting.
     */
    @OnClick({R.id.ll_remove_ad, R.id.ll_floating_window, R.id.ll_vc, R.id.ll_share, R.id.ll_feedback, R.id.ll_policy, R.id.ll_more_app, R.id.iv_menu, R.id.iv_pre, R.id.iv_play_button, R.id.iv_next, R.id.con_screen, R.id.ll_edge_lighting, R.id.main_lav_top_right_tip_remove_ad, R.id.main_iv_top_right_tip_edge_lighting})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            // Logs play or pause for the current page, reading the state before the toggle command
            // is sent.
            case R.id.iv_play_button: {
                if (mVpContent.getCurrentItem() == 0) {
                    if (isMusicPlaying()) {
                        Analytics2.logEvent("vb_page_click", "pause");
                    } else {
                        Analytics2.logEvent("vb_page_click", "play");
                    }
                } else if (mVpContent.getCurrentItem() == 1) {
                    if (isMusicPlaying()) {
                        Analytics2.logEvent("eq_page_click", "pause");
                    } else {
                        Analytics2.logEvent("eq_page_click", "play");
                    }
                }
                // Command 1 is sent for the play button, command 0 for next and command 2 for
                // previous.
                MusicPlayerController.sendCommand(context, 1, false);
                break;
            }
            case R.id.iv_next: {
                MusicPlayerController.sendCommand(context, 0, false);
                if (mVpContent.getCurrentItem() == 0) {
                    Analytics2.logEvent("vb_page_click", "next");
                } else if (mVpContent.getCurrentItem() == 1) {
                    Analytics2.logEvent("eq_page_click", "next");
                }
                break;
            }

            case R.id.iv_pre: {
                MusicPlayerController.sendCommand(context, 2, false);
                if (mVpContent.getCurrentItem() == 0) {
                    Analytics2.logEvent("vb_page_click", "previous");
                } else if (mVpContent.getCurrentItem() == 1) {
                    Analytics2.logEvent("eq_page_click", "previous");
                }
                break;
            }
            // Tapping the player bar opens the player chooser, the same action as
            // eventMsgOpenMusic.
            case R.id.con_screen: {
                if (mVpContent.getCurrentItem() == 0) {
                    Analytics2.logEvent("vb_page_click", "choose_player");
                } else if (mVpContent.getCurrentItem() == 1) {
                    Analytics2.logEvent("eq_page_click", "choose_player");
                }
                MusicPlayerController.choosePlayer(this);
                break;
            }

            // Toggles the drawer; only the opening path dismisses the VB page's volume tip.
            case R.id.iv_menu: {
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                    // The fragment is looked up at DEFAULT_PAGE_INDEX, so this works whichever
                    // page is showing.
                    Fragment fragment = pageAdapter.getItem(DEFAULT_PAGE_INDEX);
                    if (fragment instanceof VbFragment) {
                        ((VbFragment) fragment).dismissVolumeTip();
                    }
                }
                break;
            }

            // Shares the share_description text plus a store link built from the package name
            // through the system chooser; any failure is printed and the click is still logged.
            case R.id.ll_share: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                Context context = this.context;
                String realContent = getString(R.string.share_description);
                try {
                    String appName = context.getResources().getString(StringIds.app_name);
                    String shareContent = realContent + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", appName);
                    intent.putExtra("android.intent.extra.TEXT", shareContent);
                    context.startActivity(Intent.createChooser(intent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Analytics2.logEvent("drawer_click", "share");
                break;
            }

            // Opens an email draft whose subject holds the app name and version code and whose
            // body holds the device model and SDK level; a toast appears when no email app handles
            // it.
            case R.id.ll_feedback: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                Context context = this.context;
                String appName = "Gold Volume Booster";
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                // Builds the subject start "App: " + name + ";v", and the version code is appended
                // right after.
                StringBuilder builder = TextHelper.newStringBuilder("App: ", appName, ";v");
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
                } catch (Exception e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
                builder.append(packageInfo.versionCode);
                emailIntent.putExtra("android.intent.extra.SUBJECT", builder.toString());
                // Example body start: a model "X1" on SDK 33 gives "X1_33" followed by a line
                // break and the feedback prompt.
                String info = Build.MODEL + "_" + Build.VERSION.SDK_INT + "\r\nMy Feedback:";
                emailIntent.putExtra("android.intent.extra.TEXT", info);
                try {
                    context.startActivity(emailIntent);
                } catch (Exception e) {
                    Toast.makeText(context, StringIds.magic_string_email_not_install, Toast.LENGTH_LONG).show();
                }
                Analytics2.logEvent("drawer_click", "feedback");
                break;
            }
            case R.id.ll_policy: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                RatingDialogHelper.openPrivacyPolicy(this.context);
                Analytics2.logEvent("drawer_click", "privacy");
                break;
            }

            // Opens a store search through a market URI; without an app to handle it, a toast asks
            // the user to install Google Play.
            case R.id.ll_more_app: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample Studio"));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, StringIds.install_google_play, Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                Analytics2.logEvent("drawer_click", "more_apps");
                break;
            }

            // Checks the overlay permission, then shows the floating-window permission popup with
            // a PermissionDialogCallback for its result.
            case R.id.ll_floating_window: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                AppUtils.isPremium();
                Analytics2.logEvent("drawer_click", "floating_window,unlock");
                BoostStatusNotifier.checkOverlayPermission(this);
                Analytics2.logEvent("floating_permission_display");
                PopDialogFloatingWindowPermission pop = new PopDialogFloatingWindowPermission(this, new PermissionDialogCallback(this));
                pop.showPopup();
                break;
            }
            // Lifetime subscribers get a toast instead of the remove-ads dialog.
            case R.id.ll_remove_ad: {
                mDrawerLayout.closeDrawer(Gravity.START, true);
                if (AppUtils.hasLifetimeSubscription()) {
                    String message = this.getString(R.string.user_had_sub_lifetime);
                    AppUtils.showToast(message);
                } else {
                    this.getRemoveAdDialog().showPopup();
                    Analytics2.logEvent("remove_ads_dialog_display", "drawer");
                }
                break;
            }
            // Launching through volumeControlLauncher sends the returned result to
            // VcStartResultCallback.
            case R.id.ll_vc: {
                Analytics2.logEvent("drawer_click", "volume_control");
                mDrawerLayout.closeDrawer(Gravity.START, true);
                Intent intent = new Intent(context, VolumeControlsActivity.class);
                volumeControlLauncher.launch(intent);
                break;
            }
            // Both edge-lighting ids open the editor with 1; the top-right tip opens it with 2.
            case R.id.iv_edge_lighting:
            case R.id.ll_edge_lighting: {
                Analytics2.logEvent("drawer_click", "edge_lighting");
                mDrawerLayout.closeDrawer(Gravity.START, true);
                EdgeLightingEditActivity.start(this, 1);
                break;
            }
            // The top-right tip reuses the same remove-ads dialog instance as the drawer entry.
            case R.id.main_lav_top_right_tip_remove_ad: {
                this.getRemoveAdDialog().showPopup();
                Analytics2.logEvent("remove_ads_dialog_display", "main_page");
                break;
            }
            case R.id.main_iv_top_right_tip_edge_lighting: {
                EdgeLightingEditActivity.start(this, 2);
                break;
            }
        }
    }

    /**
     * On each gain of focus it updates ad visibility and reapplies full-screen flags that hide the
     * navigation bar.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Ad visibility follows the edge-lighting color-group setting.
            boolean showAd = EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled();

            updateAdVisibility(showAd);

            // Immersive sticky mode lets the bars reappear briefly on a swipe and hide again by
            // themselves.
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
    }

    /**
     * true hides every ad surface and the drawer's remove-ad entry; false inflates the tip once,
     * then shows the ad container and drawer list while keeping the tip, spacer and remove-ad
     * entry hidden.
     */
    @Override
    public void setAdFreeState(boolean z) {
        if (z) {
            hideView(this.mClAd);
            hideView(this.removeAdTip);
            hideView(this.mRvLocalAd);
            hideView(this.mSpaceLeftRemoveAd);
            if (AppUtils.hasLifetimeSubscription()) {
                hideView(this.mRemoveAdDraw);
            } else {
                hideView(this.mRemoveAdDraw);
            }
        } else {
            // A ViewStub can be inflated only once, so the inflated tip is kept and the stub is
            // never touched again.
            if (removeAdTip == null) {
                this.removeAdTip = this.mvsRemoveAd.inflate().findViewById(R.id.main_lav_top_right_tip_remove_ad);
                removeAdTip.setOnClickListener(this::onViewClicked);
            }
            // Only the ad container and drawer list become visible; the tip stays hidden even
            // right after being inflated.
            showView(this.mClAd);
            hideView(this.removeAdTip);
            hideView(this.mSpaceLeftRemoveAd);
            showView(this.mRvLocalAd);
            hideView(this.mRemoveAdDraw);
        }
    }

    /**
     * Returns one lazily created dialog that both remove-ads entry points reuse.
     */
    public final PopDialogRemoveAd getRemoveAdDialog() {
        if (removeAdDialog == null) {
            removeAdDialog = new PopDialogRemoveAd(this);
        }

        return removeAdDialog;
    }


    /**
     * Supplies the root view group from ViewContainers for callers that add content to this
     * screen.
     */
    @Override
    public ViewGroup getContentContainer() {
        return ViewContainers.getContentRoot(this);
    }

    /**
     * Captures one visualizer frame, turns it into signed values, clears them after two seconds of
     * silence, posts a level for playerPage and sleeps so each frame takes about 35 ms.
     */
    public void runVisualizerLoop() {
        long frameStartMs;
        // Does nothing and only resets frameDone when the visualizer is disabled or has been
        // released.
        if (visualizerEnabled && visualizerHelper != null) {
            // frameDone is set true after the first frame, so the loop body runs once per call.
            while (!frameDone) {
                if (visualizerHelper != null) {
                    frameStartMs = SystemClock.uptimeMillis();
                    VisualizerHelper helper = visualizerHelper;

                    try {
                        int state;
                        // Capture mode 0 reads the waveform and any other mode reads FFT data into
                        // the same byte buffer.
                        if (helper.captureMode == 0) {
                            state = helper.visualizer.getWaveForm(helper.captureBytes);
                        } else {
                            state = helper.visualizer.getFft(helper.captureBytes);
                        }

                        // a failed capture leaves a silent frame
                        if (state != 0) {
                            // Waveform bytes are filled with -128 and FFT bytes with 0 because
                            // both convert to 0 below; -128 & 0xff is 128, and 128 - 128 = 0.
                            if (helper.captureMode == 0) {
                                Arrays.fill(helper.captureBytes, (byte) -128);
                            } else {
                                Arrays.fill(helper.captureBytes, (byte) 0);
                            }

                            // A result of -1 leaves the counter alone; any other non-zero result
                            // counts toward the update task.
                            if (state != -1) {
                                int frames = ++helper.frameCount;
                                Context owner = helper.context;
                                // The task runs when the counter reaches 1 and the counter is
                                // reset to 0, so with a MainActivity owner every counted failure
                                // posts it and hides the display.
                                if (owner instanceof MainActivity && frames % 200 == 1) {
                                    ((MainActivity) owner).runOnUiThread(new VisualizerUpdateTask(helper));
                                    if (((MainActivity) owner).visualizerThread != null) {
                                        ((MainActivity) owner).visualizerThread.display = false;
                                    }

                                    helper.frameCount = 0;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }

                    // Waveform bytes are read as unsigned and centered on zero, so 0x80 gives 0
                    // and 0xFF gives 127; FFT bytes keep their signed value.
                    if (helper.captureMode == 0) {
                        for (int k = 0; k < helper.values.length; ++k) {
                            helper.values[k] = ((helper.captureBytes[k] & 0xff) - 128) * 1 / 1;
                        }
                    } else {
                        for (int k = 0; k < helper.values.length; ++k) {
                            helper.values[k] = helper.captureBytes[k] * 1 / 1;
                        }
                    }

                    // clear the values after two seconds of silence
                    if (helper.values[0] == 0 && SystemClock.uptimeMillis() - helper.lastSampleTime >= 2000L) {
                        // Clears the first captureSize entries once the first value has been zero
                        // for 2000 ms.
                        for (int k = 0; k < helper.captureSize; ++k) {
                            helper.values[k] = 0;
                        }

                        helper.values = helper.values;
                    } else if (helper.values[0] != 0) {
                        helper.lastSampleTime = SystemClock.uptimeMillis();
                    }

                    // fftData shares the helper's array, so the next capture overwrites it in
                    // place.
                    int[] values = fftData = helper.values;
                    // Setting frameDone here ends the loop after this frame.
                    frameDone = true;
                    // Levels are computed only when a target page exists and the visualizer is
                    // still enabled.
                    if (values != null && playerPage != null && this.visualizerEnabled) {
                        for (int first = 0; first < 2; ++first) {
                            int total = 0;

                            // Band 0 covers indices 0 up to the bound from TextHelper.scaleOffset,
                            // and band 1 starts at 50; each band keeps its largest absolute value.
                            for (int k = first * 50; k < TextHelper.scaleOffset(first, 100, 2, 50); ++k) {
                                if (Math.abs(fftData[k]) > total) {
                                    total = Math.abs(fftData[k]);
                                }
                            }

                            // The level is the band's peak times 12; example: a peak of 10 gives
                            // 120.
                            int level = total * 12;
                            // Only band 0's level is posted to the UI thread through
                            // SafeCallRunnable.
                            if (first == 0) {
                                Handler handler = this.uiHandler;
                                if (handler != null) {
                                    handler.post(
                                            new SafeCallRunnable(
                                                    this, level
                                            )
                                    );
                                }
                            }
                        }
                    }

                    // Sleeps for what remains of a 35 ms frame; example: a 10 ms capture sleeps 25
                    // ms, and a capture over 35 ms does not sleep.
                    int sleepTime = 35 - (int) (SystemClock.uptimeMillis() - frameStartMs);
                    if (sleepTime > 0) {
                        try {
                            Thread.sleep(sleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Reset so the next call processes a frame again.
        frameDone = false;
    }

    /**
     * Opens the vibration settings screen; the first tap ever stores first_install and switches
     * the drawer icon to the settings image.
     */
    @OnClick(R.id.ll_vibration)
    public void onViewClicked() {
        boolean hasOpenedBefore = AppUtils.getBoolean(this.context, "first_install", false);
        if (!hasOpenedBefore) {
            AppUtils.putBoolean(this.context, "first_install", true);
            mIvVibration.setImageResource(R.drawable.ic_vibration_setting);
        }

        mDrawerLayout.closeDrawer(Gravity.START, true);
        // Starts the screen directly rather than through a result launcher, so nothing comes back
        // here.
        Intent intent = new Intent(context, SettingVibrateActivityWithFreeMusic.class);
        startActivity(intent);
        Analytics2.logEvent("drawer_click", "vibration_setting");
    }

    public interface ActivityCallback {
        void onResult();
    }

    /**
     * Receives the bound service binder, starts the service in the foreground and gives the
     * service interface to every page that accepts it.
     */
    public class MusicServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the raw binder into the ExtraVolumeAidl interface used by onResume and the
            // pages.
            musicService = ExtraVolumeAidl.ExtraVolumeStub.asInterface(service);
            try {
                // Requires serviceIntent to be set before binding finishes, since the same intent
                // starts the foreground service.
                ContextCompat.startForegroundService(MainActivity.this, serviceIntent);
                // Boost is stopped on connect and, for premium users with the floating option on,
                // the service is reset as well; a RemoteException skips the rest of these calls.
                musicService.stopBoost();
                if (AppUtils.isPremium() && BoostStatusNotifier.floatingEnabled.getValue().booleanValue()) {
                    musicService.reset();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Every page that implements ResultCallback3 gets the service, even when the remote
            // calls above failed.
            if (pageAdapter != null && pageAdapter.getCount() > 0) {
                for (int j = 0, count = pageAdapter.getCount(); j < count; j++) {
                    Fragment fragment = pageAdapter.getItem(j);
                    if (fragment instanceof ResultCallback3 && fragment != null) {
                        ((ResultCallback3) fragment).handleResult(musicService);
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
