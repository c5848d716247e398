/*
 * Coroutine body behind replacePurchase. It builds a PurchaseInfo from a billing Purchase and an
 * order key, writes it as one flat string to the single VIP-status preference entry, and returns
 * that PurchaseInfo. The concatenation order must stay in step with
 * InternalBillingRepository.currentState, which reads fields back by position. Each call
 * overwrites the previous VIP entry.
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
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVipStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase $item;
    // Passed to PurchaseInfo.Companion.fromPurchase together with the purchase; it is not used as
    // a preference key.
    public final String $orderKey;
    public final InternalBillingRepository this$0;

    public SaveVipStatus(Purchase $item, String $orderKey, InternalBillingRepository $receiver, Continuation<? super SaveVipStatus> $completion) {
        super(2, (Continuation) $completion);
        this.$item = $item;
        this.$orderKey = $orderKey;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new SaveVipStatus(this.$item, this.$orderKey, this.this$0, (Continuation) $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SaveVipStatus) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        PurchaseInfo voData = PurchaseInfo.Companion.fromPurchase(this.$item, this.$orderKey);
        byte[] data={};
        // expiryTime is appended as decimal text so currentState can parse it with toLongOrNull. A
        // null String field is appended as the text null by Java concatenation, and currentState
        // reads it back as that text.
        String premiumContent = voData.orderId + StringCipher.INSTANCE.decode(data, new byte[]{}) + voData.productId + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) + voData.purchaseToken + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) + voData.productName
                + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) + voData.expiryTime + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) + voData.region + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}) + voData.description
                + StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{});
        Context context = this.this$0.appContext;
        // Returns the object it stored so callers need not read preferences again; without a
        // context it throws instead.
        if (context != null) {
            PrefsHelper.putString(context, StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}), premiumContent);
            return voData;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.INSTANCE.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
