package com.calrenor.devteam.speaker.booster.ui.view;

import android.widget.CompoundButton;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.calrenor.devteam.speaker.booster.edge_lighting.ui.fragment.EdgeLightingColorSetFragment;

/** "Show only while music plays": stores the choice and shows or hides the light accordingly. */
public final class MusicPlayingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EdgeLightingColorSetFragment fragment;

    public MusicPlayingSwitchListener(EdgeLightingColorSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppUtils.putBoolean(fragment.getContext(), "SHOW_WHEN_MUSIC_PLAYING", checked);
        Analytics.logEvent("edge_music_playing_switch", checked ? "on" : "off");
        EdgeLightingInstance.instance.refresh();
    }
}
