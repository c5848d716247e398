/*
 * Coroutine body behind setConfig. It serializes a PaymentResult with its own serialize method and
 * writes it under its key field, replacing the product entry fetchProduct would read for that key.
 * It runs on the IO dispatcher and needs initialize to have set appContext first.
 */
package app.billing2;

import app.billing.StringCipher;
import app.lifecycle.PrefsHelper;

import android.content.Context;

import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateAugmentedSkuDetails extends SuspendLambda implements Function2<Object, Object, Object> {
    // Already carries the active flag that setConfig assigned before launching this body.
    public final PaymentResult $details;
    public final InternalBillingRepository this$0;

    public UpdateAugmentedSkuDetails(PaymentResult $details, InternalBillingRepository $receiver, Continuation<? super UpdateAugmentedSkuDetails> $completion) {
        super(2, (Continuation) $completion);
        this.$details = $details;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new UpdateAugmentedSkuDetails(this.$details, this.this$0, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateAugmentedSkuDetails) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        String serialized = this.$details.serialize();
        Context appContext = this.this$0.appContext;
        if (appContext != null) {
            // Keyed by details.key, the same key SaveProductDetails used, so this replaces the
            // existing entry rather than adding a new one.
            PrefsHelper.putString(appContext, this.$details.key, serialized);
            return Unit.INSTANCE;
        }
        byte[] data = {};
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(data, new byte[]{}));
        return null;
    }
}
