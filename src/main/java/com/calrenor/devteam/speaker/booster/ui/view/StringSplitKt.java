/*
 * Static Java entry points that forward straight to kotlin.text.StringsKt for splitting, trimming
 * and number parsing, so their results and failures are Kotlin's own.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name their callers give them. */
public final class StringSplitKt {

    private StringSplitKt() {
    }

    /** split(delimiters, ignoreCase, limit); the trailing int is Kotlin's default-argument mask. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaults) {
        // The mask is not passed on, but all four real arguments are, so limit 0 means no limit,
        // as it does in Kotlin.
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static Long toLongOrNull(String text) {
        // Returns null instead of throwing when the text is not a number or is out of range for
        // the type.
        return StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
