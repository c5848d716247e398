/*
 * A flag whose isEnabled reports false on every call.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class ConstantFalseFlag extends BaseFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
