/*
 * Builds billing flow parameters for a single ProductDetails and passes them, with the stored
 * Activity, to client.billingClient.d, returning whatever that call returns. The body never
 * suspends and has no label, so invokeSuspend runs from start to finish in one call. It wraps the
 * product details in a ProductDetailsParams through its builder and places that one entry in a
 * list. BillingFlowParams is then built from a copy of that list.
 */
package app.billing;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingFlowParams;
import kotlin.coroutines.Continuation;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class LaunchBillingFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetails productDetails;
    public final BillingPayClient client;
    public final Activity activity;

    public LaunchBillingFlowCoroutine(final ProductDetails $productDetails, final BillingPayClient $outer, final Activity $activity, final Continuation<? super app.billing.LaunchBillingFlowCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.productDetails = $productDetails;
        this.client = $outer;
        this.activity = $activity;
    }

    @Override
    public Object invoke(final Object value, Object p1) {
        // Creates a fresh instance bound to the given continuation and runs it at once; the first
        // argument is not used.
        return (new app.billing.LaunchBillingFlowCoroutine(productDetails, client, activity, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new app.billing.LaunchBillingFlowCoroutine(productDetails, client, activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure($result);
        BillingFlowParams.ProductDetailsParams.Builder builder;
        builder = new BillingFlowParams.ProductDetailsParams.Builder();
        builder.a(productDetails);
        // Both builder fields go to zzm.zzc, each with a message naming it as required, before the
        // ProductDetailsParams is constructed from the builder.
        zzm.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(builder.b, "offerToken is required for constructing ProductDetailsParams.");
        BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(builder);
        final ByteTransform cipher = StringCipher.cipher;
        Intrinsics.checkNotNullExpressionValue(productDetailsParams, cipher.decode(new byte[]{}, new byte[]{}));
        BillingFlowParams.Builder paramsBuilder = new BillingFlowParams.Builder();
        List productDetailsParamsList;
        productDetailsParamsList = AppUtils.listOf(productDetailsParams);
        // The one-element list is copied into a new ArrayList, so the builder keeps its own list
        // holding exactly one ProductDetailsParams.
        paramsBuilder.a = new ArrayList<>(productDetailsParamsList);
        BillingFlowParams params = paramsBuilder.a();
        Intrinsics.checkNotNullExpressionValue(params,
                cipher.decode(new byte[]{},
                        new byte[]{}));
        // The Activity given at construction is the one passed to d, and d's result is returned as
        // is, without being inspected.
        return client.billingClient.d(this.activity, params);
    }
}
