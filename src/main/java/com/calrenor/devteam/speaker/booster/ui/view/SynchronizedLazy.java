package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
  public volatile Initializer<? extends T> initializer;
  public volatile Object value;

  public SynchronizedLazy(Initializer<? extends T> initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    this.initializer = initializer;
    this.value = UninitializedValue.INSTANCE;
  }

  @Override
  public T getValue() {
    Object localValue = value;
    if (localValue != UninitializedValue.INSTANCE) {
      @SuppressWarnings("unchecked") T typedValue = (T)localValue;
      return typedValue;
    }
    Initializer<? extends T> function = initializer;
    if (function != null) {
      T newValue = function.invoke();
      if (VALUE_UPDATER.compareAndSet(this, UninitializedValue.INSTANCE, newValue)) {
        initializer = null;
        return newValue;
      }
    }
    // Guaranteed to be initialized since initializer is reset after initialization
    @SuppressWarnings("unchecked") T alreadyInitialized = (T)value;
    return alreadyInitialized;
  }

  public final static AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> VALUE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater((Class) SynchronizedLazy.class, Object.class, "value");

  @Override
  public String toString() {
    return value != UninitializedValue.INSTANCE ? String.valueOf(getValue())
        : "Lazy value not initialized yet.";
  }
}
