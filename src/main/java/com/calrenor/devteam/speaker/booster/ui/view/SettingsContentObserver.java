/*
 * Content observer that passes every change notification to a listener, together with the code and
 * key it was built with, so one listener can tell several observers apart.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsContentObserver extends ContentObserver {
    public int code;
    public String key;
    public SettingsChangeListener listener;

    public SettingsContentObserver(SettingsChangeListener changeListener, int i, String str) {
        // With a null handler, onChange runs on the thread that delivers the notification and is
        // not posted to a looper.
        super((Handler) null);
        this.listener = changeListener;
        this.code = i;
        this.key = str;
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsChangeListener changeListener = this.listener;
        // A null listener turns notifications into calls that do nothing.
        if (changeListener != null) {
            changeListener.onSettingChanged(this.code, this.key);
        }
    }
}
