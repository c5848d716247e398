/*
 * Overlay window view, sized from the screen, that slides and fades in or out along the vertical
 * axis through WindowManager. The constructor inflates the layout and sizes a square at 29% of the
 * screen width, centred horizontally. It then parks the view hidden at y equal to the screen
 * height and adds it to the window manager, so building one changes the screen overlay.
 * animateSnap replaces any running animation with a 500 ms linear set that moves y between the
 * screen height and 61.5% of it while fading. It calls the callback when the move ends.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calrenor.devteam.speaker.booster.R;

public class RemoveFloatingWindow extends FrameLayout {
    public ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
    public ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
    public ValueAnimator sizeAnimator;
    public AnimatorSet animatorSet;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public FloatingWindowController screenInfo;
    public OnAnimationEndListener endListener;
    /**
     * While false, animation updates stop moving the window, but the animation and its callback
     * still run.
     */
    public boolean enabled = true;
    public Context context;

    public RemoveFloatingWindow(@NonNull Context context, final FloatingWindowController screenInfo) {
        super(context);
        this.context = context;
        this.screenInfo = screenInfo;
        // The field is still null at this point in construction, so the window manager is fetched
        // from the controller.
        if (windowManager == null) {
            windowManager = screenInfo.getWindowManager(context);
        }
        layoutParams = screenInfo.createLayoutParams(2);
        LayoutInflater.from(context).inflate(R.layout.layout_remove_floating_window, this);
        // For example, a 1080-pixel-wide screen gives a 313 by 313 window at x 383.
        layoutParams.width = (int) (screenInfo.screenWidth * 0.29);
        layoutParams.height = layoutParams.width;
        layoutParams.x = (screenInfo.screenWidth - layoutParams.width) / 2;
        // Starts y at the full screen height, which is the value a snap animation moves away from.
        layoutParams.y = screenInfo.screenHeight;
        setVisibility(View.GONE);
        windowManager.addView(this, layoutParams);
    }

    public void animateSnap(boolean snap, final ResultCallback2<Animator> callback) {
        // Cancelling first keeps two sets from driving the same layout params.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new LinearInterpolator());
        if (snap) {
            // For example, on a 2000-pixel-tall screen y goes from 2000 to 1230 when snapping in,
            // and back from 1230 to 2000 otherwise.
            sizeAnimator = ValueAnimator.ofFloat(screenInfo.screenHeight, screenInfo.screenHeight * 0.615F);
        } else {
            sizeAnimator = ValueAnimator.ofFloat(screenInfo.screenHeight * 0.615F, (float) (screenInfo.screenHeight));
        }
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (enabled) {
                    layoutParams.y = (int) ((Float) animation.getAnimatedValue()).floatValue();
                    windowManager.updateViewLayout(RemoveFloatingWindow.this, layoutParams);
                }
            }
        });

        sizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.onResult(animation);
                }
            }
        });

        if (!animatorSet.isRunning()) {
            if (snap) {
                // fadeInAnimator and fadeOutAnimator are fields created once, so every snap reuses
                // the same two alpha animators.
                animatorSet.play(sizeAnimator).with(fadeInAnimator);
                animatorSet.start();
            } else {
                animatorSet.play(sizeAnimator).with(fadeOutAnimator);
                animatorSet.start();
            }
        }
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.endListener = onAnimationEndListener;
    }

    public interface OnAnimationEndListener {
        void onFinished();
    }
}
