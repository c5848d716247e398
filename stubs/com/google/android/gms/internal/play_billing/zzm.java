// Stand-in for Play Billing's internal precondition helper (the store library can't be had here).
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    /** Throws with the given message when the value is null. */
    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
