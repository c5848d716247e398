/*
 * Read-only Map base whose key set, value collection and entry set are built on first request as
 * views over an ArrayBackedImmutableMap's keysAndValues array and entryCount, then cached in
 * transient fields. The view accessors, toString and isEmpty all cast this to
 * ArrayBackedImmutableMap, so a subclass must be that type. Lookups go through the abstract get,
 * and every mutator throws.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractImmutableMap<K, V> implements Map<K, V>, Serializable {
    /**
     * The cached view fields are transient, so after deserialization they start null and are
     * rebuilt on next access.
     */
    @CheckForNull
    public transient ImmutableSet<Map.Entry<K, V>> entrySetView;
    @CheckForNull
    public transient ImmutableSet<K> keySetView;
    @CheckForNull
    public transient ImmutableCollection<V> values;

    public boolean containsValue(@CheckForNull Object value) {
        // Delegates to the value view, so the first call also builds and caches that view.
        return this.values().contains(value);
    }

    public ImmutableCollection<V> values() {
        ImmutableCollection<V> vs = this.values;
        if (vs == null) {
            ArrayBackedImmutableMap map = (ArrayBackedImmutableMap) this;
            // Uses the same keysAndValues array and entryCount as keySet, but starts at offset 1
            // instead of 0.
            vs = this.values = (ImmutableCollection<V>) new ArrayBackedImmutableMap.KeysOrValuesList(map.keysAndValues, 1, map.entryCount);
        }
        return vs;
    }

    @CheckForNull
    public abstract V get(@CheckForNull Object key);

    @Deprecated
    @CheckForNull
    public final V put(K key, V value) {
        // The mutators are final and always throw, so no subclass can make the map writable.
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @CheckForNull
    public final V remove(@CheckForNull Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public Set keySet() {
        ImmutableSet<K> ks = this.keySetView;
        if (ks == null) {
            ArrayBackedImmutableMap map = (ArrayBackedImmutableMap) this;
            ArrayBackedImmutableMap.KeysOrValuesList mapValues = new ArrayBackedImmutableMap.KeysOrValuesList(map.keysAndValues, 0, map.entryCount);
            // The key set is given the map itself as well as the key list.
            ks = this.keySetView = new ArrayBackedImmutableMap.KeySet<>(map, mapValues);
        }
        return ks;
    }

    public ImmutableSet<Map.Entry<K, V>> entrySet() {
        ImmutableSet<Map.Entry<K, V>> es = this.entrySetView;
        if (es == null) {
            ArrayBackedImmutableMap map = (ArrayBackedImmutableMap) this;
            es = this.entrySetView = new ArrayBackedImmutableMap.EntrySet<>(map, map.keysAndValues, 0, map.entryCount);
        }
        return es;
    }

    public boolean containsKey(@CheckForNull Object key) {
        // True exactly when get returns non-null, so a key that get reports as null counts as
        // absent.
        return this.get(key) != null;
    }

    public int hashCode() {
        // Hashes the entry set, which matches equals, since equals also compares entry sets.
        return Preconditions2.ViewVisibilityUtils.setHashCode(this.entrySet());
    }

    public boolean equals(@CheckForNull Object object) {
        // Any Map with an equal entry set is equal, whatever its concrete class.
        return this == object || (object instanceof Map && this.entrySet().equals(((Map) object).entrySet()));
    }


    public String toString() {
        final int e = ((ArrayBackedImmutableMap) this).size();
        Preconditions2.ViewVisibilityUtils.checkNonnegative(e, "size");
        // Capacity is eight chars per entry, computed in long so it cannot overflow and capped at
        // 2^30; 3 entries reserve 24.
        final StringBuilder sb = new StringBuilder((int) Math.min(e * 8L, 1073741824L));
        sb.append('{');
        // The flag is 1 only before the first entry, so ", " goes between entries: two entries
        // print {a=1, b=2}.
        int i = 1;
        for (final Entry entry : this.entrySet()) {
            if (i == 0) {
                sb.append(", ");
            }
            i = 0;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    public boolean isEmpty() {
        return ((ArrayBackedImmutableMap) this).size() == 0;
    }

    @CheckForNull
    public final V getOrDefault(@CheckForNull final Object key, @CheckForNull final V defaultValue) {
        final V value = this.get(key);
        // A null from get, whether or not the key is present, yields defaultValue.
        if (value != null) {
            return value;
        }
        return defaultValue;
    }


}
