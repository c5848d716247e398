/*
 * Listener for the virtualizer knob on the equalizer screen. While the knob is dragged it applies
 * the strength live and shows a value tip. When the drag stops it saves the value, logs the click
 * and hides the tip.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

public class VirtualizerKnobListener implements NeedleRoundView.NeedleChangeListener {
    public final EqFragment fragment;

    public VirtualizerKnobListener(EqFragment eqFragment) {
        fragment = eqFragment;
    }

    @Override
    public void onStop() {
        // The knob's progress is scaled by 10, so a progress of 50 becomes a virtualizer strength
        // of 500.
        short progress = (short) (fragment.mNRVir.getProgress() * 10);
        VBEQInstance.Prefs.save(VBEQInstance.Prefs.Key.Virtualizer, (int) progress);
        Analytics2.logEvent("eq_page_click", "virtualizer");
        fragment.tipDialog.dismissPopup();
    }

    @Override
    public void onDegree(float f) {
        try {
            if (fragment.vibrator != null) {
                // Gives a 40 ms vibration for each degree step, if the device has a vibrator.
                fragment.vibrator.vibrate(40L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String.format("error??%s%s", e.getMessage(), e.getCause());
        }
    }

    @Override
    public final void onProgress(float f) {
        // Stops parent views from taking the touch, so dragging the knob does not scroll the page.
        fragment.mNRVir.getParent().requestDisallowInterceptTouchEvent(true);
        EqFragment eqFragment = fragment;
        // Keeps the second ring's angle in step with the knob.
        eqFragment.mRRVir.setDegree(eqFragment.mNRVir.getDegree());
        // Uses the same scale of 10 as onStop, so the value applied live matches the one saved.
        VBEQInstance.INSTANCE.setVirtualizer((short) (fragment.mNRVir.getProgress() * 10));
        EqFragment eqFragment2 = fragment;
        eqFragment2.tipDialog.showValueTip(1, f, eqFragment2.mNRVir);
    }
}
