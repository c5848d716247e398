/*
 * Binds the panel's layout to its fields and clicks. Each listed id is looked up as a required
 * view, cast to the field's type and stored on the target; a missing view or a wrong type fails at
 * bind time with the quoted field name in the message. Every chip and button gets a debouncing
 * click listener that forwards to onViewClicked, so rapid repeated taps are dropped until the main
 * thread has handled the first. The next and previous buttons have no field and are bound only for
 * clicks.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.devteam.speaker.booster.R;

public class BigFloatingWindow_ViewBinding implements Unbinder {
  /**
   * Each clickable view is also kept here after its listener is attached.
   */
  public View muteView;

  public View preset30View;

  public View preset60View;

  public View preset100View;

  public View preset125View;

  public View preset150View;

  public View preset175View;

  public View preset200View;

  public View playButtonView;

  public View nextView;

  public View previousView;

  @UiThread
  public BigFloatingWindow_ViewBinding(final BigFloatingWindow target, View source) {

    // The ring, needle and seek bar are display views and only need their fields, no click
    // listener.
    target.mRRBoost = Utils.castView(Utils.findRequiredView(source, R.id.rr_boost, "field 'mRRBoost'"), R.id.rr_boost, "field 'mRRBoost'", RingRoundView.class);
    target.mNRBoost = Utils.castView(Utils.findRequiredView(source, R.id.nr_boost, "field 'mNRBoost'"), R.id.nr_boost, "field 'mNRBoost'", NeedleRoundView.class);
    target.mSeekbarVolume = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_volume, "field 'mSeekbarVolume'"), R.id.seekbar_volume, "field 'mSeekbarVolume'", SeekBar.class);
    View view;
    // The description string is what the failure message reports if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_preset_mute, "field 'mTvPresetMute' and method 'onViewClicked'");
    target.mTvPresetMute = Utils.castView(view, R.id.tv_preset_mute, "field 'mTvPresetMute'", TextView.class);
    muteView = view;
    // Each listener passes the clicked view through, so onViewClicked tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_30, "field 'mTvPreset30' and method 'onViewClicked'");
    target.mTvPreset30 = Utils.castView(view, R.id.tv_preset_30, "field 'mTvPreset30'", TextView.class);
    preset30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_60, "field 'mTvPreset60' and method 'onViewClicked'");
    target.mTvPreset60 = Utils.castView(view, R.id.tv_preset_60, "field 'mTvPreset60'", TextView.class);
    preset60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_100, "field 'mTvPreset100' and method 'onViewClicked'");
    target.mTvPreset100 = Utils.castView(view, R.id.tv_preset_100, "field 'mTvPreset100'", TextView.class);
    preset100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_125, "field 'mTvPreset125' and method 'onViewClicked'");
    target.mTvPreset125 = Utils.castView(view, R.id.tv_preset_125, "field 'mTvPreset125'", TextView.class);
    preset125View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_150, "field 'mTvPreset150' and method 'onViewClicked'");
    target.mTvPreset150 = Utils.castView(view, R.id.tv_preset_150, "field 'mTvPreset150'", TextView.class);
    preset150View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_175, "field 'mTvPreset175' and method 'onViewClicked'");
    target.mTvPreset175 = Utils.castView(view, R.id.tv_preset_175, "field 'mTvPreset175'", TextView.class);
    preset175View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preset_200, "field 'mTvPreset200' and method 'onViewClicked'");
    target.mTvPreset200 = Utils.castView(view, R.id.tv_preset_200, "field 'mTvPreset200'", TextView.class);
    preset200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Song text views are bound without listeners; refreshSongInfo writes into them.
    target.mTvSongName = Utils.castView(Utils.findRequiredView(source, R.id.tv_song_name, "field 'mTvSongName'"), R.id.tv_song_name, "field 'mTvSongName'", TextView.class);
    target.mTvArtist = Utils.castView(Utils.findRequiredView(source, R.id.tv_artist, "field 'mTvArtist'"), R.id.tv_artist, "field 'mTvArtist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_button, "field 'mIvPlayButton' and method 'onViewClicked'");
    target.mIvPlayButton = Utils.castView(view, R.id.iv_play_button, "field 'mIvPlayButton'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The next button is required in the layout even though no field keeps it.
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onViewClicked'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  public void unbind() {}
}
