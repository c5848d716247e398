/*
 * Holds a key together with two clashing values and builds the error that reports them.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * A key with two values, used to report duplicate keys.
 */
public final class KeyValueTriple {

    public final Object key;

    public final Object value;

    public final Object otherValue;

    public KeyValueTriple(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it. For key a with
     * values 1 and 2 the message reads Multiple entries with same key: a=1 and a=2.
     */
    public IllegalArgumentException createDuplicateKeyException() {
        final String str1 = String.valueOf(key);
        final String str2 = String.valueOf(value);
        final String str3 = String.valueOf(key);
        final String str4 = String.valueOf(otherValue);

        String charSequence = "Multiple entries with same key: " +
                str1 + "=" + str2 +
                " and " +
                str3 + "=" + str4;

        return new IllegalArgumentException(charSequence);
    }

}
