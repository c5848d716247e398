/*
 * A base for read-only collections in which every mutator inherited from AbstractCollection throws
 * UnsupportedOperationException. Reading goes through the subclass's unmodifiableIterator. toArray
 * fills an array through copyInto, or copies a slice of a backing array when a subclass exposes
 * one through internalArray together with its start and end bounds.
 * ArrayBuilder.calculateNewCapacity computes grown capacities for builders.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes the elements one after another starting at index i and returns the next free index.
     * The caller must size the array, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(Object[] objArr, int i) {
        Iterator unmodifiableIterator = unmodifiableIterator();
        while (unmodifiableIterator.hasNext()) {
            objArr[i] = unmodifiableIterator.next();
            i++;
        }
        return i;
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass whose internalArray returns non-null must override this and internalArrayStart,
     * because toArray uses them as its copy range.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        Objects.requireNonNull(tArr);
        int size = size();
        // When the given array is too small, the code copies straight from the backing array if
        // there is one. Otherwise it allocates an array of the same component type sized exactly
        // to size().
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Passing tArr.getClass() keeps the runtime array type, so a request with a
                // String[] gets back a String[].
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), tArr.getClass());
            }
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        } else if (tArr.length > size) {
            tArr[size] = null;
        }
        copyInto(tArr, 0);
        return tArr;
    }

    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    public abstract boolean isPartialView();

    public abstract AbstractIterator<E> unmodifiableIterator();

    public static abstract class ArrayBuilder<E> {
        public static int calculateNewCapacity(int i, int i2) {
            // A negative requested size means the element count overflowed, which is treated as an
            // impossible state.
            if (i2 >= 0) {
                // Capacity grows by about half plus one. For example, i=10 gives 16; if the needed
                // size i2=40 exceeds that, the next power of two at or above 40, which is 64, is
                // used instead.
                int i3 = i + (i >> 1) + 1;
                if (i3 < i2) {
                    i3 = Integer.highestOneBit(i2 - 1) << 1;
                }
                // A negative result means the int overflowed, so the capacity is clamped to
                // Integer.MAX_VALUE.
                return i3 < 0 ? Integer.MAX_VALUE : i3;
            }
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
    }
}
