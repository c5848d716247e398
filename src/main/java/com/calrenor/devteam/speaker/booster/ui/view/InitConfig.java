/*
 * An immutable holder of one value, the preferences file name, which is passed to the billing
 * store.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The billing store's settings: the name of its SharedPreferences file. */
public final class InitConfig {
    public final String prefsName;

    public InitConfig(String prefsName) {
        this.prefsName = prefsName;
    }
}
