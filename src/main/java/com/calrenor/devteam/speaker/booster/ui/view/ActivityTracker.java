/*
 * Registers billing observers as activities come to the foreground. On each resume, while
 * MaxVolumeApp.initialized is false, MainActivity, SplashActivity and PolicyActivity get the
 * shared NoAdsObserver tied to their lifecycle. Separately, for users who are not premium, any
 * FragmentActivity that also implements OptionSelectionListener gets a fresh
 * NoAdsLifetimeObserver, so one activity can receive both.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;
import com.calrenor.devteam.speaker.booster.ui.activity.MainActivity;
import com.calrenor.devteam.speaker.booster.ui.activity.PolicyActivity;
import com.calrenor.devteam.speaker.booster.ui.activity.SplashActivity;

public class ActivityTracker extends ActivityLifecycleAdapter {
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!MaxVolumeApp.initialized) {
            if (activity instanceof MainActivity || activity instanceof SplashActivity || activity instanceof PolicyActivity) {
                BillingManager.getInstance().observe((FragmentActivity) activity, NoAdsObserver.INSTANCE);
            }
        }
        if (!AppUtils.isPremium() && activity instanceof OptionSelectionListener && activity instanceof FragmentActivity) {
            BillingManager.getInstance().observe((FragmentActivity) activity, new NoAdsLifetimeObserver(null));
        }
    }
}
