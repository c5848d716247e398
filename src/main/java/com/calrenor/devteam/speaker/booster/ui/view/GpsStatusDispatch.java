package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GpsStatusDispatch implements Runnable {
    public GpsStatusDispatch(LocationManagerCompat.GpsStatusTransport transport, Executor executor, GnssStatusCompat gnssStatusCompat) {
        this.transport = transport;
        this.executor = executor;
        this.status = gnssStatusCompat;
    }

    public final void run() {
        LocationManagerCompat.GpsStatusTransport transport = this.transport;
        Executor executor = this.executor;
        GnssStatusCompat gnssStatusCompat = this.status;
        GnssStatusCompat.Callback callback = transport.mCallback;
        if (transport.mExecutor == executor) {
            callback.onSatelliteStatusChanged(gnssStatusCompat);
        }
    }

    public final LocationManagerCompat.GpsStatusTransport transport;

    public final GnssStatusCompat status;

    public final Executor executor;
}
