/*
 * Exception built from a key and an error message, which are both passed up to
 * StringPairException.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KeyedStringException extends StringPairException {
  public KeyedStringException(@NonNull String key, @NonNull String errorMessage, @Nullable String details) {
    super(key, errorMessage);
  }
}
