/*
 * A BaseSettings for SettingsValue whose only constructor passes false to the base class.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class DefaultPresetSettings extends BaseSettings<SettingsValue> {
    public DefaultPresetSettings() {
        super(false);
    }
}
