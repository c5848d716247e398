/*
 * Publishes this application in BoosterApp's and AppContext's static fields before super.onCreate
 * runs, so code reached from there can already use them. It then posts runInitTasks to the main
 * looper, which makes the queued tasks run after onCreate has returned, once each.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The application base: it holds the application context for the code that has no other, and
 * runs the start-up tasks that the subclass queues in its onCreate once that has finished.
 */
public class BoosterApp extends AppContext {

    public static Context context;

    public static BoosterApp app;

    public final List<Runnable> initTasks = new ArrayList<>();

    @Override
    public void onCreate() {
        context = this;
        app = this;
        AppContext.context = this;
        AppContext.INSTANCE = this;
        super.onCreate();
        new Handler(Looper.getMainLooper()).post(this::runInitTasks);
    }

    private void runInitTasks() {
        for (Runnable task : initTasks) {
            task.run();
        }
        // Clearing the list drops the tasks, so they are neither run again nor kept alive.
        initTasks.clear();
    }
}
