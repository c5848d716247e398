/*
 * Shows a floating volume-and-boost panel through the window manager. It adds a full-screen touch
 * layer and then itself as a second window, sized from the controller's screen size and placed at
 * the controller's last stored panel position. Preset chips, the boost needle and the volume seek
 * bar drive two outputs: the music stream volume through the shared VolumeManager, and a boost
 * gain sent to the static boostListener. Chip highlighting follows the saved boost degree and the
 * shared VolumeStore progress, so code that changes either one calls refreshBoostState or selects
 * a chip directly. Dragging the panel moves it vertically and stores its position on the
 * controller, and a tap outside the panel closes it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.bean.SongPlayer;
import com.calrenor.devteam.speaker.booster.bean.SongTrack;
import org.greenrobot.eventbus.EventBus;
import com.basic.withoutbinding.SafeHandler;

/**
 * As a VolumeManager listener it re-syncs the seek bar and chips on each volume change, and as a
 * SongPlayerRegistry listener it swaps the player and redraws the song text.
 */
public class BigFloatingWindow extends ConstraintLayout implements VolumeManager.VolumeManagerListener, SongPlayerRegistry.SongPlayerListener {

    @BindView(R.id.tv_preset_30)
    public TextView mTvPreset30;
    @BindView(R.id.tv_preset_60)
    public TextView mTvPreset60;
    @BindView(R.id.tv_preset_100)
    public TextView mTvPreset100;
    @BindView(R.id.tv_preset_125)
    public TextView mTvPreset125;
    @BindView(R.id.tv_preset_150)
    public TextView mTvPreset150;
    @BindView(R.id.tv_preset_175)
    public TextView mTvPreset175;
    @BindView(R.id.tv_preset_200)
    public TextView mTvPreset200;
    /**
     * Pixels of slack in the outside-tap test; the far edges get twice this margin, so taps just
     * beyond the right or bottom edge still count as inside.
     */
    public int touchMargin = 5;

    @BindView(R.id.tv_song_name)
    public TextView mTvSongName;
    @BindView(R.id.tv_artist)
    public TextView mTvArtist;
    @BindView(R.id.iv_play_button)
    public ImageView mIvPlayButton;

    @BindView(R.id.nr_boost)
    public NeedleRoundView mNRBoost;

    @BindView(R.id.rr_boost)
    public RingRoundView mRRBoost;

    @BindView(R.id.seekbar_volume)
    public SeekBar mSeekbarVolume;

    @BindView(R.id.tv_preset_mute)
    public TextView mTvPresetMute;

    public Context context;
    /**
     * Static, so every panel shares one service connection; the constructor only replaces it when
     * given a non-null one.
     */
    public static ExtraVolumeAidl boostListener;
    public FloatingWindowController controller;
    /**
     * Last gain sent to the service: 0 to 8000 from presets, or derived from the needle's degree
     * in setBoostByDegree.
     */
    public int boostValue;
    public WindowManager windowManager;
    public VolumeManager volumeManager;
    public FrameLayout touchLayer;
    public WindowManager.LayoutParams windowParams;
    public WindowManager.LayoutParams touchParams;

    public Handler handler;
    public int currentVolume;
    public int maxVolume;
    public volatile Vibrator vibrator;
    public SongPlayer songPlayer;
    /**
     * These defaults are replaced in the constructor by the percent the 0.3 and 0.6 presets really
     * produce, which integer rounding can push below 30 and 60.
     */
    public int progress30 = 30;
    public int progress60 = 60;
    /**
     * Chip number 1 to 8 in the order mute, 30, 60, 100, 125, 150, 175, 200; any other value makes
     * applyPresetByIndex do nothing.
     */
    public int presetIndex;
    public ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
    /**
     * Drag state: the finger's screen y less the status bar, and the finger's y inside the panel
     * when the drag began.
     */
    public float touchRawY = 0;
    public float touchOffsetY = 0;

    public BigFloatingWindow(@NonNull Context context, FloatingWindowController controller, ExtraVolumeAidl extraFull) {
        super(context);
        this.context = context;
        this.controller = controller;
        // Messages 101 and 102 only log an analytics event; every message, known or not, is
        // reported as handled.
        handler = new SafeHandler(this.context, new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 101:
                        Analytics2.logEvent("floating_window_click", "booster");
                        break;
                    case 102:
                        Analytics2.logEvent("floating_window_click", "slide");
                        break;
                }
                return true;
            }
        });
        // With no connection passed in, the controller is asked to bind one and the static
        // listener keeps whatever value it already held.
        if (extraFull != null) {
            boostListener = extraFull;
        } else {
            this.controller.bindVolumeService();
        }
        if (windowManager == null) {
            windowManager = this.controller.getWindowManager(context);
        }
        // The VolumeManager is created lazily on the controller and kept there, so later panels
        // from the same controller reuse it.
        if (null == volumeManager) {
            FloatingWindowController windowController = this.controller;
            if (windowController.controlsHelper == null) {
                windowController.controlsHelper = new VolumeManager(windowController.context);
            }
            volumeManager = windowController.controlsHelper;
        }

        windowParams = controller.createLayoutParams(
                0
        );
        touchParams = controller.createLayoutParams(
                3
        );
        // Views must be inflated and bound before anything below touches a view field.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_big_floating_window,
                this));

        // The touch layer covers the whole screen from 0,0, so its local touch coordinates line up
        // with the panel's window coordinates.
        touchParams.x = 0;
        touchParams.y = 0;
        touchParams.width = controller.screenWidth;
        touchParams.height = controller.screenHeight;

        touchLayer = new FrameLayout(context);
        windowManager.addView(touchLayer, touchParams);

        // Example: a 1080 px wide screen gives a 896 x 1164 panel at x = (1080 - 896) / 2 = 92.
        int w = (int) (controller.screenWidth * 0.83f);
        windowParams.width = w;
        windowParams.height = (int) (w * 1.3f);
        windowParams.x = (controller.screenWidth - windowParams.width) / 2;
        // Turns the stored position back into a top edge; with height 1164, mini height 200 and
        // lastPanelY 882, y = 882 - 582 + 100 = 400, the top that onTouchEvent stored it from.
        windowParams.y = controller.lastPanelY - (windowParams.height / 2) + controller.miniParams.height / 2;
        windowParams.windowAnimations = android.R.style.Animation_Toast;

        windowManager.addView(this, windowParams);

        animator.setDuration(600).setInterpolator(new LinearInterpolator());

        if (touchLayer != null) {
            touchLayer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // 获取点击位置
                    float x = event.getX(), y = event.getY();
                    boolean flag = false;
                    // Example with touchMargin 5 and the panel at x 92, width 896: a down event
                    // counts as inside when 87 < x < 998.
                    if (windowParams != null
                        && x > windowParams.x - touchMargin
                        && x < windowParams.x + windowParams.width + touchMargin * 2
                        && y > windowParams.y - touchMargin
                        && y < windowParams.y + windowParams.height + touchMargin * 2) {
                        flag = true;
                    }
                    // An outside tap removes the panel and lets the controller rebuild its
                    // windows; the listener returns true, so the layer consumes every event.
                    if (!flag) {
                        Analytics2.logEvent("floating_window_click", "close");
                        if (BigFloatingWindow.this.controller != null) {
                            BigFloatingWindow.this.controller.removeFloatingWindow();
                            BigFloatingWindow.this.controller.ensureWindows();
                        }
                    }
                }
                return true;
            }
        });
        }
        maxVolume = volumeManager.getMaxVolume();
        // Converts the preset levels to the percent the seek bar will show; with a maximum of 15,
        // (int)(4.5) = 4 and 4 * 100 / 15 = 26, so the 30 chip matches 26.
        progress30 = (int) (0.3 * maxVolume) * 100 / maxVolume;
        progress60 = (int) (0.6 * maxVolume) * 100 / maxVolume;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (volumeManager != null) {
            volumeManager.start();
        }
        songPlayer = PlayerSessionStore.getInstance(context).getPlayer();
        mNRBoost.setOnChangeListener(new NeedleChangeListener(this));
        int progress1 = (int) ((volumeManager.getCurrentVolume() * 1f / maxVolume) * 100);
        mSeekbarVolume.setProgress(progress1);
        mSeekbarVolume.setMax(100);
        mSeekbarVolume.setOnSeekBarChangeListener(new VolumeSeekListener2(this));
        // The saved boost degree is restored on both the needle and the ring so they start in
        // step.
        float degree = AppUtils.getBoostDegree();
        mNRBoost.setDegree(degree);
        mRRBoost.setDegree(degree);
        mNRBoost.loadVibrateMode();
        // VolumeStore must hold the current percent before refreshBoostState, which reads it to
        // choose a chip.
        currentVolume = volumeManager.getCurrentVolume();
        int progress = currentVolume * 100 / maxVolume;
        VolumeStore.volumeProgress.set(progress);
        mSeekbarVolume.setProgress(progress);
        refreshBoostState();
        setTextMarquee(mTvArtist);
        setTextMarquee(mTvSongName);
        refreshSongInfo();
    }

    /**
     * A null mute chip means the views are not bound yet; all chips are bound together, so
     * checking one covers the rest.
     */
    public final void clearPresetSelection() {
        if (null == mTvPresetMute) {
            return;
        }
        mTvPresetMute.setSelected(false);
        mTvPreset30.setSelected(false);
        mTvPreset60.setSelected(false);
        mTvPreset100.setSelected(false);
        mTvPreset125.setSelected(false);
        mTvPreset150.setSelected(false);
        mTvPreset175.setSelected(false);
        mTvPreset200.setSelected(false);
    }

    @Override
    public void onSongChanged(@NonNull SongPlayer SongPlayer) {
        this.songPlayer = SongPlayer;
        refreshSongInfo();
    }

    /**
     * The title falls back to the "no music playing" string and the artist to empty text, when the
     * player, its track or the values are missing.
     */
    public void refreshSongInfo() {
        Resources resources = this.getResources();
        @NonNull String noMusicPlaying = resources.getString(R.string.no_music_playing);
        SongTrack SongTrack;
        SongTrack = songPlayer != null ? songPlayer.getSongTrack() : null;

        String trackArtistName = null;
        String trackTitle = null;
        if (null != SongTrack) {
            trackTitle = SongTrack.getSongTitle();
            trackArtistName = SongTrack.getArtistName();
        }

        if (null != mTvArtist) {
            if (null != trackArtistName && !trackArtistName.isEmpty()) {
                mTvArtist.setText(trackArtistName);
            } else {
                mTvArtist.setText("");
            }
        }

        // The artist line is hidden whenever there is no title, even if an artist name is known.
        if (null != mTvArtist && null != mTvSongName) {
            if (null != trackTitle && !trackTitle.isEmpty()) {
                mTvSongName.setText(trackTitle);
                mTvArtist.setVisibility(VISIBLE);
            } else {
                mTvSongName.setText(noMusicPlaying);
                mTvArtist.setVisibility(GONE);
            }
        }
    }

    public void onPlayStarted() {

    }

    public void onPlayPaused() {

    }

    public void onPlayStopped() {

    }

    @Override
    public void onStatusChanged(int status, String info, boolean isPlaying) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetY = event.getY();
                // The status bar height is subtracted so the screen y lines up with the window y
                // used by the layout params.
                touchRawY = event.getRawY() - DeviceUtils.getStatusBarHeight(context);
                break;
            case MotionEvent.ACTION_MOVE:
                touchRawY = event.getRawY() - DeviceUtils.getStatusBarHeight(context);
                // Keeping the grabbed point's offset means the panel's top follows the finger
                // without jumping.
                windowParams.y = (int) (touchRawY - touchOffsetY);
                windowManager.updateViewLayout(this, windowParams);
                break;
            case MotionEvent.ACTION_UP:
                int top = windowParams.y;
                int height = windowParams.height;
                int miniHeight = controller.miniParams.height;
                // Stores a position that the constructor turns back into this top edge; with
                // height 1164 and mini height 200, top 400 stores 882, and a top above the screen
                // stores 482, which reopens the panel at y 0.
                int bottom = top + (height - miniHeight) / 2;
                controller.lastPanelY = top < 0
                        ? (height - miniHeight) / 2
                        : bottom;
                break;
            default:
                break;
        }
        // The drag state is updated first and the event still reaches normal view handling.
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.tv_preset_mute, R.id.tv_preset_30, R.id.tv_preset_60, R.id.tv_preset_100, R.id.tv_preset_125, R.id.tv_preset_150, R.id.tv_preset_175, R.id.tv_preset_200, R.id.iv_play_button, R.id.iv_next, R.id.iv_pre})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_preset_mute:
                Analytics2.logEvent("floating_window_click", "mute");
                presetIndex = 1;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_30:
                Analytics2.logEvent("floating_window_click", "0.3");
                presetIndex = 2;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_60:
                Analytics2.logEvent("floating_window_click", "0.6");
                presetIndex = 3;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_100:
                Analytics2.logEvent("floating_window_click", "1.0");
                presetIndex = 4;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_125:
                Analytics2.logEvent("floating_window_click", "1.25");
                presetIndex = 5;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_150:
                Analytics2.logEvent("floating_window_click", "1.5");
                presetIndex = 6;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_175:
                Analytics2.logEvent("floating_window_click", "1.75");
                presetIndex = 7;
                applyPresetByIndex();
                break;
            case R.id.tv_preset_200:
                Analytics2.logEvent("floating_window_click", "2.0");
                presetIndex = 8;
                applyPresetByIndex();
                break;
            case R.id.iv_play_button:
                Analytics2.logEvent("floating_window_click", "play");
                MusicPlayerController.sendAction(context, 1, true);
                break;
            case R.id.iv_next:
                Analytics2.logEvent("floating_window_click", "next");
                MusicPlayerController.sendAction(context, 0, true);
                break;
            case R.id.iv_pre:
                Analytics2.logEvent("floating_window_click", "previous");
                MusicPlayerController.sendAction(context, 2, true);
                break;
            default:
                break;
        }
    }

    /**
     * Each case clears all chips first, so exactly one chip ends up selected for indices 1 to 8.
     */
    public final void applyPresetByIndex() {
        switch (presetIndex) {
            case 1:
                clearPresetSelection();
                mTvPresetMute.setSelected(true);
                applyPreset(false, 0);
                break;
            case 2:
                clearPresetSelection();
                mTvPreset30.setSelected(true);
                applyPreset(false, 0.3f);
                break;
            case 3:
                clearPresetSelection();
                mTvPreset60.setSelected(true);
                applyPreset(false, 0.6f);
                break;
            case 4:
                clearPresetSelection();
                mTvPreset100.setSelected(true);
                applyPreset(false, 1.0f);
                break;
            case 5:
                clearPresetSelection();
                mTvPreset125.setSelected(true);
                applyPreset(true, 0.250f);
                break;
            case 6:
                clearPresetSelection();
                mTvPreset150.setSelected(true);
                applyPreset(true, 0.5f);
                break;
            case 7:
                clearPresetSelection();
                mTvPreset175.setSelected(true);
                applyPreset(true, 0.75f);
                break;
            case 8:
                clearPresetSelection();
                mTvPreset200.setSelected(true);
                applyPreset(true, 1.0f);
                break;
            default:
                break;
        }
    }

    /**
     * Below 100% only the stream volume changes and boost is reset to 0; above it volume goes to
     * full and n is the boost share, so the 1.25 chip gives full volume plus boost 2000.
     */
    public final void applyPreset(boolean isAdd, float n) {
        if (isAdd) {
            setVolumeFraction(1f);
            applyBoostFraction(n);
        } else {
            setVolumeFraction(n);
            applyBoostFraction(0);
        }
    }

    /**
     * Scales n to the 0 to 8000 gain, moves needle and ring to the matching degree, posts the
     * needle's progress on the EventBus with code 17, sends the gain and saves the degree.
     */
    public final void applyBoostFraction(float n) {
        boostValue = (int) (n * 8000.0f);
        float degree = AppUtils.valueToDegree(boostValue, 8000);
        mNRBoost.setDegree(degree);
        mRRBoost.setDegree(degree);
        EventBus.getDefault().post(new PopupResult(17, mNRBoost.getProgress()));
        if (boostListener != null) {
            try {
                boostListener.setVolume(boostValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When no service connection is held, a bind is requested and this call's gain is not
            // sent.
            controller.bindVolumeService();
        }
        AppUtils.saveBoostDegree(degree);
    }

    /**
     * Example with a maximum of 15: n = 0.6 gives volume 9 and progress 900 / 15 = 60, which
     * equals progress60, so refreshBoostState later picks the 60 chip.
     */
    public final void setVolumeFraction(float n) {
        currentVolume = (int) (maxVolume * n);
        int progress = currentVolume * 100 / maxVolume;
        mSeekbarVolume.setProgress(progress);
        volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume);
        VolumeStore.volumeProgress.set(progress);
    }

    /**
     * The argument is treated as a stream level out of maxVolume and shown as a percent; level 7
     * of 15 gives 46.
     */
    public void setVolumeProgress(int progress) {
        int progress1 = (int) ((progress * 1f / maxVolume) * 100);
        if (null != mSeekbarVolume) {
            mSeekbarVolume.setProgress(progress1);
            VolumeStore.volumeProgress.set(progress1);
        }
    }

    /**
     * Selecting the view lets the marquee scroll without the view holding focus.
     */
    public void setTextMarquee(TextView tv) {
        if (null != tv) {
            tv.setHorizontallyScrolling(true);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
    }

    @Override
    public void onVolumeChanged(int progress) {
        // The seek bar and VolumeStore are updated before the chips are recomputed from them.
        setVolumeProgress(progress);
        refreshBoostState();
    }

    @Override
    public void onStatusChanged(int progress) {
    }
    @Override
    public void onProgressChanged(int progress) {
    }
    @Override
    public void onValueChanged(int value) {
    }

    /** View's own onFocusLost, made public as VolumeManagerListener declares it. */
    @Override
    public void onFocusLost() {
        super.onFocusLost();
    }

    /**
     * The saved degree is turned into a boost percent and truncated to an int, so a fractional
     * percent such as 49.9 matches no boost chip.
     */
    public void refreshBoostState() {
        if (null == context) {
            return;
        }
        float degree = AppUtils.degreeToPercent(AppUtils.getBoostDegree());
        if (volumeManager == null) {
            return;
        }
        int progress1 = VolumeStore.volumeProgress.get();
        clearPresetSelection();
        updatePresetSelection((int) degree, progress1);
    }

    /**
     * Volume chips need zero boost and an exact percent match; boost chips need volume at 100 and
     * boost of exactly 25, 50, 75 or 100, so volume 100 with boost 40 selects nothing.
     */
    public final void updatePresetSelection(int degree, int volumeProgress) {
        if (null == mTvPresetMute) {
            return;
        }
        if (volumeProgress <= 100 && degree == 0) {
            if (volumeProgress == 0) {
                mTvPresetMute.setSelected(true);
            } else if (volumeProgress == progress30) {
                mTvPreset30.setSelected(true);
            } else if (volumeProgress == progress60) {
                mTvPreset60.setSelected(true);
            } else if (volumeProgress == 100) {
                mTvPreset100.setSelected(true);
            }
        } else if (volumeProgress == 100 && degree > 0) {
            switch (degree) {
                case 25:
                    mTvPreset125.setSelected(true);
                    break;
                case 50:
                    mTvPreset150.setSelected(true);
                    break;
                case 75:
                    mTvPreset175.setSelected(true);
                    break;
                case 100:
                    mTvPreset200.setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }

    public static void applyBoostDegree(BigFloatingWindow bigFloatingWindow, float f) {
        bigFloatingWindow.setBoostByDegree(f);
    }

    /**
     * Maps the needle's degree onto the gain: 48 gives 0, 180 gives 4000 and 312 gives 8000;
     * failures are printed and dropped, and unlike applyBoostFraction no bind is requested when
     * there is no connection.
     */
    private void setBoostByDegree(float degree) {
        boostValue = (int) ((degree - 48.0f) * (8000 * 1.0f) / 264.0f);
        if (null != boostListener) {
            try {
                boostListener.setVolume(boostValue);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * The panel's boost knob: the ring follows the needle, the service gets the gain, the degree is
     * saved and the preset chips follow; release logs like the volume slider's (message 101).
     */
    public static class NeedleChangeListener implements NeedleRoundView.NeedleChangeListener {
        /**
         * The panel whose needle, ring and chips this listener drives.
         */
        public final BigFloatingWindow window;

        public NeedleChangeListener(BigFloatingWindow window) {
            this.window = window;
        }

        @Override
        public void onProgress(float progress) {
            // The degree is read from the needle view rather than taken from the progress
            // argument.
            float degree = window.mNRBoost.getDegree();
            window.mRRBoost.setDegree(degree);
            applyBoostDegree(window, degree);
            AppUtils.saveBoostDegree(degree);
            // Chips are recomputed because the boost just changed and may now match, or stop
            // matching, a preset.
            window.refreshBoostState();
        }

        @Override
        public void onDegree(float degree) {
            if (window.vibrator != null) {
                // A 40 ms buzz for each degree callback from the needle.
                window.vibrator.vibrate(40L);
            }
        }

        @Override
        public void onStop() {
            // Removing the pending message first means a run of quick releases logs only once, 3
            // seconds after the last one.
            window.handler.removeMessages(101);
            window.handler.sendEmptyMessageDelayed(101, 3000);
        }
    }
}
