/*
 * Connects the bass needle dial of EqFragment to the equalizer. While the dial is dragged, the
 * listener copies its angle to a second round view, applies the bass level at once and shows a
 * value tip. Each degree step gives a short vibration. On release, it saves the level to
 * preferences, logs the click and hides the tip.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

public class NeedleBassListener implements NeedleRoundView.NeedleChangeListener {
    public final EqFragment fragment;

    public NeedleBassListener(EqFragment eqFragment) {
        this.fragment = eqFragment;
    }

    @Override
    public final void onProgress(float f) {
        // Stops the parent from taking over the touch stream while the dial is being dragged.
        this.fragment.mNRBass.getParent().requestDisallowInterceptTouchEvent(true);
        EqFragment eqFragment = this.fragment;
        eqFragment.mRRBass.setDegree(eqFragment.mNRBass.getDegree());
        // Progress is multiplied by ten and cast to short; for example, a progress of 55 gives a
        // bass level of 550.
        VBEQInstance.INSTANCE.setBassLevel((short) (this.fragment.mNRBass.getProgress() * 10));
        EqFragment eqFragment2 = this.fragment;
        eqFragment2.tipDialog.showValueTip(0, f, eqFragment2.mNRBass);
    }

    @Override
    public void onDegree(float f) {
        try {
            if (this.fragment.vibrator != null) {
                this.fragment.vibrator.vibrate(40L);
            }
        } catch (Exception e) {
            // A failing vibrate call is printed and does not interrupt the drag.
            e.printStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append("error??");
            sb.append(e.getMessage());
            sb.append(e.getCause());
        }
    }

    @Override
    public void onStop() {
        // Uses the same scaling as onProgress, so the saved value matches the last level applied.
        short progress = (short) (this.fragment.mNRBass.getProgress() * 10);
        VBEQInstance.Prefs.save(VBEQInstance.Prefs.Key.BassBoost, (int) progress);
        Analytics.log("eq_page_click", "bass");
        this.fragment.tipDialog.dismissPopup();
    }
}
