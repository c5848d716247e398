/*
 * Immutable sorted set backed by an immutable list, and it relies on that list already being
 * sorted by the set's comparator. Lookups and ranges binary-search the list instead of scanning
 * it. getLowerBoundIndex and getUpperBoundIndex turn an element into a list index. ceiling, floor,
 * higher, lower and the head, tail and sub-set views are built from those indexes, with getSubSet
 * slicing the list. The descending view pairs the reversed list with a reversed comparator.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class RegularImmutableSortedSet<E> extends AbstractSortedSet<E> {
    /**
     * Shared empty set ordered by NaturalOrder.
     */
    public static final RegularImmutableSortedSet<Comparable> EMPTY;
    public final transient ImmutableList<E> elements;

    static {
        // Reading the field makes sure ImmutableList is initialized first.
        IndexedListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITERATOR;
        EMPTY = new RegularImmutableSortedSet<>(RegularImmutableList.EMPTY, NaturalOrder.INSTANCE);
    }

    public RegularImmutableSortedSet(ImmutableList<E> immutableList, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = immutableList;
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        return this.elements.copyIntoArray(objArr, i);
    }

    @Override
    @CheckForNull
    public Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override
    @CheckForNull
    public E ceiling(E e) {
        // The inclusive lower bound is the index of e if it is present, or else the index of the
        // first larger element. It equals size when every element is smaller, which gives null.
        int lowerBoundIndex = getLowerBoundIndex(e, true);
        if (lowerBoundIndex == size()) {
            return null;
        }
        return this.elements.get(lowerBoundIndex);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        if (obj != null) {
            try {
                // Null and elements of an incompatible type both give false instead of throwing.
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        if (collection instanceof SetConvertibleCollection) {
            collection = ((SetConvertibleCollection) collection).toSet();
        }
        // The linear merge below works only when the other collection iterates in the same
        // comparator order. Otherwise, and for 0 or 1 elements, the superclass check is used.
        if (!Preconditions2.ViewVisibilityUtils.hasSameComparator(this.comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        // The merge walk advances this set while its element is smaller and advances the other
        // collection on a match. It fails as soon as this set's element is larger, because the
        // other collection's element is then missing. For example, {1,3,5} against {3,5}: 1<3
        // advances, 3=3, 5=5, the other collection runs out, and the result is true.
        IndexedListIterator iter = (IndexedListIterator) iterator();
        Iterator<?> it = collection.iterator();
        // An empty set cannot contain a collection that holds more than one element.
        if (!iter.hasNext()) {
            return false;
        }
        Object next = it.next();
        Object obj = iter.next();
        try {
            while (true) {
                int compare = this.comparator.compare(obj, next);
                if (compare < 0) {
                    if (!iter.hasNext()) {
                        return false;
                    }
                    obj = iter.next();
                } else if (compare == 0) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    next = it.next();
                } else if (compare > 0) {
                    return false;
                }
            }
        } catch (NullPointerException | ClassCastException unused) {
        }
        return false;
    }

    @Override
    public int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Sets of different sizes are never equal, and two empty sets always are.
        if (size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        // With the same comparator both sets iterate in the same order, so a pairwise comparison
        // decides equality. A null or a pair that does not compare equal gives false.
        if (Preconditions2.ViewVisibilityUtils.hasSameComparator(this.comparator, set)) {
            Iterator it = set.iterator();
            try {
                IndexedListIterator iter = (IndexedListIterator) iterator();
                Object next;
                Object next2;
                do {
                    if (!iter.hasNext()) {
                        return true;
                    }
                    next = iter.next();
                    next2 = it.next();
                } while (next2 != null && this.comparator.compare(next, next2) == 0);
                return false;
            } catch (ClassCastException | NoSuchElementException unused) {
                return false;
            }
        }
        // With a different ordering, membership decides equality, because the sizes already match.
        return containsAll(set);
    }

    @Override
    public AbstractIterator<E> iterator() {
        return this.elements.listIterator();
    }

    @Override
    public E first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override
    @CheckForNull
    public E floor(E e) {
        // This is the inclusive upper bound minus one, which gives -1 when every element is
        // greater. For floor(5) on {2,4,6}, binarySearch gives -3, the bound is 2, the index is 1,
        // and the result is 4.
        int upperBoundIndex = getUpperBoundIndex(e, true) - 1;
        return upperBoundIndex == -1 ? null : this.elements.get(upperBoundIndex);
    }

    @Override
    @CheckForNull
    public E higher(E e) {
        // The bound is exclusive, so a present e is skipped: higher(4) on {2,4,6} returns 6.
        int lowerBoundIndex = getLowerBoundIndex(e, false);
        if (lowerBoundIndex == size()) {
            return null;
        }
        return this.elements.get(lowerBoundIndex);
    }

    @Override
    public AbstractSortedSet<E> createDescendingSet() {
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        // The list is reversed under the reversed comparator so that binary searches on the new
        // set stay consistent with its order.
        return isEmpty() ? AbstractSortedSet.emptySet(reverseOrder) : new RegularImmutableSortedSet<>(this.elements.reverse(), reverseOrder);
    }

    @Override
    public E last() {
        if (!isEmpty()) {
            return this.elements.get(size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override
    @CheckForNull
    public E lower(E e) {
        // For lower(4) on {2,4,6}, the exclusive upper bound is 1, minus one gives 0, and the
        // result is 2.
        int upperBoundIndex = getUpperBoundIndex(e, false) - 1;
        return upperBoundIndex == -1 ? null : this.elements.get(upperBoundIndex);
    }

    @Override
    public AbstractSortedSet<E> headSetImpl(E e, boolean z) {
        ImmutableList<E> immutableList = this.elements;
        Objects.requireNonNull(e);
        int binarySearch = Collections.binarySearch(immutableList, e, this.comparator);
        if (binarySearch >= 0) {
            // An inclusive head set keeps the found element, so the end index moves one past it.
            if (z) {
                binarySearch++;
            }
        } else {
            // x ^ -1 equals -x - 1, which recovers the insertion point from a negative
            // binarySearch result; for example, -3 becomes 2.
            binarySearch = binarySearch ^ -1;
        }
        return getSubSet(0, binarySearch);
    }

    @Override
    public AbstractSortedSet<E> subSetImpl(E e, boolean z, E e2, boolean z2) {
        // The lower bound is applied by slicing, and the upper bound is then applied as a head set
        // of that slice.
        return getSubSet(getLowerBoundIndex(e, z), size()).headSetImpl(e2, z2);
    }

    @Override
    public AbstractSortedSet<E> tailSetImpl(E e, boolean z) {
        return getSubSet(getLowerBoundIndex(e, z), size());
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public AbstractIterator<E> descendingIterator() {
        return this.elements.reverse().listIterator();
    }

    public RegularImmutableSortedSet<E> getSubSet(int i, int i2) {
        // The full range returns this set itself, and an empty or inverted range comes from
        // emptySet instead of a new list slice.
        if (i == 0 && i2 == size()) {
            return this;
        }
        if (i < i2) {
            return new RegularImmutableSortedSet<>(this.elements.subList(i, i2), this.comparator);
        }
        return AbstractSortedSet.emptySet(this.comparator);
    }

    /**
     * On {2,4,6}, the upper bound of 4 is 2 when inclusive and 1 when exclusive. An absent e gives
     * its insertion point in both cases, and a null e raises NullPointerException.
     */
    public int getUpperBoundIndex(E e, boolean z) {
        ImmutableList<E> immutableList = this.elements;
        if (e != null) {
            int binarySearch = Collections.binarySearch(immutableList, e, this.comparator);
            if (binarySearch >= 0) {
                return z ? binarySearch + 1 : binarySearch;
            }
            return binarySearch ^ -1;
        }
        throw null;
    }

    /**
     * On {2,4,6}, the lower bound of 4 is 1 when inclusive and 2 when exclusive. An absent e gives
     * its insertion point, for example 2 for 5.
     */
    public int getLowerBoundIndex(E e, boolean z) {
        ImmutableList<E> immutableList = this.elements;
        if (e != null) {
            int binarySearch = Collections.binarySearch(immutableList, e, this.comparator);
            if (binarySearch >= 0) {
                return z ? binarySearch : binarySearch + 1;
            }
            return binarySearch ^ -1;
        }
        throw null;
    }
}
