/*
 * Uses activity lifecycle events to gate start-up on ad consent and to space out app open ads.
 * When a LoadListener activity is created, it waits for that activity's first draw, then either
 * calls finishLoad or runs a consent request through the user messaging platform before asking
 * AppSession for ads. When a ViewController resumes, it calls loadAppOpenAd only after a wait that
 * grows with each call. A count of created minus destroyed activities resets that wait once every
 * activity is gone.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class AppOpenLifecycleTracker
        implements ActivityLifecycleListener2
{
    /**
     * Time in ms of the last loadAppOpenAd call from onActivityResumed; it starts at 0, so the
     * first eligible resume passes the wait check.
     */
    public long lastResumeTime;
    /**
     * Rises for every created activity, not only LoadListener ones, and falls on each destroy, so
     * it counts live activities.
     */
    public int startedActivityCount;
    /**
     * Multiplier for the 30 s wait: it starts at 1, grows by one with each app open ad load, and
     * returns to 1 when the live count reaches zero.
     */
    public int resumeCount;

    public AppOpenLifecycleTracker() {
        super();
        lastResumeTime = 0L;
        startedActivityCount = 0;
        resumeCount = 1;
    }

    @Override
    public void onActivityCreated(
            @NonNull final Activity activity,
            @Nullable final Bundle savedInstanceState)
    {
        if ((activity != null) && (activity instanceof LoadListener))
        {
            final View rootView = activity.getWindow().getDecorView().getRootView();
            rootView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener()
            {
                @Override
                public final boolean onPreDraw()
                {
                    // The listener removes itself on its first call, so the consent and load logic
                    // runs once per activity, at its first frame.
                    rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // With the session disabled or an ad already shown, the activity finishes
                    // loading with no consent or ad work.
                    if (!AppSession.INSTANCE.isEnabled())
                    {
                        ((LoadListener) activity).finishLoad();
                    }
                    else if (AppSession.INSTANCE.adShown.get())
                    {
                        ((LoadListener) activity).finishLoad();
                    }
                    else
                    {
                        if (AppSession.INSTANCE.getConfig().consentRequired)
                        {
                            // When consent is required and CountryFilter flags the country, the
                            // full consent request runs; this branch returns before the
                            // loadStarted check, so finishLoad is not called from here.
                            if (CountryFilter.isExcludedCountry(activity))
                            {
                                final Application app = AppSession.INSTANCE.application;
                                final AdConfig adConfig = AppSession.INSTANCE.adConfig;
                                final ConsentInformation consentInformation =
                                        UserMessagingPlatform.getConsentInformation(
                                                app.getApplicationContext()
                                        );
                                if ((activity != null) && (activity instanceof LoadListener))
                                {
                                    AppSession.INSTANCE.prepareConsent();

                                    // The request carries AppSession's under-age tag, and both
                                    // listeners get the session, activity and ad config to carry
                                    // the flow on.
                                    final ConsentRequestParameters.Builder builder1 =
                                            new ConsentRequestParameters.Builder();
                                    final ConsentRequestParameters params =
                                            builder1.setTagForUnderAgeOfConsent(
                                                    AppSession.INSTANCE.getTagForUnderAge()
                                            ).build();

                                    try
                                    {
                                        final ConsentUpdateListener updateListener =
                                                new ConsentUpdateListener(
                                                        AppSession.INSTANCE, activity, adConfig
                                        );
                                        final ConsentErrorListener errorListener =
                                                new ConsentErrorListener(
                                                        AppSession.INSTANCE, activity, adConfig
                                        );
                                        consentInformation.requestConsentInfoUpdate(
                                                activity, params,
                                                updateListener, errorListener
                                        );
                                    }
                                    catch (final Exception e)
                                    {
                                        // If the consent request throws, ads are requested anyway
                                        // and the method returns at once, skipping the
                                        // canRequestAds check.
                                        AppSession.INSTANCE.requestAd(activity, app, adConfig);
                                        e.printStackTrace();
                                        return false;
                                    }
                                }

                                // Request ads right away if the current consent already allows it.
                                if (consentInformation.canRequestAds())
                                {
                                    AppSession.INSTANCE.requestAd(activity, app, adConfig);
                                }
                                return false;
                            }
                            else
                            {
                                // Outside the flagged countries, consent is only prepared, and
                                // loading goes on as when no consent is required.
                                AppSession.INSTANCE.prepareConsent();
                            }
                        }
                        // getAndSet(true) lets only a caller that finds the flag false call
                        // finishLoad; later callers see true and skip it.
                        if(!AppSession.INSTANCE.loadStarted.getAndSet(true))
                        {
                            ((LoadListener) activity).finishLoad();
                        }
                    }
                    // Returning false from onPreDraw cancels the current drawing pass, and every
                    // path here does so.
                    return false;
                }
            });
        }
        startedActivityCount ++;
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity)
    {
        startedActivityCount--;
        // Once every created activity is destroyed, the ad spacing starts again at 30 s; the check
        // uses <= so a negative count also resets it.
        if (startedActivityCount <= 0)
        {
            resumeCount = 1;
        }
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity)
    {
        if (!AppSession.INSTANCE.isEnabled())
        {
            return;
        }
        // Example: with resumeCount 2, more than 60 000 ms must pass since lastResumeTime; an
        // activity whose class is in excludedActivities never qualifies.
        if (activity instanceof ViewController)
        {
            // The wait between two app open ads grows by 30 seconds each time one is loaded.
            if ((System.currentTimeMillis() - lastResumeTime > resumeCount * 30 * 1000) &&
                    !PurchaseManager.getInstance().getConfig().excludedActivities.contains(activity.getClass()))
            {
                final PurchaseManager manager = PurchaseManager.getInstance();
                // An app open ad must already be loaded and AppUtils.canShowAd must allow it
                // before the timer and counter move.
                if ((manager.getConfig().appOpenAd != null) &&
                        manager.getConfig().appOpenAd.isLoaded() &&
                        AppUtils.canShowAd(activity)
                )
                {
                    // The time and counter update before the call, so the next wait is measured
                    // from this resume; for example, from resumeCount 1 the next gap becomes 60 s.
                    lastResumeTime = System.currentTimeMillis();
                    resumeCount ++;
                    final PurchaseManager loader = PurchaseManager.getInstance();
                    final Context applicationContext = activity.getApplicationContext();
                    // Holding PurchaseManager's lock keeps this call from overlapping other code
                    // that synchronizes on the same object.
                    synchronized (loader.lock)
                    {
                        loader.loadAppOpenAd(
                                applicationContext,
                                null
                        );
                    }
                }
            }
        }
    }

    /**
     * Paused, started, save-state and stopped events are left empty; the counters and ad logic
     * react only to create, resume and destroy.
     */
    @Override
    public void onActivityPaused(@NonNull final Activity activity)
    {
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(
            @NonNull final Activity activity,
            @NonNull final Bundle bundle)
    {
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity)
    {
    }
}
