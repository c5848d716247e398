/*
 * Immutable pair of long start and end values; the constructor does not check their order.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public final class LongRange {

    public static final int NONE = 0;

    public final long start;
    public final long end;

    public LongRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
