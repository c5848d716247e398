package app.billing2;

import android.app.Application;

import app.billing.core.vip.ProductDetailsInfo;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.BillingConfig;
import com.calrenor.devteam.speaker.booster.ui.view.BillingState;
import kotlin.coroutines.Continuation;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductQuery;
import kotlin.Unit;

import java.util.List;

public interface BillingDataSource {
    Object clearHistory(List<String> list, Continuation<? super Unit> continuation);

    Object clearPurchases(Continuation<? super Unit> continuation);

    BillingState currentState();

    Object fetchDetails(String str, Continuation<? super ProductDetailsInfo> continuation);

    Object fetchProduct(String str, Continuation<? super PaymentResult> continuation);

    Object fetchProducts(List<ProductQuery> list, Continuation<? super List<PaymentResult>> continuation);

    void initialize(BillingConfig billingConfig, Application application);

    Object queryPurchases(Continuation<? super BillingState> continuation);

    Object replacePurchase(Purchase purchase, String str, Continuation<? super BillingState> continuation);

    Object savePurchase(Purchase purchase, String str, Continuation<? super Unit> continuation);

    Object setConfig(PaymentResult paymentResult, boolean z, Continuation<? super Unit> continuation);
}
