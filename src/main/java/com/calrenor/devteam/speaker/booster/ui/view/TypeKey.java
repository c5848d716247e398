/*
 * Key for a subtype element of a ContextMap, holding a cast callback and a base key; a TypeKey
 * passed as base is replaced by its own base, so nesting keys still yields the root key.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public abstract class TypeKey<B extends ContextMap.Element, E extends B> implements ContextMap.Key<E> {
    public final ContextMap.Key<?> baseKey;
    public final Callback<ContextMap.Element, E> safeCast;

    public TypeKey(ContextMap.Key<B> baseKey2, Callback<? super ContextMap.Element, ? extends E> callback) {
        this.safeCast = (Callback<ContextMap.Element, E>) (Callback) callback;
        this.baseKey = baseKey2 instanceof TypeKey ? ((TypeKey) baseKey2).baseKey : baseKey2;
    }
}
