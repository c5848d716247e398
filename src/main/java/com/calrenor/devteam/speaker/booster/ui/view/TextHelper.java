/*
 * Static string-building and arithmetic helpers. Each builder method returns a new or extended
 * StringBuilder or its final String, and two formulas combine four numbers.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/** The string building and arithmetic that Kotlin's templates and inlined helpers compiled to. */
public final class TextHelper {

    private TextHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Appends the boolean as the word true or false and then end. For example, a builder holding
     * "on=" with true and ')' gives "on=true)".
     */
    public static String appendFlagSuffix(StringBuilder builder, boolean flag, char end) {
        return builder.append(flag).append(end).toString();
    }

    public static String appendSuffix(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String wrap(StringBuilder builder, String value, char end) {
        // Same result as appendSuffix; the builder passed in is changed as well as returned as a
        // String.
        return builder.append(value).append(end).toString();
    }

    public static String buildKey(StringBuilder builder, String prefix, String key) {
        return builder.append(prefix).append(key).toString();
    }

    /** a * b / c + d */
    public static int scaleOffset(int a, int b, int c, int d) {
        // Integer math with the multiplication first: 7, 3, 2, 1 gives 21 / 2 + 1 = 11, the
        // remainder dropped. A c of 0 throws ArithmeticException, and a large a * b wraps before
        // the division.
        return a * b / c + d;
    }

    /** (a - b) * c + d */
    public static float scaledDifference(float a, float b, float c, float d) {
        // Example: (5 - 2) * 1.5 + 1 = 5.5.
        return (a - b) * c + d;
    }
}
