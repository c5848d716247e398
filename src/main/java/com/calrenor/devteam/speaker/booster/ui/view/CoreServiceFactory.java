/*
 * Builds a new BoostService on each get call from a context, a preference store and a volume
 * controller, each pulled fresh from its own provider.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

public final class CoreServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<VolumeController> volumeControllerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * The parameter order (context, preferences, volume, analytics) differs from the field order,
     * so the second and fourth arguments must not be swapped.
     */
    public CoreServiceFactory(Provider<Context> provider, Provider<PreferenceStore> provider2, Provider<VolumeController> provider3, Provider<AnalyticsTracker> provider4) {
        this.contextProvider = provider;
        this.preferenceStoreProvider = provider2;
        this.volumeControllerProvider = provider3;
        this.analyticsTrackerProvider = provider4;
    }

    @Override
    public Object get() {
        // Every provider is queried once per call, in this order, and every call returns a
        // separate BoostService.
        Context context = this.contextProvider.get();
        PreferenceStore preferenceStore = this.preferenceStoreProvider.get();
        VolumeController volumeController = this.volumeControllerProvider.get();
        // The tracker is resolved but not passed to the service.
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new BoostService(context, preferenceStore, volumeController);
    }
}
