/*
 * Abstract comparator base that adds no members to Comparator.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Comparator;

public abstract class SortableComparator<T> implements Comparator<T> {
}
