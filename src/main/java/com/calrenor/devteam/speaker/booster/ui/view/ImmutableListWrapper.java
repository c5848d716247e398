/*
 * Read-only list view over its own ArrayList copy of the given list. Only get, size and toArray
 * are overridden, so AbstractList's add, set and remove throw UnsupportedOperationException.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableListWrapper extends AbstractList implements RandomAccess, Serializable {
    public final ArrayList items;

    public ImmutableListWrapper(List list) {
        // The copy is taken here, so later changes to the source list are not seen; a null list
        // throws NullPointerException.
        this.items = new ArrayList(list);
    }

    @Override
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return this.items.toArray();
    }
}
