/*
 * Builds immutable hash sets from element arrays. construct checks each element with
 * checkElementNotNull and drops duplicates by linear probing into a power-of-two table. It then
 * returns the shared empty set, a singleton, or a RegularImmutableSet holding the deduplicated
 * elements, the probe table, its mask and the sum of element hash codes. chooseTableSize keeps
 * that table at most 70% full, and asList builds its list view once and caches it.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public static final int DEFAULT_FLAG = 0;
    @CheckForNull
    public transient ImmutableList<E> asListCache;

    /**
     * Starts from the smallest power of two not below the size and doubles it until the size is at
     * most 70% of it: 5 gives 8 since 5.6 ≥ 5, while 6 gives 16. Sizes below 2 count as 2, and
     * sizes past the first threshold return 1073741824 after checkArgument.
     */
    public static int chooseTableSize(int setSize) {
        int setSize2 = Math.max(setSize, 2);
        if (setSize2 < 751619276) {
            int tableSize = Integer.highestOneBit(setSize2 - 1) << 1;
            while (((double) tableSize) * 0.7d < ((double) setSize2)) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        ViewVisibility.checkArgument(setSize2 < 1073741824, "collection too large");
        return 1073741824;
    }

    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return (ImmutableSet<E>) RegularImmutableSet.EMPTY;
        }
        if (n == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return (ImmutableSet<E>) new SingletonImmutableSet(element);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int elementIndex = 0; elementIndex < n; elementIndex++) {
            Object o = elements[elementIndex];
            ViewVisibility.checkElementNotNull(o, elementIndex);
            int hashCode2 = o.hashCode();
            // Linear probing; equal elements are skipped.
            for (int i = ViewVisibility.smear(hashCode2); ; i++) {
                int index = i & mask;
                Object value = table[index];
                if (value == null) {
                    // Unique elements are compacted to the front of elements in first-seen order,
                    // so the array passed in is rewritten and uniques counts them.
                    elements[uniques] = o;
                    table[index] = o;
                    hashCode += hashCode2;
                    uniques++;
                    break;
                } else if (value.equals(o)) {
                    break;
                }
            }
        }
        // Clears the leftover slots after compaction so duplicate references past uniques are not
        // kept.
        Arrays.fill(elements, uniques, n, (Object) null);
        if (uniques == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return (ImmutableSet<E>) new SingletonImmutableSet(element);
        }
        // Rebuilds with a smaller table when duplicates shrank the set: n=6 gives 16 slots, but 2
        // uniques need only 4, and 4 < 8, so construct runs again on the compacted prefix.
        if (chooseTableSize(uniques) < tableSize / 2) {
            return construct(uniques, elements);
        }
        int index2 = ((Object[]) elements).length;
        // The array is trimmed by copying only when uniques is below three quarters of its length,
        // e.g. 5 of 8 since 5 < 6; otherwise the array itself, with its null tail, is stored.
        return (ImmutableSet<E>) new RegularImmutableSet((uniques < (index2 >> 1) + (index2 >> 2) ? 1 : DEFAULT_FLAG) != 0 ? Arrays.copyOf(elements, uniques) : elements, hashCode, table, mask, uniques);
    }

    @Override // java.util.Set, java.lang.Object
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet immutableSet = (ImmutableSet) object;
            // Differing hash codes prove two RegularImmutableSets unequal without a containment
            // scan.
            if (immutableSet instanceof RegularImmutableSet && hashCode() != object.hashCode()) {
                return false;
            }
        }
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set s = (Set) object;
            try {
                return size() == s.size() && containsAll(s);
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    public ImmutableList<E> asList() {
        // Built on the first call through createAsList and kept in asListCache for later calls.
        ImmutableList<E> result = this.asListCache;
        if (result == null) {
            ImmutableList<E> result2 = createAsList();
            this.asListCache = result2;
            return result2;
        }
        return result;
    }

    @Override // java.util.Set, java.lang.Object
    public int hashCode() {
        return ViewVisibility.hashCodeImpl(this);
    }

    public ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(toArray());
    }
}
