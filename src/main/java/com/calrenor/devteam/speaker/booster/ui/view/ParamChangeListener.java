package com.calrenor.devteam.speaker.booster.ui.view;

import com.calrenor.devteam.speaker.booster.ui.fragment.EqFragment;
import com.util.vbeq.VBEQInstance;
import com.util.vbeq.equalizer.parameter.EqParameter;

/**
 * A band moves while the finger is still down: the page is scrolling, and the engine plays the
 * changed preset at once. Saving waits for the release (EqFragmentListener).
 */
public final class ParamChangeListener implements EqParamChangeListener {
    public final EqFragment fragment;

    public ParamChangeListener(EqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(EqParameter parameter, short value) {
        fragment.isScrolling = true;
        if (fragment.paramAdapter.currentPreset != null) {
            VBEQInstance.INSTANCE.setPreset(fragment.paramAdapter.currentPreset);
        }
    }
}
