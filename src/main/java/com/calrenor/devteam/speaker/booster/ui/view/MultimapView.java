/*
 * Multimap view backed by an immutable map from keys to immutable collections; asMap hands back
 * that same map, which is transient for serialization.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.Map;

public abstract class MultimapView<K, V> extends Multimap<K, V> implements Serializable {
  public final transient AbstractImmutableMap<K, ? extends ImmutableCollection<V>> map;

  public MultimapView(AbstractImmutableMap<K, ? extends ImmutableCollection<V>> map, int size) {
    this.map = map;
  }

  @Override
  public Map asMap() {
    return map;
  }
}
