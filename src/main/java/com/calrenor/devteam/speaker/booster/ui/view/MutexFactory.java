package com.calrenor.devteam.speaker.booster.ui.view;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx's Mutex(locked) under the name its callers give it; the int is Kotlin's default-argument mask. */
public final class MutexFactory {

    private MutexFactory() {
    }

    public static Mutex newMutex(boolean locked, int defaults) {
        return MutexKt.Mutex(locked);
    }
}
