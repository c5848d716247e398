/*
 * Gives the platform's activity lifecycle callbacks a local type name without adding any methods.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
