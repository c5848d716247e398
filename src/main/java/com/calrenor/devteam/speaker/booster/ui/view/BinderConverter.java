/*
 * Single-method contract for turning an Android IBinder into some object.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.IBinder;

public interface BinderConverter {
    public Object convert(IBinder binder);
}
