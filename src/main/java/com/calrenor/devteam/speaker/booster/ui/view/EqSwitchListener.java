/*
 * A shared listener that sets the VBEQ equalizer on or off to match a compound button's checked
 * state. It then logs an eq_page_click analytics event with switch_on or switch_off.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.VBEQInstance;

import android.widget.CompoundButton;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;

public final class EqSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final EqSwitchListener INSTANCE = new EqSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultTab = EqFragment.DEFAULT_TAB;
        // The equalizer state is changed before the event is logged.
        VBEQInstance.INSTANCE.setEqEnabled(isChecked);
        if (isChecked) {
            Analytics.logEvent("eq_page_click", "switch_on");
        } else {
            Analytics.logEvent("eq_page_click", "switch_off");
        }
    }
}
