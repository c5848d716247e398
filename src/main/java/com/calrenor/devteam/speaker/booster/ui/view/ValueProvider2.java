/*
 * Generic supplier that returns a value of type T.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public interface ValueProvider2<T> {
  T get();
}
