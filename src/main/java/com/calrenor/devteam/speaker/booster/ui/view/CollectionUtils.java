/*
 * Static pass-throughs to kotlin.collections.CollectionsKt, so Java callers can use getOrNull,
 * plus, arrayListOf and joinToString, including the defaults Kotlin would fill in.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers under the name their callers give them. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Returns null for an index outside the list, negative ones included, instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        // Returns a new list with first's elements followed by second's; neither input is changed.
        return CollectionsKt.plus(first, second);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** joinToString with Kotlin's defaults for the arguments the mask leaves out (prefix, postfix, limit, truncation, transform). */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, int limit, CharSequence truncated,
                                          Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Only bit 8 of defaults is read: when it is set, limit becomes -1, which means no limit.
        // A null prefix or postfix becomes empty, and a null truncation marker becomes "...". For
        // example, items [1, 2] with separator ", " and those defaults give "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                (defaults & 8) != 0 ? -1 : limit, truncated == null ? "..." : truncated, transform);
    }
}
