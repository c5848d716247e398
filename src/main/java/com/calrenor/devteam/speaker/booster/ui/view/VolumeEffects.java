/*
 * A process-wide holder for one int, reached through instance; setLevel writes the field with no
 * synchronization or change notification.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * The boost level of the first-run preview (LoudnessEnhancer target gain, mB): the preview's
 * knob sets it, leaving the preview sets it back to 0.
 */
public final class VolumeEffects {
    public static final VolumeEffects instance = new VolumeEffects();

    public int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
