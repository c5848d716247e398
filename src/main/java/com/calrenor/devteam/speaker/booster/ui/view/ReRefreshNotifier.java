/*
 * Coroutine body that reRefreshPurchase passes to withContext on the main dispatcher. When run, it
 * calls onRefreshed on the stored callback and returns Unit, with no suspension point. create
 * copies the same callback into a fresh instance, so every copy notifies the same object.
 */
package com.calrenor.devteam.speaker.booster.ui.view;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$reRefreshPurchase$1$1$1$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class ReRefreshNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RefreshCallback callback;

   public ReRefreshNotifier(RefreshCallback callback, Continuation<? super ReRefreshNotifier> completion) {
      super(2, (Continuation) completion);
      this.callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ReRefreshNotifier(this.callback, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ReRefreshNotifier) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppUtils.throwOnFailure(result);
      // reRefreshPurchase builds this only for a non-null callback; a null one would throw here.
      this.callback.onRefreshed();
      return Unit.INSTANCE;
   }
}
