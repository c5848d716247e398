/*
 * Lists the purchases the billing store holds, in two separate lists.
 */
package app.billing.verify;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** The purchases the billing store holds: the in-app history and the VIP purchases. */
public interface PurchaseChecker {
    List<Purchase> getHistory();

    List<Purchase> getPurchases();
}
