package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

/**
 * The preview's boost knob: the ring follows the needle and the knob's 0..100 sets the preview
 * player's LoudnessEnhancer gain on the app's 0..8000 mB scale.
 */
public final class NeedleChangeListener implements NeedleRoundView.NeedleChangeListener {
    public final SplashVolumeActivity activity;

    public NeedleChangeListener(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(float progress) {
        if (!PreviewFlags.clicked) {
            PreviewFlags.clicked = true;
            Analytics2.logEvent("preview_click", "boost");
            activity.guideArrowAnimator.start();
        }
        activity.mRRBoost.setDegree(activity.mNRBoost.getDegree());
        VolumeEffects.instance.setLevel((int) (progress * 80));
        if (activity.loudnessEnhancer != null) {
            activity.loudnessEnhancer.setTargetGain(VolumeEffects.instance.level);
        }
    }

    @Override
    public void onDegree(float degree) {
        if (activity.vibrator != null) {
            activity.vibrator.vibrate(40L);
        }
    }

    @Override
    public void onStop() {
    }
}
