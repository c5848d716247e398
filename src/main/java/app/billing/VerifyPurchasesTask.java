package app.billing;

import com.android.billingclient.api.Purchase;
import app.billing.verify.PurchaseVerifier;
import app.lifecycle.PurchaseUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Continuation2;
import com.calrenor.devteam.speaker.booster.ui.view.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Function2;
import com.calrenor.devteam.speaker.booster.ui.view.SuspendLambda;
import com.calrenor.devteam.speaker.booster.ui.view.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchasesTask extends SuspendLambda implements Function2 {
    public final List<Purchase> list;
    public final BillingPayClient billing;

    @Override
    public Object
    invoke(Object p1, Object p2) {
        return new VerifyPurchasesTask(list, billing, (Continuation2) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the purchased items whose first sku passes verification
    @Override
    public final Object invokeSuspend(Object p1) {
        AppUtils.throwOnFailure(p1);
        ArrayList validPurchases = new ArrayList<>();
        Iterable purchases = this.list;
        if (purchases != null) {
            BillingPayClient billing = this.billing;
            for (Purchase purchase : (Iterable<Purchase>) purchases) {
                Logger logger = PurchaseUtils.getLogger();
                byte[] bArray = {};
                ByteTransform cipher = StringCipher.cipher;
                logger.d(cipher.decode(bArray, new byte[]{}) + purchase);
                if (purchase.b() == 1) {
                    PurchaseVerifier purchaseVerifier = billing.productIds;
                    PurchaseInfo.Companion companion = PurchaseInfo.Companion;
                    ArrayList skus = purchase.e();
                    if (skus.size() <= 0) {
                        throw new IllegalArgumentException(cipher.decode(new byte[]{},
                            new byte[]{}));
                    }
                    if (purchaseVerifier.verifyPurchase(companion.of(purchase, (String) skus.get(0)))) {
                        validPurchases.add(purchase);
                        PurchaseUtils.getLogger()
                            .d(cipher.decode(new byte[]{}, new byte[]{})
                            + purchase.a());
                    }
                }
                PurchaseUtils.getLogger()
                    .d(cipher.decode(new byte[]{},
                    new byte[]{}) + purchase.a());
            }
        }
        return validPurchases;
    }

    public VerifyPurchasesTask(final List<? extends Purchase> list, final BillingPayClient billing, final Continuation2<? super VerifyPurchasesTask> continuation2) {
        super(2, (Continuation2) continuation2);
        this.list = (List<Purchase>) list;
        this.billing = billing;
    }

    @Override
    public final Continuation2<Unit> create(Object o, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new VerifyPurchasesTask(list, billing, (Continuation2) continuation2);
    }
}
