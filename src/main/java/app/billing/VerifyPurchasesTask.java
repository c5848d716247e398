/*
 * Filters a purchase list for BillingPayClient, keeping the purchases that pass its
 * PurchaseVerifier. It has no suspension points, so invokeSuspend runs to the end in one call and
 * returns a new ArrayList; a null list yields an empty one.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import app.billing.verify.PurchaseVerifier;
import app.lifecycle.PurchaseUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchasesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Purchase> list;
    public final BillingPayClient billing;

    @Override
    public Object
    invoke(Object p1, Object p2) {
        return new VerifyPurchasesTask(list, billing, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the purchased items whose first sku passes verification
    @Override
    public final Object invokeSuspend(Object p1) {
        // p1 only carries a possible failure; the input comes from the list field.
        AppUtils.throwOnFailure(p1);
        ArrayList validPurchases = new ArrayList<>();
        Iterable purchases = this.list;
        if (purchases != null) {
            BillingPayClient billing = this.billing;
            for (Purchase purchase : (Iterable<Purchase>) purchases) {
                Logger logger = PurchaseUtils.getLogger();
                byte[] bArray = {};
                ByteTransform cipher = StringCipher.cipher;
                // Every purchase is logged before any check, including those later skipped.
                logger.d(cipher.decode(bArray, new byte[]{}) + purchase);
                // Only purchases whose b() returns 1 are verified; the others are neither kept nor
                // checked.
                if (purchase.b() == 1) {
                    PurchaseVerifier purchaseVerifier = billing.productIds;
                    PurchaseInfo.Companion companion = PurchaseInfo.Companion;
                    ArrayList skus = purchase.e();
                    // A purchase with no skus throws IllegalArgumentException, which ends the
                    // whole pass instead of skipping that one purchase.
                    if (skus.size() <= 0) {
                        throw new IllegalArgumentException(cipher.decode(new byte[]{},
                            new byte[]{}));
                    }
                    // The verifier is given the purchase paired with skus.get(0) only, so the
                    // other skus of a multi-sku purchase play no part in the decision.
                    if (purchaseVerifier.verifyPurchase(companion.of(purchase, (String) skus.get(0)))) {
                        validPurchases.add(purchase);
                        PurchaseUtils.getLogger()
                            .d(cipher.decode(new byte[]{}, new byte[]{})
                            + purchase.a());
                    }
                }
                // This log line runs for every purchase, so a kept purchase has its a() logged
                // twice.
                PurchaseUtils.getLogger()
                    .d(cipher.decode(new byte[]{},
                    new byte[]{}) + purchase.a());
            }
        }
        return validPurchases;
    }

    public VerifyPurchasesTask(final List<? extends Purchase> list, final BillingPayClient billing, final Continuation<? super VerifyPurchasesTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.list = (List<Purchase>) list;
        this.billing = billing;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new VerifyPurchasesTask(list, billing, (Continuation) continuation2);
    }
}
