/*
 * Packages one Location with the consumer that should receive it, so the delivery can be queued
 * anywhere a Runnable is accepted; run() passes the location to the consumer's accept method.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.location.Location;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class LocationDeliveryTask implements Runnable {
    public final Consumer consumer;
    public final Location location;

    @Override
    public final void run() {
        Consumer consumer2 = this.consumer;
        Location location2 = this.location;
        WeakHashMap<LocationManagerCompat.LocationListenerKey, WeakReference<LocationManagerCompat.LocationListenerTransport>> listeners = LocationManagerCompat.sLocationListeners;
        consumer2.accept(location2);
    }

    public LocationDeliveryTask(Consumer consumer, Location location2) {
        this.consumer = consumer;
        this.location = location2;
    }
}
