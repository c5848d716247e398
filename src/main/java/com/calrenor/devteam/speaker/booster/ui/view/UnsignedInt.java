/*
 * Wraps an int whose 32 bits are treated as an unsigned value, for ordering and for text output.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public static final Companion COMPANION = new Companion(null);
    public final int value;

    @Override
    public int compareTo(Object obj) {
        int i = ((UnsignedInt) obj).value;
        // Flipping the sign bit maps unsigned order onto signed order: -1 becomes MAX_VALUE and 1
        // becomes MIN_VALUE + 1, so -1 compares above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ i);
    }

    @Override
    public boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof UnsignedInt) && i == ((UnsignedInt) obj).value;
    }

    @Override
    public String toString() {
        // Masking into a long prints the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    public UnsignedInt(int i) {
        this.value = i;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
