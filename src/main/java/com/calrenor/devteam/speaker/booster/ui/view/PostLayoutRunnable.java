package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ObjectAnimator;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

/**
 * Runs once the preview is laid out: sweeps the x-ray mask across the knob area to draw the eye.
 */
public final class PostLayoutRunnable implements Runnable {
    public final SplashVolumeActivity activity;

    public PostLayoutRunnable(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        float width = activity.clMask.getWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.ivMaskXray, "translationX", -activity.ivMaskXray.getWidth(), width);
        animator.setDuration(1500L);
        animator.setRepeatCount(2);
        activity.maskAnimator = animator;
        animator.start();
    }
}
