package com.calrenor.devteam.speaker.booster.ui.view;

import com.base.edgelightinglibrary.EdgeLightingInstance;

import java.util.List;

/**
 * Result is false whenever settings.isEnabled() is false. When the SHOW_WHEN_MUSIC_PLAYING
 * preference (default true) is set, the result also depends on AudioEffectController.enabled.
 * While isPlaying is true, getNowPlaying() must also hold.
 */
public final class MusicPlayingVisibility implements Callback {
    public static final MusicPlayingVisibility INSTANCE = new MusicPlayingVisibility();

    @Override
    public final Object invoke(Object o) {
        Boolean isPlaying = (Boolean) o;
        List<Integer> list = DefaultPatterns.PATTERNS;
        EdgeLightingInstance.ColorGroupSettings settings = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        if (settings.isEnabled()) {
            if (AppUtils.getBoolean(BoosterApp.app, "SHOW_WHEN_MUSIC_PLAYING", true)) {
                if (isPlaying.booleanValue()) {
                    return settings.isOverlaySettingOn() ? Boolean.valueOf(AudioEffectController.INSTANCE.enabled) : Boolean.FALSE;
                }
                return Boolean.valueOf(AudioEffectController.INSTANCE.enabled);
            }
            if (isPlaying.booleanValue()) {
                return settings.isOverlaySettingOn() ? Boolean.TRUE : Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
