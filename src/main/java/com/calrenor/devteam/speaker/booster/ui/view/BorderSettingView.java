/*
 * Called with false to grey the page out and with true to enable it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** A settings page that the master switch enables or greys out. */
public interface BorderSettingView {
    void setEnabled(boolean enabled);
}
