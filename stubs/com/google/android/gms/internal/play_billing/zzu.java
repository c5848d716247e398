// Stand-in for Play Billing's internal immutable list (the store library can't be had here).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    /** An unmodifiable copy of the list. */
    public static <E> List<E> zzj(List<E> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
