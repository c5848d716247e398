/*
 * Runnable posted to an executor that delivers a GPS time-to-first-fix value to the callback of a
 * LocationManagerCompat.GpsStatusTransport.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

    public final class GpsFirstFixDispatcher implements Runnable {
        public final Executor executor;
        public final LocationManagerCompat.GpsStatusTransport transport;
        public final int ttff;

        @Override
        public final void run() {
            boolean z;
            LocationManagerCompat.GpsStatusTransport gpsStatusTransport = this.transport;
            Executor currentExecutor = this.executor;
            int timeToFirstFix = this.ttff;
            // The callback fires only if the transport still holds the executor this task was
            // created with; if the transport's executor was changed or cleared after posting, the
            // value is dropped.
            if (gpsStatusTransport.mExecutor == currentExecutor) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                gpsStatusTransport.mCallback.onFirstFix(timeToFirstFix);
            }
        }

        public GpsFirstFixDispatcher(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor, int ttff) {
            this.transport = gpsStatusTransport;
            this.executor = executor;
            this.ttff = ttff;
        }
    }
