/*
 * Coroutine body behind InternalBillingRepository.savePurchase. It turns a billing Purchase into
 * one flat string and writes it under the repository's prefixed category key. The string's field
 * order is the one fetchDetails reads back by position. It runs on the IO dispatcher and throws if
 * initialize has not set appContext.
 */
package app.billing2;

import app.billing.StringCipher;
import app.lifecycle.PrefsHelper;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveNonConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveNonConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase $item;
    // The category key is used twice: as the first field of the stored string and, through keyFor,
    // as the preference key.
    public final String $categoryKey;
    public final InternalBillingRepository this$0;

    public SaveNonConsumePurchase(Purchase $item, String $categoryKey, InternalBillingRepository $receiver, Continuation<? super SaveNonConsumePurchase> $completion) {
        super(2, (Continuation) $completion);
        this.$item = $item;
        this.$categoryKey = $categoryKey;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new SaveNonConsumePurchase(this.$item, this.$categoryKey, this.this$0, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SaveNonConsumePurchase) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        Purchase $this$with = this.$item;
        String categoryKey = this.$categoryKey;
        byte[] data={};
        Intrinsics.checkNotNullParameter($this$with, StringCipher.INSTANCE.decode(data, new byte[]{}));
        String transformData = $this$with.a();
        String orderId = $this$with.c();
        // The append order fixes the positions fetchDetails reads: index 0 is the category key,
        // index 1 the value from a(), index 2 the value from c().
        StringBuilder stringBuilder = new StringBuilder(categoryKey);
        byte[] data2={};
        StringBuilder $this$buildString$iv = stringBuilder.append(StringCipher.INSTANCE.decode(data2, new byte[]{})).append(transformData);
        byte[] data3={};
        StringBuilder $this$buildString$iv2 = $this$buildString$iv.append(StringCipher.INSTANCE.decode(data3, new byte[]{}));
        byte[] data4={};
        StringBuilder $this$buildString$iv3 = $this$buildString$iv2.append(orderId).append(StringCipher.INSTANCE.decode(data4, new byte[]{}));
        String purchaseKey = $this$buildString$iv3.toString();
        Context appContext = this.this$0.appContext;
        // Writes only when appContext is set; otherwise it throws, because appContext is assigned
        // by initialize.
        if (appContext != null) {
            PrefsHelper.putString(appContext, InternalBillingRepository.keyFor(this.this$0, this.$categoryKey), purchaseKey);
            return Unit.INSTANCE;
        }
        byte[] data5={};
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data5, new byte[]{}));
        return null;
    }
}
