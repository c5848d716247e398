/*
 * Holds the shared deque of pooled char arrays and the pool's limit in chars. The limit comes from
 * a system property, with 1048576 chars used when the property is unset or not an integer.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;

public final class JsonCharArrayPool {

    public static final JsonCharArrayPool INSTANCE;
    public static final ArrayDequeCompat<char[]> arrays;
    /**
     * Running total of chars held in arrays, kept to compare against maxCharsInPool.
     */
    public static int charsTotal;
    public static final int maxCharsInPool;

    static {
        Object result;
        JsonCharArrayPool jsonCharArrayPool = new JsonCharArrayPool();
        INSTANCE = jsonCharArrayPool;
        arrays = new ArrayDequeCompat<>();
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // An unset property gives null; the check then throws, and the catch turns the throw
            // into a failure result.
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"kotlinx.ser…lization.json.pool.size\")");
            result = StringSplitKt.toIntOrNull(property);
        } catch (Throwable throwable) {
            result = AppUtils.createFailure(throwable);
        }
        // Both a failure result and a non-numeric string (toIntOrNull gives null) lead to the
        // default.
        Integer num = (Integer) (result instanceof Result.Failure ? null : result);
        maxCharsInPool = num != null ? num.intValue() : 1048576;
    }
}
