/*
 * Drives a first-run volume preview. A bundled clip loops through a MediaPlayer with a
 * LoudnessEnhancer on its audio session, while a seek bar mirrors the system volume as a 0 to 100
 * percentage. onCreate wires the views to listener classes and to a SafeHandler whose
 * VolumeHandlerCallback receives messages 1001 and 1002. onPause and onWindowFocusChanged stop and
 * restart playback through the resumeAfterPause flag. The native ad view is keyed by its view tag
 * in the AdManager singleton: onResume rebinds or re-requests it, onPause pauses it, and onDestroy
 * releases it along with the audio effects and the VolumeManager.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.withoutbinding.SafeHandler;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.ui.view.AdHolder;
import com.calrenor.devteam.speaker.booster.ui.view.AdHolderBase;
import com.calrenor.devteam.speaker.booster.ui.view.AdManager;
import com.calrenor.devteam.speaker.booster.ui.view.AppSession;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.AdPlacement;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.calrenor.devteam.speaker.booster.ui.view.NativeAdItem;
import com.calrenor.devteam.speaker.booster.ui.view.NativeAdListenerAdapter;
import com.calrenor.devteam.speaker.booster.ui.view.NativeAdLoadListener;
import com.calrenor.devteam.speaker.booster.ui.view.NativeAdRequest;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleChangeListener;
import com.calrenor.devteam.speaker.booster.ui.view.NeedleRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.PlayClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.PostLayoutRunnable;
import com.calrenor.devteam.speaker.booster.ui.view.PreparedListener;
import com.calrenor.devteam.speaker.booster.ui.view.PreviewFlags;
import com.calrenor.devteam.speaker.booster.ui.view.RingRoundView;
import com.calrenor.devteam.speaker.booster.ui.view.SplashNextClickListener;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeEffects;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeHandlerCallback;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeManager;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeSeekListener;
import com.calrenor.devteam.speaker.booster.ui.view.XorStringDecoder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class SplashVolumeActivity extends BaseActivity implements VolumeManager.VolumeManagerListener {

    @BindView(R.id.cl_native_ad)
    public ConstraintLayout clNativeAd;

    @BindView(R.id.cl_mask)
    public ConstraintLayout clMask;

    @BindView(R.id.iv_play_state)
    public ImageView ivPlayState;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ad_media_view)
    public MediaView adMediaView;

    @BindView(R.id.ll_next)
    public LinearLayout llNext;

    @BindView(R.id.mask_xray)
    public ImageView ivMaskXray;

    @BindView(R.id.iv_guide_arrow)
    public ImageView ivGuideArrow;

    @BindView(R.id.tv_time_progress)
    public TextView tvTimeProgress;

    @BindView(R.id.progress_play)
    public ProgressBar progressBarPlay;

    @BindView(R.id.view_play_state)
    public View viewPlayState;

    @BindView(R.id.iv_volume)
    public ImageView ivVolume;

    @BindView(R.id.rr_boost)
    public RingRoundView mRRBoost;

    @BindView(R.id.rl_knob_1)
    public RelativeLayout mRlKnob1;

    @BindView(R.id.nr_boost)
    public NeedleRoundView mNRBoost;

    @BindView(R.id.seekbar_volume)
    public AppCompatSeekBar seekbarVolume;

    @BindView(R.id.tv_install)
    public TextView tvInstall;

    @BindView(R.id.layout_splash_big_native_ad)
    public NativeAdView nativeAdView;
    /**
     * Created in onCreate and nulled in onDestroy, after releaseVolumeEffects, which may still
     * need its AudioManager.
     */
    public VolumeManager volumeController;
    public SafeHandler handler;
    public ObjectAnimator maskAnimator;
    public ObjectAnimator guideArrowAnimator;
    public CountDownTimer timer;
    public MediaPlayer mediaPlayer;
    /**
     * Stays null if construction failed in onCreate; releaseVolumeEffects sets it back to null
     * after a successful release.
     */
    public volatile LoudnessEnhancer loudnessEnhancer;
    public volatile Vibrator vibrator;

    /**
     * Read once in onCreate and used as the divisor when converting a volume level to seek bar
     * percent; a value of 0 would make that division throw.
     */
    public int maxVolume = 0;
    public int lastVolume = 0;
    public boolean seekbarTracking = false;
    public boolean muted = false;
    public int playbackPosition = 0;
    /**
     * True only if music was already active at creation and the focus request returned 1
     * (granted); releaseVolumeEffects then sends a play/pause key.
     */
    public boolean audioFocusGranted = false;
    /**
     * Set by onPause when it interrupted playback, and cleared by the next window focus gain,
     * which restarts playback.
     */
    public boolean resumeAfterPause = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.logEventWithDetail("preview_click", "exit");
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The static preview flags are reset every time this screen is created, so they describe
        // only the current visit.
        PreviewFlags.displayed = false;
        PreviewFlags.clicked = false;
        PreviewFlags.finished = false;
        Analytics.logEvent("preview_display");
        handler = new SafeHandler(this, new VolumeHandlerCallback(this), true);
        SplashVolumeActivity __ownerActivity = this;
        SharedPreferences.Editor _prefEdit = AppUtils.getPreferencesEditor(__ownerActivity);
        // commit writes synchronously, so the flag is stored before the layout is inflated.
        _prefEdit.putBoolean("SPLASH_VOLUME_PAGE_NOT_EXIST", false);
        _prefEdit.commit();
        setContentView(R.layout.activity_splash_volume);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Queued on the view, so PostLayoutRunnable runs after the mask image is attached and laid
        // out.
        ivMaskXray.post(new PostLayoutRunnable(this));
        // Only built here; nothing in this class starts it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivGuideArrow, "alpha", new float[]{1.0f, 0.0f});
        animator.setDuration(300L);
        guideArrowAnimator = animator;
        VolumeManager vm = new VolumeManager(this.context);
        vm.setListener(this);
        volumeController = vm;
        int maxVol = volumeController.getMaxVolume();
        maxVolume = maxVol;
        int curVol = volumeController.getVolume();
        int scaledMax = maxVolume;
        // Integer percentage of the current volume: with 7 of 15, 7*100/15 = 46. Calling
        // setMax(100) afterwards is harmless, because 100 is also the ProgressBar default maximum,
        // so the value is not clamped.
        int progress = (curVol * 100) / scaledMax;
        seekbarVolume.setProgress(progress);
        seekbarVolume.setMax(100);
        seekbarVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        // Selected marks the muted state, which holds only at volume 0.
        ivVolume.setSelected(volumeController.getVolume() == 0);
        vibrator = (Vibrator) this.context.getSystemService("vibrator");
        mNRBoost.setOnChangeListener(new NeedleChangeListener(this));
        if (volumeController.getAudioManager().isMusicActive()) {
            // Stream 3 is STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN. Focus is requested only when
            // music is already active, and a result of 1 (AUDIOFOCUS_REQUEST_GRANTED) is recorded.
            int focusResult = volumeController.getAudioManager().requestAudioFocus(null, 3, 1);
            audioFocusGranted = (focusResult == 1);
        }
        // MediaPlayer.create returns a prepared player for the raw clip, which then loops until it
        // is paused or released.
        MediaPlayer player = MediaPlayer.create(this, R.raw.preview);
        mediaPlayer = player;
        player.setLooping(true);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        // Selected means not playing: onPause sets it to true when pausing, and
        // onWindowFocusChanged sets it to false when starting.
        ivPlayState.setSelected(true);
        handler.sendEmptyMessageDelayed(1002, 500L);
        llNext.setOnClickListener(new SplashNextClickListener(this));
        viewPlayState.setOnClickListener(new PlayClickListener(this));
        try {
            // Bound to the player's audio session, so the boost applies to this clip. A failure
            // leaves the field null, which both onDestroy and releaseVolumeEffects handle.
            loudnessEnhancer = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
            loudnessEnhancer.setEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }

    }

    @Override
    public void onDestroy() {

        // releaseVolumeEffects runs first because it may use volumeController's AudioManager,
        // which is released and nulled just after.
        releaseVolumeEffects();
        releaseNativeAd();

        VolumeManager controller = volumeController;
        controller.release();
        volumeController = null;
        // The field is still non-null here only if releaseVolumeEffects threw before clearing it,
        // so this gives the release a second attempt.
        if (loudnessEnhancer != null) {
            try {
                loudnessEnhancer.setEnabled(false);
                loudnessEnhancer.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            // Removing 1001 before pausing pairs with onWindowFocusChanged, which sends 1001 again
            // when playback restarts.
            handler.removeMessages(1001);
            mediaPlayer.pause();
            ivPlayState.setSelected(true);
            resumeAfterPause = true;
        }
        pauseNativeAd();

    }

    @Override
    public void onResume() {

        super.onResume();
        AdManager manager = AdManager.instance;
        ViewGroup container = nativeAdView;
        Objects.requireNonNull(manager);
        XorStringDecoder.xorDecode(new byte[]{},
                new byte[]{});
        AppSession session = AppSession.instance;
        // Without a ready session, the ad container is hidden and nothing is requested.
        if (!session.isReady()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else if (manager.getConfig().enabled && container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            NativeAdRequest holder = (NativeAdRequest) manager.getHolder(tag);
            if (holder != null) {
                // The WeakReference lets the holder point at the container without keeping this
                // activity alive.
                holder.viewRef = new WeakReference<>(container);
                if (!tag.equals(manager.getCurrentTag(holder.placement))) {
                    String currentTag = manager.getCurrentTag(holder.placement);
                    Objects.requireNonNull(manager.getConfig());
                    long elapsed = System.currentTimeMillis() - holder.placement.loadTime;
                    Objects.requireNonNull(manager.getConfig());
                    boolean fresh;
                    // Ads older than 30 seconds are only reused while the manager still holds them
                    if (elapsed >= 30000L && !manager.hasLoadedAd(holder)) {
                        fresh = false;
                    } else {
                        fresh = true;
                    }
                    if (manager.getActiveListener() != manager.getListener(tag)) {
                        manager.setActiveListener((NativeAdLoadListener) manager.getListener(tag));
                    }
                    if (tag.equals(currentTag)) {
                        if (manager.getLoadState(holder.placement, tag) == 0) {
                            return;
                        }
                        if (!fresh) {
                            if (manager.getListener(tag) != null && manager.getLoadState(holder.placement, tag) == 1) {
                                XorStringDecoder.xorDecode(new byte[]{}, new byte[]{});
                                AdPlacement placement = holder.placement;
                                if (manager.pendingLoads.get(placement) == null) {
                                    manager.deliverAd(session.getContext(), holder, (NativeAdLoadListener) manager.getListener(tag));
                                }
                                NativeAd nativeAd = (NativeAd) manager.getNativeAd(holder.placement, tag);
                                NativeAdLoadListener listener = (NativeAdLoadListener) manager.getListener(tag);
                                NativeAdItem item = new NativeAdItem(nativeAd);
                                ((NativeAdListenerAdapter) listener).onAdLoaded(item);
                            }
                            return;
                        }
                    }
                    // The placement's work for this tag is paused, the holder records fresh as
                    // fromCache and is marked resumed, and a new request goes out with the tag's
                    // listener.
                    manager.pauseHolder(holder.placement, tag);
                    holder.fromCache = fresh;
                    holder.resumed = true;
                    manager.requestAd(session.getContext(), holder, (NativeAdLoadListener) manager.getListener(tag));
                }
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Playback resumes on focus gain rather than in onResume, and only if onPause had
        // interrupted it; clearing the flag keeps later focus changes from restarting audio.
        if (hasFocus && resumeAfterPause) {
            handler.sendEmptyMessage(1001);
            mediaPlayer.start();
            ivPlayState.setSelected(false);
            resumeAfterPause = false;
        }

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onAudioEvent(int type) {

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onVolumeChanged(int level) {

        // Same scaling as in onCreate, so level 15 of 15 gives 100; it is skipped while
        // seekbarTracking is true.
        if (!seekbarTracking) {
            int progress = (level * 100) / maxVolume;
            seekbarVolume.setProgress(progress);
        }

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onVolumeSet(int volume) {

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onVolumeSettingChanged(int setting) {

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onFocusLost() {

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onFocusGained() {

    }

    /**
     * from VolumeManager.VolumeManagerListener
     **/
    @Override
    public void onPlaybackStopped() {

    }

    /**
     * Unregisters this container's tag from AdManager and destroys its native ad, subject to the
     * checks below; onDestroy calls it.
     */
    private void releaseNativeAd() {

        AdManager logger = AdManager.instance;
        View container = nativeAdView;
        Objects.requireNonNull(logger);
        XorStringDecoder.xorDecode(new byte[]{},
                new byte[]{});
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            synchronized (logger) {
                logger.tagPlacements.remove(tag);
            }
            AdHolder removed;
            synchronized (logger) {
                removed = logger.tagHolders.remove(tag);
            }
            NativeAdRequest holder = (NativeAdRequest) removed;
            if (holder != null) {
                NativeAd nativeAd = (NativeAd) logger.getNativeAd(holder.placement, tag);
                logger.releaseTag(tag);
                AdPlacement placement;
                // With the config enabled, the ad is destroyed only when the placement is no
                // longer in use and an ad exists, and only then are its tag links and placementSet
                // entry cleared. With the config disabled, any ad is destroyed and the tag links
                // are cleared unconditionally.
                if (logger.getConfig().enabled) {
                    if (!logger.isPlacementInUse(holder.placement)) {
                        placement = holder.placement;
                        if (nativeAd != null) {
                            logger.releasePlacement(placement);
                            nativeAd.destroy();
                            logger.clearPlacementTag(holder.placement, tag);
                            logger.clearHolderTag(holder.placement, tag);
                            placement = holder.placement;
                            synchronized (logger) {
                                logger.placementSet.remove(placement);
                            }
                        }
                    }
                } else {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    logger.clearPlacementTag(holder.placement, tag);
                    logger.clearHolderTag(holder.placement, tag);
                }
                // Clearing the container's tag means a later pauseNativeAd or onResume finds no
                // tag and does no ad work.
                WeakReference<ViewGroup> ref = holder.viewRef;
                if (ref != null) {
                    ref.get().setTag(null);
                    holder.viewRef = null;
                }
                synchronized (logger) {
                    logger.tagStates.remove(tag);
                }
            }
        }
    }

    private void pauseNativeAd() {

        AdManager manager = AdManager.instance;
        View container = nativeAdView;
        Objects.requireNonNull(manager);
        XorStringDecoder.xorDecode(new byte[]{},
                new byte[]{});
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            AdHolderBase adHolder = (NativeAdRequest) manager.getHolder(tag);
            if (adHolder != null) {
                if (manager.getConfig().enabled) {
                    if (manager.placementFlags.get(adHolder.placement) != null) {
                        // Only an explicit false flag is removed; a true flag or a missing entry
                        // is left alone. The holder is paused whether or not the config is
                        // enabled.
                        if (Boolean.valueOf(false).equals(manager.placementFlags.get(adHolder.placement))) {
                            manager.placementFlags.remove(adHolder.placement);
                        }
                    }
                }
                manager.pauseHolder(adHolder.placement, tag);
            }
        }
    }

    /**
     * Turns off the boost and stops the clip. Afterwards mediaPlayer is null, so a second call
     * leaves the player alone.
     */
    public final void releaseVolumeEffects() {

        VolumeEffects.instance.setLevel(0);
        // If the enhancer was never created, the NullPointerException from the null field is
        // caught and the method goes on to the player.
        try {
            loudnessEnhancer.setEnabled(false);
            loudnessEnhancer.release();
            loudnessEnhancer = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Sent only when focus was taken from music already active at creation; the audio
            // manager routes the key to its current media session.
            if (audioFocusGranted) {
                // Media play/pause key press (down and up)
                long uptimeMillis = SystemClock.uptimeMillis();
                KeyEvent downEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 85, 0);
                KeyEvent upEvent = new KeyEvent(uptimeMillis, uptimeMillis, 1, 85, 0);
                volumeController.getAudioManager().dispatchMediaKeyEvent(downEvent);
                volumeController.getAudioManager().dispatchMediaKeyEvent(upEvent);
            }
        }

    }
}
