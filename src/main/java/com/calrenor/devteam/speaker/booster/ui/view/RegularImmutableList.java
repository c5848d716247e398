/*
 * Immutable list backed by an array, where only the first length slots count as elements. EMPTY is
 * a shared instance with no elements.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Objects;

public class RegularImmutableList<E> extends ImmutableList2<E> {
  public static final ImmutableList2<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
  public final transient Object[] array;
  public final transient int length;

  public RegularImmutableList(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    // Copies only the used slots; with offset 2 and length 3, dst[2..4] is filled and 5 is
    // returned.
    System.arraycopy(array, 0, dst, offset, length);
    return offset + length;
  }

  @Override
  public Object[] internalArray() {
    return array;
  }

  @Override
  public int internalArrayStart() {
    return 0;
  }

  @Override
  public int internalArrayEnd() {
    // The end index is exclusive, so the range [0, length) covers every element.
    return length;
  }

  @Override
  public E get(int index) {
    // Indexes from length up to the array capacity are rejected, and a null stored in a slot
    // throws.
    ViewUtils.ViewVisibility.checkElementIndex(index, length);
    return (E) Objects.requireNonNull(array[index]);
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public boolean isPartialView() {
    return false;
  }
}
