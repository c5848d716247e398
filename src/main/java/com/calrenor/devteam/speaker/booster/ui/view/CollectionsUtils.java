/*
 * toMutableList copies the items into a new mutable list, so changes to the result never reach the
 * source collection.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toMutableList under the name its caller gives it. */
public final class CollectionsUtils {

    private CollectionsUtils() {
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
