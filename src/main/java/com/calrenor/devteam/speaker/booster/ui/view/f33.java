package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under their shortened names. */
public final class f33 {

    private f33() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
