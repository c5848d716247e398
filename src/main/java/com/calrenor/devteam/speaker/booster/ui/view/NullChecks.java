package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check under the name its callers give it. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
