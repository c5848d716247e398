/*
 * An abstract Application base that exposes static handles to the context and the instance, plus a
 * lifecycle state number, for code that has no context of its own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Application;
import android.content.Context;

/**
 * The application as the app's context: the floating windows and the ad code reach it through
 * the statics, which BoosterApp sets when the app starts; state is the app's lifecycle state.
 */
public abstract class AppContext extends Application {

    /**
     * Null until it is set at startup; any reader before then gets null.
     */
    public static Context context;

    public static AppContext INSTANCE;

    /** 0 created, 1 started, 2 resumed (LifecycleDispatcher). */
    public static int state;
}
