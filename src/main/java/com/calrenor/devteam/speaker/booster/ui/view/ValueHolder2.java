/*
 * Holds a TaskProvider in an AtomicReference that starts empty; construction registers a
 * ValueHolderUpdater with the deferred's whenAvailable.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Deferred;

public class ValueHolder2 {
    public final AtomicReference<TaskProvider> value = new AtomicReference<>();

    public ValueHolder2(final Deferred<TaskProvider> deferred) {
        ((Registrar) deferred).whenAvailable(new ValueHolderUpdater(this));
    }
}
