package app.billing.verify;

import com.calrenor.devteam.speaker.booster.ui.view.PurchaseData;

public interface PurchaseVerifier {
    boolean verifyPurchase(PurchaseData purchaseData);
}
