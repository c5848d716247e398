/*
 * Exposes its contents as a map from each key to a collection of values.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Collection;
import java.util.Map;

public interface MultimapLike<K, V> {
    Map<K, Collection<V>> asMap();
}
