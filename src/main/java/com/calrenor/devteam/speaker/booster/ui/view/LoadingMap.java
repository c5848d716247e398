/*
 * A Map that adds load, which returns a V for a key.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Map;

public interface LoadingMap<K, V> extends Map<K, V>, EmptyMarker {
    V load(K key);
}
