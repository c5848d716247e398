/*
 * Read-only Collection view over a short array whose elements are exposed as UShortValue objects.
 * Lookups unwrap UShortValue and search the array through AppUtils.contains. Iteration wraps each
 * short on demand through UShortIterator, and size, emptiness and hashing come straight from the
 * array. Every mutating method, including the iterator's remove, throws
 * UnsupportedOperationException.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class UShortCollection implements Collection, EmptyMarker {
    public final short[] storage;

    public UShortCollection(short[] storage) {
        // The array is stored as given, not copied, so later writes to it by the caller show
        // through this collection.
        this.storage = storage;
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not a UShortValue, including null, is reported as absent.
        if (!(o instanceof UShortValue)) {
            return false;
        }
        short value = ((UShortValue) o).value;
        return AppUtils.contains(this.storage, value);
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNull(collection, "elements");
        short[] storage = this.storage;
        Intrinsics.checkNotNull(collection, "elements");
        // An empty argument is always contained. Example with storage {1, 2}: [UShortValue(1)]
        // gives true, [UShortValue(3)] gives false, and a list holding any non-UShortValue gives
        // false.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object element : collection) {
            if (!(element instanceof UShortValue && AppUtils.contains(storage, ((UShortValue) element).value))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof UShortCollection) && Intrinsics.areEqual(this.storage, ((UShortCollection) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public Iterator<UShortValue> iterator() {
        return new UShortIterator(this.storage);
    }

    @Override
    public int size() {
        return this.storage.length;
    }

    @Override
    public String toString() {
        // Example: storage {1, 2} prints as UShortArray(storage=[1, 2]).
        return StringBuilders.create("UShortArray(storage=").append(Arrays.toString(this.storage)).append(')').toString();
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        // A null target array is rejected before the call is delegated to CollectionArrays.
        Intrinsics.checkNotNull(array, "array");
        return CollectionArrays.toTypedArray(this, array);
    }

    public static final class UShortIterator implements Iterator, EmptyMarker {
        /**
         * Position of the next element; it starts at 0 and only moves forward.
         */
        public int index;
        public final short[] array;

        public UShortIterator(short[] array) {
            Intrinsics.checkNotNull(array, "array");
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            int i = this.index;
            short[] array = this.array;
            // Past the end, next throws NoSuchElementException with the index as its message. For
            // a two-element array the third call throws with 2.
            if (i >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            short s = array[i];
            return new UShortValue(s);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
