/*
 * Holds up to ten integer settings indexed by id, with bit i of flags marking whether id i has
 * been set.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFrame {
    public int flags;
    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit 7 (value 128) marks id 7 as set; otherwise the default of 65535 is returned.
        return (128 & this.flags) != 0 ? this.values[7] : 65535;
    }

    public final void merge(SettingsFrame other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int i = 0;
        while (i < 10) {
            boolean z = false;
            // Only ids set in other are copied, so its unset slots never overwrite values already
            // held here.
            if (((1 << i) & other.flags) != 0) {
                z = true;
            }
            if (z) {
                set(i, other.values[i]);
            }
            i++;
        }
    }

    public final SettingsFrame set(int id, int i2) {
        // Ids outside 0–9 are ignored without error, and returning this allows calls to be
        // chained.
        if (id >= 0) {
            int[] iArr = this.values;
            if (id < iArr.length) {
                this.flags = (1 << id) | this.flags;
                iArr[id] = i2;
            }
        }
        return this;
    }
}
