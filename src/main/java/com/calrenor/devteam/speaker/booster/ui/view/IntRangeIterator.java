/*
 * Iterates ints from first to last by a positive or negative step, with last included; an empty
 * range starts with hasNext false.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean hasRemaining;
    public final int step;
    public int next;

    @Override
    public int nextInt() {
        int i = this.next;
        // Worked: first 1, last 5, step 2 yields 1, 3, 5; at 5 the flag is cleared and the next
        // call throws. Last must be reachable from first in whole steps, else next never equals
        // end.
        if (i != this.end) {
            this.next = this.step + i;
        } else if (this.hasRemaining) {
            this.hasRemaining = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = z ? first : last;
    }
}
