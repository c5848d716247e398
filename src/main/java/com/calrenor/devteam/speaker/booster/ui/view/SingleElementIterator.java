/*
 * Iterator that yields its stored value exactly once. The first next returns the value and sets
 * consumed; after that, hasNext is false and next throws NoSuchElementException. A null value is
 * returned like any other.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.NoSuchElementException;

public class SingleElementIterator extends mv0 {
    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object obj) {
        this.value = obj;
    }

    public boolean hasNext() {
        return !this.consumed;
    }

    public Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
