package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Collection;
import java.util.Set;

/**
 * An implementation must also supply its elements as a Set through toSet.
 */
public interface SetConvertibleCollection<E> extends Collection<E> {
    /**
     * Returns the elements of this collection as a set.
     *
     * @return set of elements
     */
    Set<E> toSet();
}
