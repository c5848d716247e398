// Stand-in for Google Play Billing's Kotlin extension (billing-ktx) that the wrapper calls to list
// the purchases the user owns; the store can't be reached here. It answers at once.
package com.calrenor.devteam.speaker.booster.ui.view.ktx;

import com.calrenor.devteam.speaker.booster.ui.view.BillingClient;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClientImpl;
import com.calrenor.devteam.speaker.booster.ui.view.PurchasesQueryParams;

public final class BillingKtx {
    private BillingKtx() {
    }

    public static Object queryPurchases(BillingClient client, PurchasesQueryParams params, Object continuation) {
        // Ignores the continuation, where billing-ktx may suspend until the store answers.
        return ((BillingClientImpl) client).queryPurchases(params);
    }
}
