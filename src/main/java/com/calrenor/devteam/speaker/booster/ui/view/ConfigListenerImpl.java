/*
 * Bridges engine config changes to the EQ fragment: ENABLED refreshes the control states, PRESET
 * applies VBEQInstance.parameterPreset, and every other change is ignored.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.VBEQInstance;

import kotlin.Unit;

/** The EQ page follows the engine: the switch state, and a new preset unless a band is being dragged. */
public final class ConfigListenerImpl implements Callback<VBEQInstance.Config.ConfigChange, Unit> {
    public final EqFragment fragment;

    public ConfigListenerImpl(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VBEQInstance.Config.ConfigChange change) {
        // With no view, either before it is created or after it is destroyed, every change is
        // dropped so that nothing touches missing widgets.
        if (fragment.getView() != null) {
            if (change == VBEQInstance.Config.ConfigChange.ENABLED) {
                fragment.refreshControlStates();
            } else if (change == VBEQInstance.Config.ConfigChange.PRESET && !fragment.isScrolling) {
                // A preset change that arrives while isScrolling is set is dropped, not deferred,
                // and the preset is read from VBEQInstance when the change arrives rather than
                // carried in it.
                fragment.applyPreset(VBEQInstance.parameterPreset);
            }
        }
        return Unit.INSTANCE;
    }
}
