/*
 * Delivers one GnssStatus snapshot to the callback of a LocationManagerCompat pre-R transport,
 * wrapped as GnssStatusCompat. It captures the transport, the executor it was scheduled on and the
 * status. When run, it compares the transport's current executor with the captured one before
 * calling back, so a transport whose executor has since been replaced or cleared gets nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssStatusDispatcher implements Runnable {
    public final Executor executor;
    public final GnssStatus status;
    public final LocationManagerCompat.PreRGnssStatusTransport transport;

    public GnssStatusDispatcher(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor, GnssStatus gnssStatus) {
        this.transport = preRGnssStatusTransport;
        this.executor = executor;
        this.status = gnssStatus;
    }

    @Override
    public final void run() {
        LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport = this.transport;
        Executor executor = this.executor;
        GnssStatus gnssStatus = this.status;
        // only deliver if the transport is still bound to this executor
        if (preRGnssStatusTransport.mExecutor != executor) {
            return;
        }
        // GnssStatusCompat.wrap lets the callback receive the compat type instead of the platform
        // GnssStatus.
        preRGnssStatusTransport.mCallback.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus));
    }
}
