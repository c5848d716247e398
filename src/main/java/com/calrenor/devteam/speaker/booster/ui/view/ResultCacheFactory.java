/*
 * Zero-argument factory given to the lazy in BillingPayManagerProxy; each invoke returns a new
 * ListenerRegistry, and the shared INSTANCE serves as the initializer.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import app.billing.vip.ListenerRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultCacheFactory extends Lambda implements Function0 {
   public static final ResultCacheFactory INSTANCE = new ResultCacheFactory();

   @Override
   public Object invoke() {
      return new ListenerRegistry<>();
   }

   public ResultCacheFactory() {
      super(0);
   }
}
