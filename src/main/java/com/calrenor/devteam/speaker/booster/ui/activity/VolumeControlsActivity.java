/*
 * Shows one screen for the ring, alarm, media and call volume streams, plus a boost slider, ringer
 * mode buttons and ads. A drag on a stream bar turns its 0–100 progress into a stream index
 * through VolumeManager. VolumeManager listener callbacks push outside volume changes back into
 * the bars unless a drag is in progress. onCreate binds views, creates the VolumeManager, wires
 * listeners, binds ExtraVolumeService and registers on EventBus. onResume and onPause start and
 * stop volume listening, onDestroy undoes the binding and registration, and regaining window focus
 * rereads every stream, the boost value and the ringer mode.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.R;
import com.calrenor.devteam.speaker.booster.base.BaseActivity;
import com.calrenor.devteam.speaker.booster.service.ExtraVolumeService;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogAdLoading;
import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogRemoveAd;
import com.calrenor.devteam.speaker.booster.ui.view.AdUnitIds;
import com.calrenor.devteam.speaker.booster.ui.view.AdBannerManager;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.DeviceUtils;
import org.greenrobot.eventbus.EventBus;
import com.calrenor.devteam.speaker.booster.ui.view.EventCodes;
import org.greenrobot.eventbus.Subscribe;
import com.calrenor.devteam.speaker.booster.ui.view.ExtraVolumeAidl;
import com.calrenor.devteam.speaker.booster.ui.view.FragmentCallbacks;
import com.calrenor.devteam.speaker.booster.ui.view.HideInnerAdTask;
import com.calrenor.devteam.speaker.booster.ui.view.PopupResult;
import com.calrenor.devteam.speaker.booster.ui.view.LayoutPostTask;
import com.calrenor.devteam.speaker.booster.ui.view.NativeADView;
import com.calrenor.devteam.speaker.booster.ui.view.RescaleLayoutTask;
import com.calrenor.devteam.speaker.booster.ui.view.RingVolumeSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.ShowBannerAdTask;
import com.calrenor.devteam.speaker.booster.ui.view.VcSeekBarBubbleView;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeManager;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeSeekBar;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeSeekBarListener;
import com.calrenor.devteam.speaker.booster.ui.view.VolumeStore;
import com.calrenor.devteam.speaker.booster.ui.view.Analytics;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.ThreadMode;

public class VolumeControlsActivity extends BaseActivity implements FragmentCallbacks, VolumeManager.VolumeManagerListener {

  /**
   * All four flags are set true together when any bar starts a drag and false when it ends. So
   * while one bar is being dragged, every on*VolumeChanged callback skips moving its bar.
   */
  public boolean ringTracking = false;
  public boolean alarmTracking = false;
  public boolean musicTracking = false;
  public boolean callTracking = false;
  @BindView(R.id.iv_remove_ad)
  public ImageView btnRemoveAd;
  /**
   * Created once by bindVolumeService and reused for every later bind.
   */
  public volatile Intent serviceIntent;
  /**
   * Non-null from the first bind attempt until onDestroy unbinds it; bindVolumeService checks it
   * to avoid binding twice.
   */
  public VolumeServiceConnection serviceConnection;
  public VolumeManager volumeManager;
  @BindView(R.id.cl_banner)
  public ConstraintLayout mClBanner;
  @BindView(R.id.cl_ad)
  public ConstraintLayout mClAd;
  @BindView(R.id.scroll_view_vc_content)
  public NestedScrollView mScrollView;
  @BindView(R.id.root_view)
  public ConstraintLayout mRootView;
  @BindView(R.id.cl_system_volume)
  public ConstraintLayout mClSystemVolume;
  @BindView(R.id.iv_ring)
  public ImageView mIvRing;
  @BindView(R.id.iv_alarm)
  public ImageView mIvAlarm;
  @BindView(R.id.iv_music)
  public ImageView mIvMusic;
  @BindView(R.id.iv_call)
  public ImageView mIvCall;
  @BindView(R.id.seekbar_volume_ring)
  public RingVolumeSeekBar mSeekbarRingVolume;
  @BindView(R.id.seekbar_volume_alarm)
  public VolumeSeekBar mSeekbarAlarmVolume;
  @BindView(R.id.seekbar_volume_music)
  public VolumeSeekBar mSeekbarMusicVolume;
  @BindView(R.id.seekbar_volume_call)
  public VolumeSeekBar mSeekbarCallVolume;
  @BindView(R.id.seekbar_extra_vb)
  public SeekBar mSeekbarVolumeBoost;
  @BindView(R.id.cl_inner_ad)
  public NativeADView mClInnerAd;
  @BindView(R.id.cl_banner_ad)
  public ConstraintLayout mClBannerAd;
  @BindView(R.id.tv_extra_vb)
  public TextView mTvExtraVb;
  @BindView(R.id.select_sound)
  public ImageView mSelectSound;
  @BindView(R.id.select_vibration)
  public ImageView mSelectVibration;
  @BindView(R.id.select_silent)
  public ImageView mSelectSilent;
  /**
   * Set from the binder in onServiceConnected, so it stays null until the service has connected.
   */
  public ExtraVolumeAidl volumeService;
  public int pendingVolume;
  public PopDialogRemoveAd removeAdDialog;
  public VcSeekBarBubbleView bubbleView; // 拖动时显示的气泡view
  /**
   * Logs a page-click analytics event for each message code. onStopTrackingTouch sends codes
   * 1001–1004, one per stream bar, each with a 3 s delay.
   */
  public Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1001:
          Analytics.logEventWithValue("vc_page_click", "notification");
          break;
        case 1002:
          Analytics.logEventWithValue("vc_page_click", "alarm");
          break;
        case 1003:
          Analytics.logEventWithValue("vc_page_click", "media");
          break;
        case 1004:
          Analytics.logEventWithValue("vc_page_click", "call");
          break;
        case 1005:
          Analytics.logEventWithValue("vc_page_click", "booster");
          break;
      }
    }
  };

  /**
   * Shared by all four stream bars, which it tells apart by comparing identity with the bound
   * fields.
   */
  public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // A selected icon marks a bar at zero. This runs for user drags and for programmatic
      // setProgress calls alike.
      if (seekBar == mSeekbarRingVolume) {
        mIvRing.setSelected(progress <= 0);
      } else if (seekBar == mSeekbarAlarmVolume) {
        mIvAlarm.setSelected(progress <= 0);
      } else if (seekBar == mSeekbarMusicVolume) {
        mIvMusic.setSelected(progress <= 0);
      } else if (seekBar == mSeekbarCallVolume) {
        mIvCall.setSelected(progress <= 0);
      }

      // Only user drags write to the audio system, so syncing bars from callbacks or update
      // methods never sets a stream volume in turn.
      if (fromUser) {
        if (seekBar == mSeekbarRingVolume) {
          // Progress is a percentage of the stream's maximum index and is truncated: with a
          // maximum of 15, progress 50 gives (int) 7.5 = 7.
          int volume = (int) (progress * 0.01 * volumeManager.getMaxRingVolume());
          volumeManager.setStreamVolume(AudioManager.STREAM_RING, volume);
        } else if (seekBar == mSeekbarAlarmVolume) {
          int volume = (int) (progress * 0.01 * volumeManager.getMaxAlarmVolume());
          volumeManager.setStreamVolume(AudioManager.STREAM_ALARM, volume);
        } else if (seekBar == mSeekbarMusicVolume) {
          int volume = (int) (progress * 0.01 * volumeManager.getMaxMusicVolume());
          volumeManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume);
        } else if (seekBar == mSeekbarCallVolume) {
          int volume = (int) (progress * 0.01 * volumeManager.getMaxCallVolume());
          volumeManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume);
        }
        // Places the bubble over the thumb: x starts 10 dp inside the bar's left edge within the
        // layout and spans the bar width less 20 dp. With progress 50 of 100, the bar's left at 16
        // px in a container at 0, width 300 px and 2 px per dp: x = 0.5 * (300 - 40) + 36 = 166.
        float percent = progress / (float) seekBar.getMax();
        int parentX = mClSystemVolume.getLeft() + seekBar.getLeft();
        float startX = AppUtils.dpToPx(10.0f) + parentX;
        float x = percent * (seekBar.getWidth() - AppUtils.dpToPx(20.0f)) + startX;
        int[] tempXy = new int[2];
        seekBar.getLocationOnScreen(tempXy);
        VcSeekBarBubbleView bubbleView = VolumeControlsActivity.this.bubbleView;
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.bubbleText.setText(String.valueOf(progress));
        // Centres the bubble on x and puts its bottom at the bar's top edge on screen. The label
        // shows the raw progress, not the stream index.
        bubbleView.setX(x - bubbleView.getWidth() / 2.0f);
        bubbleView.setY(tempXy[1] - bubbleView.getHeight());
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      ringTracking = true;
      alarmTracking = true;
      musicTracking = true;
      callTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      ringTracking = false;
      alarmTracking = false;
      musicTracking = false;
      callTracking = false;
      bubbleView.setVisibility(View.INVISIBLE);
      if (seekBar == mSeekbarRingVolume) {
        messageHandler.removeMessages(1001);
        messageHandler.sendEmptyMessageDelayed(1001, 3000);
      } else if (seekBar == mSeekbarAlarmVolume) {
        messageHandler.removeMessages(1002);
        messageHandler.sendEmptyMessageDelayed(1002, 3000);
      } else if (seekBar == mSeekbarMusicVolume) {
        // Media progress is also saved to VolumeStore on release, matching what updateMusicVolume
        // and onMusicVolumeChanged store.
        VolumeStore.musicProgress.set(seekBar.getProgress());
        messageHandler.removeMessages(1003);
        messageHandler.sendEmptyMessageDelayed(1003, 3000);
      } else if (seekBar == mSeekbarCallVolume) {
        messageHandler.removeMessages(1004);
        messageHandler.sendEmptyMessageDelayed(1004, 3000);
      }
    }
  };

  public AdView adView = null;

  /**
   * Exactly one of the three ringer buttons ends up selected; selectSilentMode and selectSoundMode
   * follow the same pattern.
   */
  public void selectVibrationMode() {
    mSelectSound.setSelected(false);
    mSelectVibration.setSelected(true);
    mSelectSilent.setSelected(false);
  }

  public final void showBannerAd() {
    // ShowBannerAdTask goes through mClAd.post, so it runs on the UI thread after the current work
    // instead of inside onCreate.
    mClAd.post(new ShowBannerAdTask(VolumeControlsActivity.this));
  }

  /**
   * Returns true when this call created the intent or issued bindService without an exception.
   * Once both exist it returns false, so repeated calls bind only once. BIND_AUTO_CREATE starts
   * the service if it is not already running.
   */
  public boolean bindVolumeService() {
    boolean justCreated = false;
    if (serviceIntent == null) {
      serviceIntent = new Intent(this, ExtraVolumeService.class);
      justCreated = true;
    }
    if (serviceConnection == null) {
      serviceConnection = new VolumeServiceConnection();
      try {
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        justCreated = true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return justCreated;
  }

  /**
   * Reads the alarm index straight from AudioManager and converts it to a percentage: index 3 of 7
   * gives (int) 42.86 = 42. A missing AudioManager reads as 0, so the bar shows 0 and the icon
   * shows muted.
   */
  public void updateAlarmVolume() {
    int maxVolume = volumeManager.getMaxAlarmVolume();
    AudioManager audioManager = volumeManager.audioManager;
    int volume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_ALARM) : 0;
    int progress = (int) ((float) volume * 1.0f / maxVolume * 100.0f);
    mSeekbarAlarmVolume.setProgress(progress);
    mIvAlarm.setSelected(progress <= 0);
  }

  /**
   * Does nothing until adView has been set. Otherwise it posts RescaleLayoutTask to show the inner
   * ad area or HideInnerAdTask to hide it.
   */
  public final void setInnerAdVisible(boolean isVisible) {
    if (adView != null) {
      if (isVisible) {
        mClAd.post(new RescaleLayoutTask(this));
      } else {
        mClAd.post(new HideInnerAdTask(this));
      }
    }
  }

  /**
   * Same conversion as updateAlarmVolume, for the voice-call stream.
   */
  public void updateCallVolume() {
    int maxVolume = volumeManager.getMaxCallVolume();
    AudioManager audioManager = volumeManager.audioManager;
    int volume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) : 0;
    int progress = (int) ((float) volume * 1.0f / maxVolume * 100.0f);
    mSeekbarCallVolume.setProgress(progress);
    mIvCall.setSelected(progress <= 0);
  }

  /**
   * Takes the media index from VolumeManager rather than AudioManager, and also stores the
   * resulting percentage in VolumeStore.musicProgress.
   */
  public void updateMusicVolume() {
    int maxVolume = volumeManager.getMaxMusicVolume();
    int volume = volumeManager.getMusicVolume();
    int progress = (int) ((float) volume * 1.0f / maxVolume * 100.0f);
    mSeekbarMusicVolume.setProgress(progress);
    mIvMusic.setSelected(progress <= 0);
    VolumeStore.musicProgress.set(progress);
  }

  public void updateRingVolume() {
    int maxVolume = volumeManager.getMaxRingVolume();
    AudioManager audioManager = volumeManager.audioManager;
    int volume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_RING) : 0;
    int progress = (int) ((float) volume * 1.0f / maxVolume * 100.0f);
    mSeekbarRingVolume.setProgress(progress);
    mIvRing.setSelected(progress <= 0);
  }

  /**
   * Converts an index back to a percentage with truncation, so a round trip need not return the
   * dragged value: progress 50 with maximum 15 stores index 7, which reads back as 46. A null bar
   * is skipped.
   */
  public final void syncSeekBarProgress(SeekBar seekBar, int volume, int maxVolume) {
    int progress = (int) ((float) volume * 1.0f / maxVolume * 100.0f);
    if (seekBar != null) {
      seekBar.setProgress(progress);
    }
  }


  /**
   * VolumeManager callback. The bar follows the new alarm index only when no drag is in progress,
   * so an outside change does not move the thumb under the user's finger.
   */
  @Override
  public void onAlarmVolumeChanged(int volume) {
    int maxVolume = volumeManager.getMaxAlarmVolume();
    if (!alarmTracking) {
      syncSeekBarProgress(mSeekbarAlarmVolume, volume, maxVolume);
    }
  }

  /**
   * Delivered on the main thread by EventBus once onCreate has registered this activity. A null
   * event is ignored, and only a code whose EventCodes index is 12 switches the screen to the
   * ad-free state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventMsg(PopupResult result) {
    if (result == null) {
      return;
    }
    if (EventCodes.indexOf(result.code) == 12) {
      setAdFreeState(true);
    }
  }

  @Override
  public void onCallVolumeChanged(int volume) {
    int maxVolume = volumeManager.getMaxCallVolume();
    if (!callTracking) {
      syncSeekBarProgress(mSeekbarCallVolume, volume, maxVolume);
    }
  }

  @Override
  public void onVibrationSelected() {
    selectVibrationMode();
  }

  @Override
  public void onSilentSelected() {
    selectSilentMode();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Logs only when the result belongs to request code 10086, the device runs API 23 or later,
    // and the do-not-disturb permission is now granted.
    if (10086 == requestCode) {
      if (Build.VERSION.SDK_INT >= 23 && AppUtils.hasDndPermission(VolumeControlsActivity.this)) {
        Analytics.logEventWithValue("DND_permission_click", "ok_done");
      }
    }
  }

  @Override
  public void onBackPressed() {
    // The first back press returns RESULT_OK to the caller and clears the flag with a synchronous
    // commit, so later presses skip this step.
    if (AppUtils.getBooleanPref(this, "FirstBackFromVolumeControls", true)) {
      setResult(RESULT_OK);
      SharedPreferences.Editor editor = AppUtils.editPrefs(this);
      editor.putBoolean("FirstBackFromVolumeControls", false);
      editor.commit();
    }

    // Ad-free users leave at once. Others leave from the interstitial callback, which finishes the
    // activity whether or not the ad showed.
    if (AppUtils.isAdFree()) {
      finish();
    } else {
      PopDialogAdLoading.loadAndShow(this, AdUnitIds.interstitialId, "Inter_Control",
        new PopDialogAdLoading.ResultCallback() {
          @Override
          public void onResult(boolean success) {
            VolumeControlsActivity.this.finish();
          }
        });

    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife binds, because binding looks the views up in the
    // decor view.
    setContentView(R.layout.act_volume_controls);
    ButterKnife.bind(this, getWindow().getDecorView());
    DeviceUtils.setStatusBarTransparent(this);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    // The drag bubble is added to the root view so it can be positioned over any bar.
    // seekBarListener needs it to exist before the first drag.
    bubbleView = new VcSeekBarBubbleView(context);
    mRootView.addView(bubbleView);

    if (!AppUtils.isAdFree()) {
      showBannerAd();
    }

    // LayoutPostTask is posted to the boost label, so it runs after the current work on the UI
    // thread.
    mTvExtraVb.post(new LayoutPostTask(this));

    // Records that this screen has been opened; the value is written only while it is still false.
    if (!AppUtils.getBooleanPref(this, "HadIntoVolumeControls", false)) {
      SharedPreferences.Editor editor = AppUtils.editPrefs(this);
      editor.putBoolean("HadIntoVolumeControls", true);
      editor.commit();
    }

    // VolumeManager must exist before any drag arrives, because the listener reads maximum indexes
    // from it; onResume and onPause also use it.
    volumeManager = new VolumeManager(context);
    mSeekbarRingVolume.setOnSeekBarChangeListener(seekBarListener);
    mSeekbarAlarmVolume.setOnSeekBarChangeListener(seekBarListener);
    mSeekbarMusicVolume.setOnSeekBarChangeListener(seekBarListener);
    mSeekbarCallVolume.setOnSeekBarChangeListener(seekBarListener);
    mSeekbarVolumeBoost.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

    bindVolumeService();
    // Registration lets eventMsg receive PopupResult events; onDestroy unregisters it.
    EventBus.getDefault().register(VolumeControlsActivity.this);
    Analytics.logEvent("vc_page_display");
  }

  @Override
  public void onDestroy() {

    AdBannerManager.instance.destroyBanner(mClBannerAd);
    // Checks registration while holding the bus's lock, and unregisters only if the activity is
    // registered.
    EventBus dispatcher = EventBus.getDefault();
    boolean registered;
    synchronized (dispatcher) {
      registered = dispatcher.isRegistered(this);
    }
    if (registered) {
      EventBus.getDefault().unregister(this);
    }
    // The connection is unbound and cleared, so a later bindVolumeService call would create and
    // bind a new one.
    if (serviceConnection != null) {
      unbindService(serviceConnection);
      serviceConnection = null;
    }

    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    com.calrenor.devteam.speaker.booster.ui.view.AdBannerManager.instance.pauseBanner(mClBannerAd);
    // Volume callbacks stop here and restart in onResume, so they arrive only between onResume and
    // onPause.
    volumeManager.stopListening();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The inner ad area follows the edge-lighting color group setting, and the ad-free state is
    // checked again each time the screen returns.
    setInnerAdVisible(EdgeLightingInstance.ColorGroupSettings.INSTANCE.isEnabled());
    AdBannerManager.instance.resumeBanner(mClBannerAd);
    setAdFreeState(AppUtils.isAdFree());

    volumeManager.startListening(VolumeControlsActivity.this);
  }

  @OnClick(
    { R.id.btn_sound, R.id.btn_vibration, R.id.btn_silent, R.id.iv_back_btn, R.id.iv_remove_ad })
  public void onViewClicked(View view) {
    // Each ringer button needs do-not-disturb permission; without it, the permission is requested
    // and nothing else changes. With it, the button highlight and ringer mode are set and all four
    // bars are reread, since a ringer mode change can alter stream volumes.
    switch (view.getId()) {
      case R.id.btn_sound:
        if (AppUtils.hasDndPermission(context)) {
          selectSoundMode();
          volumeManager.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
          updateRingVolume();
          updateAlarmVolume();
          updateMusicVolume();
          updateCallVolume();
          Analytics.logEventWithValue("vc_page_click", "sound");
        } else {
          AppUtils.requestDndPermission(VolumeControlsActivity.this);
        }
        break;
      case R.id.btn_vibration:
        if (AppUtils.hasDndPermission(context)) {
          selectVibrationMode();
          volumeManager.audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
          updateRingVolume();
          updateAlarmVolume();
          updateMusicVolume();
          updateCallVolume();
          Analytics.logEventWithValue("vc_page_click", "vibration");
        } else {
          AppUtils.requestDndPermission(VolumeControlsActivity.this);
        }
        break;
      case R.id.btn_silent:
        if (AppUtils.hasDndPermission(context)) {
          selectSilentMode();
          volumeManager.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
          updateRingVolume();
          updateAlarmVolume();
          updateMusicVolume();
          updateCallVolume();
          Analytics.logEventWithValue("vc_page_click", "silent");
        } else {
          AppUtils.requestDndPermission(VolumeControlsActivity.this);
        }
        break;
      case R.id.iv_remove_ad:
        // The remove-ads dialog is created on the first tap and reused afterwards.
        if (removeAdDialog == null) {
          removeAdDialog = new PopDialogRemoveAd(this);
        }
        removeAdDialog.showPopup();
        break;
      case R.id.iv_back_btn:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Focus can return after dialogs, the permission screen or another app, any of which may have
    // changed volumes, so every bar is reread here.
    if (hasFocus) {
      updateRingVolume();
      updateAlarmVolume();
      updateMusicVolume();
      updateCallVolume();
      // The stored boost value is scaled against 8000 and truncated: 4000 gives progress 50.
      int extraProgress = (int) (VolumeStore.extraVolume.get().intValue() * 100.0f / 8000);
      mSeekbarVolumeBoost.setProgress(extraProgress);
      // Highlights the button for the current ringer mode, checking silent first, then vibrate,
      // then normal. Any other mode leaves the highlights as they were.
      boolean isSelectSilentMode =
        AudioManager.RINGER_MODE_SILENT == volumeManager.getRingerMode();
      if (isSelectSilentMode) {
        selectSilentMode();
      } else {
        boolean isSelectVibration =
          AudioManager.RINGER_MODE_VIBRATE == volumeManager.getRingerMode();
        if (isSelectVibration) {
          selectVibrationMode();
        } else {
          boolean isSelectSound =
            AudioManager.RINGER_MODE_NORMAL == volumeManager.getRingerMode();
          if (isSelectSound) {
            selectSoundMode();
          }
        }
      }
    }
  }

  @Override
  public void onSoundSelected() {
    selectSoundMode();
  }

  @Override
  public void onMusicVolumeChanged(int volume) {
    int maxVolume = volumeManager.getMaxMusicVolume();
    // Besides syncing the bar, stores the new media percentage in VolumeStore, but only when no
    // drag is in progress.
    if (!musicTracking) {
      syncSeekBarProgress(mSeekbarMusicVolume, volume, maxVolume);
      VolumeStore.musicProgress.set((int) (volume * 1.0f / maxVolume * 100.0f));
    }
  }

  @Override
  public void setAdFreeState(boolean isVisible) {
    // Returns early if the views have not been bound yet.
    if (mClAd == null) {
      return;
    }
    if (isVisible) {
      hideView(mClAd);
      hideView(btnRemoveAd);
    } else {
      hideView(btnRemoveAd);
      hideView(mClAd);
    }
  }

  @Override
  public void onRingVolumeChanged(int volume) {
    int maxVolume = volumeManager.getMaxRingVolume();
    if (!ringTracking) {
      syncSeekBarProgress(mSeekbarRingVolume, volume, maxVolume);
    }
  }

  public void selectSilentMode() {
    mSelectSound.setSelected(false);
    mSelectVibration.setSelected(false);
    mSelectSilent.setSelected(true);
  }

  public void selectSoundMode() {
    mSelectSound.setSelected(true);
    mSelectVibration.setSelected(false);
    mSelectSilent.setSelected(false);
  }

  /**
   * Receives the ExtraVolumeService binder once the bind made in bindVolumeService connects.
   */
  public class VolumeServiceConnection implements ServiceConnection {

    public VolumeServiceConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      // Wraps the raw binder in the ExtraVolumeAidl interface, so volumeService can be used for
      // calls.
      volumeService = ExtraVolumeAidl.ExtraVolumeStub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
  }
}
