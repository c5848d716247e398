/*
 * Supplier that calls iterator() on the wrapped Iterable each time invoke runs.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.Iterator;

/**
 * Wraps an Iterable instance and provides Iterator.
 */
public final class IterableSupplier extends LambdaBase implements Supplier {

  public final Iterable<?> iterable;

  public IterableSupplier(Iterable<?> iterable) {
    super(0);
    this.iterable = iterable;
  }

  @Override
  public Iterator<?> invoke() {
    return iterable.iterator();
  }
}
