package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

/**
 * ActivityLifecycleCallbacks that tracks active activity count
 * and manages session start/end based on visibility.
 */
public final class ActivityTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    public final HashSet<String> activeActivities;
    public ActivityTrackingCallbacks(HashSet<String> activeActivities) {
        this.activeActivities = activeActivities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Add activity to active set
        String activityKey = activity.getClass().getName() + "@" + System.identityHashCode(activity);
        // Class name plus identity hash keeps two live instances of one activity class distinct,
        // and the set ignores a repeated start of the same instance.
        activeActivities.add(activityKey);

        // Start session when first activity becomes visible
        if (activeActivities.size() == 1) {
            // Only the change from zero to one visible activity can start a session.
            SessionManager sessionManager = SessionManager.INSTANCE;
            if (sessionManager.isFeatureEnabled("startSession") && sessionManager.isReady()) {
                SessionStarter.start(null);
            }
        }


        // Hand the started activity to the observer
        ActivityObserver.INSTANCE.observe(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        // Remove activity from active set
        String activityKey = activity.getClass().getName() + "@" + System.identityHashCode(activity);
        // Removing a key that was never added changes nothing.
        activeActivities.remove(activityKey);

        // End session when no activities are visible
        if (activeActivities.size() <= 0) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            if (!sessionManager.isFeatureEnabled("endSession")) {
                return;
            }
            // The end action runs only if its triggered flag is already set.
            if (sessionManager.sessionEndAction.triggered.get()) {
                sessionManager.sessionEndAction.action.run();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
