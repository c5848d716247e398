/*
 * Acknowledges a Play Billing purchase inside a suspendable coroutine body and yields a Boolean.
 * invokeSuspend first screens the purchase. A purchase that is not in the purchased state gives
 * false, one already acknowledged gives true, and the result is false again when
 * client.billingClient.c() returns false. Otherwise it builds AcknowledgeParams from the purchase
 * token and hands them to billingClient.a with a listener wrapping a CompletableDeferred, then
 * awaits that deferred. The label field carries the state across a suspension, so a resumed call
 * lands in case 1 with the BillingResult. A result whose a field is not 0 is logged and yields
 * false.
 */
package app.billing;

import app.lifecycle.PurchaseUtils;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.AcknowledgeParams;
import com.calrenor.devteam.speaker.booster.ui.view.AcknowledgePurchaseResponseListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClient;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import kotlin.coroutines.Continuation;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {522}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final BillingPayClient client;
    // Resume point of the state machine. It is 0 on the first run and 1 while waiting for the
    // acknowledge result; any other value reaches the default branch and throws.
    public int label;

    public AcknowledgePurchaseCoroutine(final Purchase $purchase, final BillingPayClient $outer, final Continuation<? super app.billing.AcknowledgePurchaseCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.purchase = $purchase;
        this.client = $outer;
    }

    @Override
    public Object invoke(final Object value, Object p1) {
        // Builds a fresh instance bound to the given continuation and runs it from label 0; the
        // first argument is not used.
        return (new app.billing.AcknowledgePurchaseCoroutine(purchase, client, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new app.billing.AcknowledgePurchaseCoroutine(purchase, client, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED$iv;
        BillingResult result;
        coroutine_SUSPENDED$iv = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                AppUtils.throwOnFailure($result);
                // The value 1 is Purchase.PurchaseState.PURCHASED, so a pending purchase returns
                // false without any call on the client.
                if (purchase.getPurchaseState() != 1) {
                    return Boolean.FALSE;
                } else if (purchase.isAcknowledged()) {
                    return Boolean.TRUE;
                } else if (!client.billingClient.c()) return Boolean.FALSE;
                else {
                    String s;
                    s = purchase.getPurchaseToken();
                    // This runs only after the state checks, so a purchase that fails them returns
                    // false even when it has no token.
                    if (s == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    final AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = s;
                    Intrinsics.checkNotNullExpressionValue(params, StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
                    BillingClient billingClient;
                    billingClient = client.billingClient;
                    // Set before awaiting so that, if await suspends, the next invokeSuspend call
                    // resumes in case 1 instead of sending a second request.
                    this.label = 1;
                    final CompletableDeferred deferred;
                    deferred = AppUtils.createCompletableDeferred(null, 1);
                    billingClient.a(params, new AcknowledgePurchaseResponseListener(deferred));
                    Object o = ((Deferred) deferred).await((Continuation) this);
                    // If the deferred is already complete, await returns its value at once and
                    // control falls through to the result check without suspending.
                    if (o == coroutine_SUSPENDED$iv) return coroutine_SUSPENDED$iv;
                    else result = (BillingResult) o;
                    break;
                }
            case 1:
                // Resumed with the result of the acknowledge request.
                AppUtils.throwOnFailure($result);
                result = (BillingResult) $result;
                break;
            default: {
                throw new IllegalStateException(StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        // For example, a result.a of 0 returns TRUE with no log, while any other value, such as 7,
        // is logged together with result.b and returns FALSE.
        boolean acknowledgePurchaseSuccessful = result.a == 0;
        if (acknowledgePurchaseSuccessful == false) {
            final StringBuilder sb = new StringBuilder();
            final ByteTransform cipher = StringCipher.cipher;
            PurchaseUtils.getLogger().log(sb
                    .append(cipher.decode(new byte[]{}, new byte[]{}))
                    .append(result.a).append(cipher.decode(new byte[]{}, new byte[]{}))
                    .append(result.b).toString());
        }
        return Boolean.valueOf(acknowledgePurchaseSuccessful);
    }
}
