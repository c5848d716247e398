/*
 * A static forward to getOrNull, which returns null for a negative index or one at or past the
 * size, so index 3 of a 3-item list gives null.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name their callers give them. */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
