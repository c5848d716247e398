/*
 * Ties the VbFragment's boost needle to the rest of the page. Each progress step copies the
 * needle's degree onto the ring view, sends the progress to setBoostValue, saves the degree and
 * refreshes the preset chips. Each degree tick vibrates for 40 ms, and onStop does nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.VbFragment;

/**
 * The VB page's boost knob: the ring follows the needle, the service gets the gain, the degree is
 * saved and the preset chips follow.
 */
public class BoostChangeListener implements NeedleRoundView.NeedleChangeListener {
    public final VbFragment fragment;

    public BoostChangeListener(VbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(float progress) {
        // Stops the parent from intercepting touches while the needle is turned, so a scrolling
        // container cannot take over the drag.
        fragment.mNRBoost.getParent().requestDisallowInterceptTouchEvent(true);
        float degree = fragment.mNRBoost.getDegree();
        fragment.mRRBoost.setDegree(degree);
        fragment.setBoostValue(progress);
        AppUtils.saveDegree(degree);
        fragment.refreshPresets();
    }

    @Override
    public void onDegree(float degree) {
        // A missing vibrator is skipped, and a failing one is caught and printed, so a tick never
        // breaks the drag.
        try {
            if (fragment.vibrator != null) {
                fragment.vibrator.vibrate(40L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
    }
}
