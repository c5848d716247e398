/*
 * Lazy value that runs its initializer on the first getValue call and then caches the result.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
   public Function0<? extends T> initializer;
   public Object value;

   public UnsafeLazy(Function0<? extends T> initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      // A sentinel marks the value as not computed, so a null result still counts as initialized.
      this.value = UninitializedValue.INSTANCE;
   }

   @Override
   public T getValue() {
      // There is no locking, so calls from several threads at the same time could each run the
      // initializer.
      if (this.value == UninitializedValue.INSTANCE) {
         Function0<? extends T> initializer = this.initializer;
         Intrinsics.checkNotNull(initializer);
         this.value = initializer.invoke();
         // Dropping the initializer lets whatever it captured be garbage collected, and the
         // sentinel check keeps it from being used again.
         this.initializer = null;
      }

      return (T)this.value;
   }

   @Override
   public String toString() {
      boolean initialized;
      if (this.value != UninitializedValue.INSTANCE) {
         initialized = true;
      } else {
         initialized = false;
      }

      String result;
      if (initialized) {
         // getValue is reached here only after initialization, so toString never runs the
         // initializer.
         result = String.valueOf(this.getValue());
      } else {
         result = "Lazy value not initialized yet.";
      }

      return result;
   }
}
