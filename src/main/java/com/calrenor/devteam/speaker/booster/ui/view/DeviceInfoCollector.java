/*
 * Gathers device metadata, merges it into one MetaData, and dispatches it with the held event on
 * the UI thread. The basic info is always included. Ad and Android ID info is merged directly when
 * its flag allows. Otherwise it is fetched in parallel by callables built with 2000L. A cancelled
 * lookup that is a FallbackCallable contributes its fallback value instead.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DeviceInfoCollector implements Runnable {

    public final PlayerEvent event;

    public DeviceInfoCollector(PlayerEvent lastEvent) {
        this.event = lastEvent;
    }

    @Override // java.lang.Runnable
    public void run() {
        DeviceInfo deviceInfo = Sdk.instance().deviceInfo();
        Objects.requireNonNull(deviceInfo);
        List toMerge = new ArrayList<>(Collections.singletonList(deviceInfo.basicInfo()));
        List toExecute = new ArrayList<>();
        // With limited tracking the ad info is used as is; otherwise an AdIdCallable has to fetch
        // it.
        if (deviceInfo.adIdInfo.limitAdTracking) {
            toMerge.add(deviceInfo.adInfo());
        } else {
            toExecute.add(new AdIdCallable(deviceInfo, 2000L));
        }
        if (deviceInfo.androidIdInfo.enabled) {
            toMerge.add(deviceInfo.androidInfo());
        } else {
            toExecute.add(new AndroidIdCallable(deviceInfo, 2000L));
        }
        if (!toExecute.isEmpty()) {
            List<Object> objects = new ArrayList<>();
            // Uses one thread per pending lookup, so with both flags false there are two threads.
            ExecutorService executor = Executors.newFixedThreadPool(toExecute.size());
            List<Future<?>> results = new ArrayList<>();
            try {
                // invokeAll waits for every callable. If it throws, results stays empty and no
                // lookup value is merged.
                results.addAll(executor.invokeAll(toExecute));
                executor.shutdownNow();
            } catch (Exception e) {
            }
            // invokeAll returns futures in task order, so index i in results matches index i in
            // toExecute, which lets a cancelled future find its callable.
            for (int i = 0; i < results.size(); i++) {
                Future<?> future = results.get(i);
                if (!future.isCancelled()) {
                    try {
                        // A lookup that threw is dropped and contributes nothing, not even a
                        // fallback.
                        objects.add(future.get());
                    } catch (Exception e2) {
                    }
                } else if (toExecute.get(i) instanceof FallbackCallable) {
                    // a timed-out lookup still contributes its fallback value
                    objects.add(((FallbackCallable) toExecute.get(i)).fallback());
                }
            }
            toMerge.addAll(objects);
        }
        // The array holds basicInfo first, then any directly available infos, then the lookup
        // values.
        final MetaData mergedMetaData = ViewUtils.ViewVisibility.merge((MetaData[]) toMerge.toArray(new MetaData[0]));
        // mergedMetaData is final so the UI-thread runnable can capture it.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                DeviceInfoCollector.this.event.dispatch(mergedMetaData).fire();
            }
        });
    }
}
