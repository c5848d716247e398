/*
 * A contract for deciding whether one PurchaseInfo is genuine.
 */
package app.billing.verify;

import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;

public interface PurchaseVerifier {
    boolean verifyPurchase(PurchaseInfo purchaseData);
}
