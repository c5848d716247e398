// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;

/** Activity lifecycle callbacks of the wrapper's trackers. */
public interface ActivityLifecycleListener2 extends Application.ActivityLifecycleCallbacks {
}
