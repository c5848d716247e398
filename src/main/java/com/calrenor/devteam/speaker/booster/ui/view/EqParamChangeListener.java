/*
 * A single callback that carries the changed band and its new gain as a short.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.util.vbeq.equalizer.parameter.EqParameter;

/**
 * Told when a band's gain changes in RvAdapter_EqParameter (changeCallback, userChangeCallback).
 */
public interface EqParamChangeListener {
    void onChange(EqParameter parameter, short value);
}
