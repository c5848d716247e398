package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;

import com.calrenor.devteam.speaker.booster.ui.activity.SplashVolumeActivity;

/**
 * Runs once the preview is laid out: the timer sweeps the x-ray mask across the knob area a few
 * times to draw the eye (a loaded native ad cancels it and takes the mask's place).
 */
public final class PostLayoutRunnable implements Runnable {
    public final SplashVolumeActivity activity;

    public PostLayoutRunnable(SplashVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        float width = activity.clMask.getWidth();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(activity.ivMaskXray, "translationX", -activity.ivMaskXray.getWidth(), width);
        animator.setDuration(1500L);
        activity.maskAnimator = animator;
        activity.timer = new CountDownTimer(7500L, 2500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                animator.start();
            }

            @Override
            public void onFinish() {
            }
        };
        activity.timer.start();
    }
}
