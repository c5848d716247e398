/*
 * Declares the billing operations as Kotlin suspend functions as seen from Java. Each method
 * returning Object takes a Continuation and yields either its result or the coroutine-suspended
 * marker. initialize and currentState are plain synchronous calls.
 */
package app.billing2;

import android.app.Application;

import app.billing.pay.vip.VipInfo;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.InitConfig;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.coroutines.Continuation;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import kotlin.Unit;

import java.util.List;

public interface BillingDataSource {
    Object clearHistory(List<String> list, Continuation<? super Unit> continuation);

    Object clearPurchases(Continuation<? super Unit> continuation);

    PurchaseInfo currentState();

    Object fetchDetails(String str, Continuation<? super VipInfo> continuation);

    Object fetchProduct(String str, Continuation<? super PaymentResult> continuation);

    Object fetchProducts(List<ProductDetails> list, Continuation<? super List<PaymentResult>> continuation);

    /**
     * Synchronous setup call that takes the config and the Application; PurchaseRepository only
     * null-checks both and forwards them.
     */
    void initialize(InitConfig billingConfig, Application application);

    Object queryPurchases(Continuation<? super PurchaseInfo> continuation);

    Object replacePurchase(Purchase purchase, String str, Continuation<? super PurchaseInfo> continuation);

    Object savePurchase(Purchase purchase, String str, Continuation<? super Unit> continuation);

    Object setConfig(PaymentResult paymentResult, boolean z, Continuation<? super Unit> continuation);
}
