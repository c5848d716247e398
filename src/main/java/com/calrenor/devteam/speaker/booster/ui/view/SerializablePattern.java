/*
 * Wraps a regular expression that is compiled once in the constructor, and exposes whole-input
 * matching and the source pattern text. The Kotlin Intrinsics checks throw on a null argument or a
 * null compile result before the field is set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * A serializable wrapper around a compiled [Pattern].
 */
public final class SerializablePattern implements Serializable {
    public final Pattern nativePattern;

    public SerializablePattern(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        this.nativePattern = compile;
    }

    /**
     * Requires the entire input to match, not just part of it. For example, "a+" matches "aaa" but
     * not "aab".
     */
    public final boolean matches(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        return nativePattern.matcher(charSequence).matches();
    }

    @Override
    public String toString() {
        String pattern = nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
