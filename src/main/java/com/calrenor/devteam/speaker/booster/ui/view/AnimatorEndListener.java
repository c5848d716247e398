/*
 * Reacts to the end of a host window animation: when snapping is on, it stores the final x as the
 * controller's last panel position and queues hideRunnable 500 ms later.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SmallFloatingWindow host;

    public AnimatorEndListener(SmallFloatingWindow host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (host.snapEnabled) {
            host.controller.lastPanelX = host.layoutParams.x;
            host.handleView.postDelayed(host.hideRunnable, 500L);
        }
    }
}
