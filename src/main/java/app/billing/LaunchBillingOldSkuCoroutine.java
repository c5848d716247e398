/*
 * Builds billing flow parameters for one product with a given offer token and passes them, with
 * the stored Activity, to client.billingClient.d, returning that call's result unchanged. When
 * oldSkuPurchaseToken is non-empty, the purchase is also marked as a replacement of an existing
 * one. The body never suspends. invokeSuspend sets the offer token and product details on a
 * ProductDetailsParams builder and puts the built entry in a one-element list on the
 * BillingFlowParams builder. Only in the replacement case does it attach a
 * SubscriptionUpdateParams builder carrying the old token.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingFlowParams;
import kotlin.coroutines.Continuation;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$4", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LaunchBillingOldSkuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String offerToken;
    public final ProductDetails productDetails;
    // Purchase token of the item being replaced. A null or empty value gives a plain purchase flow
    // with no update parameters.
    public final String oldSkuPurchaseToken;
    public final BillingPayClient client;
    public final Activity activity;

    public LaunchBillingOldSkuCoroutine(final String $offerToken, final ProductDetails $productDetails, final String $oldSkuPurchaseToken, final BillingPayClient $outer, final Activity $activity, final Continuation<? super app.billing.LaunchBillingOldSkuCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.offerToken = $offerToken;
        this.productDetails = $productDetails;
        this.oldSkuPurchaseToken = $oldSkuPurchaseToken;
        this.client = $outer;
        this.activity = $activity;
    }

    @Override
    public Object invoke(final Object value, Object p1) {
        // Goes through create and then runs the new instance from the start. Because value is cast
        // to CoroutineScope, a non-null argument of another type throws ClassCastException.
        return ((app.billing.LaunchBillingOldSkuCoroutine) (Object) create((CoroutineScope) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new app.billing.LaunchBillingOldSkuCoroutine(offerToken, productDetails, oldSkuPurchaseToken, client, activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure($result);
        final BillingFlowParams.Builder params;
        params = new BillingFlowParams.Builder();
        final BillingFlowParams.ProductDetailsParams.Builder builder;
        builder = new BillingFlowParams.ProductDetailsParams.Builder();
        // The offer token is set before the product details. Both are then passed to zzm.zzc with
        // their required-field messages before ProductDetailsParams is built.
        builder.b = (offerToken);
        builder.a(productDetails);
        zzm.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams.");
        List productDetailsParamsList;
        productDetailsParamsList = AppUtils.listOf(new BillingFlowParams.ProductDetailsParams(builder));
        params.a = new ArrayList<>(productDetailsParamsList);
        Intrinsics.checkNotNullExpressionValue(params,
                StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
        // Replace an existing subscription when an old purchase token is given.
        if (!TextUtils.isEmpty((oldSkuPurchaseToken))) {
            final String skuToDowngrade;
            skuToDowngrade = (oldSkuPurchaseToken);
            Intrinsics.checkNotNull(skuToDowngrade);
            boolean oldSkuPurchaseTokenValid;
            // Inside this branch the token is non-empty, so this flag is true. The external
            // transaction id flag below is computed from null and is false, so neither exception
            // is thrown on this path.
            oldSkuPurchaseTokenValid = !TextUtils.isEmpty(skuToDowngrade) || !TextUtils.isEmpty(null);
            boolean originalExternalTransactionIdValid;
            originalExternalTransactionIdValid = !TextUtils.isEmpty(null);
            if (oldSkuPurchaseTokenValid && originalExternalTransactionIdValid) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!oldSkuPurchaseTokenValid && !originalExternalTransactionIdValid) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // Fields d and e are set to 0 and b to null. The builder object itself, not a built
            // value, is stored in params.b.
            final BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionUpdateParams;
            subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams.Builder();
            subscriptionUpdateParams.a = skuToDowngrade;
            subscriptionUpdateParams.d = 0;
            subscriptionUpdateParams.e = 0;
            subscriptionUpdateParams.b = null;
            params.b = subscriptionUpdateParams;
        }
        // params.a() is called only after the optional update builder has been attached, so it is
        // already on the builder when the flow parameters are built.
        return client.billingClient.d(this.activity, params.a());
    }
}
