package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

/** The application context as the floating windows reach it, and the app's lifecycle state. */
public final class AppContext {

    public static Context context;

    public static Context INSTANCE;

    /** 0 created, 1 started, 2 resumed (LifecycleDispatcher). */
    public static int state;

    private AppContext() {
    }
}
