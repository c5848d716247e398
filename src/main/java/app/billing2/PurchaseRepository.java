/*
 * Wraps another BillingDataSource and keeps two in-memory purchase lists beside it, the history
 * and the current purchases, exposed through the PurchaseChecker getters. The calls that change
 * state (clearHistory, clearPurchases, replacePurchase, savePurchase) update the local list first
 * and then forward to the delegate, while the other calls pass straight through. Both lists are
 * created on first access through lazy holders. For suspending Unit calls, the delegate's
 * COROUTINE_SUSPENDED marker is passed on unchanged so the caller suspends; otherwise Unit is
 * returned.
 */
package app.billing2;

import kotlin.collections.CollectionsKt;
import app.billing.StringCipher;
import app.billing.verify.PurchaseChecker;
import app.billing.pay.vip.VipInfo;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.InitConfig;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PurchaseRepository implements BillingDataSource, PurchaseChecker {
    /**
     * Underlying source that does the real work; every BillingDataSource method here ends by
     * calling the same method on it.
     */
    public final BillingDataSource delegate;
    /**
     * Holders behind getHistory and getPurchases; the lists come from HistoryListInit and
     * PurchaseListInit on first getValue.
     */
    public final Lazy history$delegate = AppUtils.lazy(HistoryListInit.INSTANCE);
    public final Lazy purchases$delegate = AppUtils.lazy(PurchaseListInit.INSTANCE);

    public PurchaseRepository(BillingDataSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, StringCipher.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
    }

    @Override
    public Object clearHistory(List<String> list, Continuation<? super Unit> continuation) {
        getHistory().clear();
        Object clearHistory = this.delegate.clearHistory(list, continuation);
        // The local list is emptied before the delegate runs, so it stays empty even if the
        // delegate later suspends or throws; the suspension marker is returned as is so the caller
        // is resumed later.
        return clearHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? clearHistory : Unit.INSTANCE;
    }

    @Override
    public Object clearPurchases(Continuation<? super Unit> continuation) {
        getPurchases().clear();
        Object clearPurchases = this.delegate.clearPurchases(continuation);
        return clearPurchases == CoroutineSingletons.COROUTINE_SUSPENDED ? clearPurchases : Unit.INSTANCE;
    }

    @Override
    public PurchaseInfo currentState() {
        return this.delegate.currentState();
    }

    @Override
    public Object fetchDetails(String str, Continuation<? super VipInfo> continuation) {
        return this.delegate.fetchDetails(str, continuation);
    }

    @Override
    public Object fetchProduct(String str, Continuation<? super PaymentResult> continuation) {
        return this.delegate.fetchProduct(str, continuation);
    }

    @Override
    public Object fetchProducts(List<ProductDetails> list, Continuation<? super List<PaymentResult>> continuation) {
        return this.delegate.fetchProducts(list, continuation);
    }

    @Override
    public List<Purchase> getHistory() {
        return (List) this.history$delegate.getValue();
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) this.purchases$delegate.getValue();
    }

    @Override
    public void initialize(InitConfig billingConfig, Application application) {
        Intrinsics.checkNotNullParameter(billingConfig, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
        this.delegate.initialize(billingConfig, application);
    }

    @Override
    public Object queryPurchases(Continuation<? super PurchaseInfo> continuation) {
        return this.delegate.queryPurchases(continuation);
    }

    @Override
    public Object replacePurchase(Purchase purchase, String str, Continuation<? super PurchaseInfo> continuation) {
        // Current purchases become exactly this one purchase, e.g. [p1, p2] becomes [p3]; the
        // delegate's result, PurchaseInfo or the suspension marker, is returned unchanged.
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        return this.delegate.replacePurchase(purchase, str, continuation);
    }

    @Override
    public Object savePurchase(Purchase purchase, String str, Continuation<? super Unit> continuation) {
        // Works on a copy, so the stored history is only touched after de-duplication.
        List mutableList = CollectionsKt.toMutableList(getHistory());
        mutableList.add(purchase);
        // keep only the first purchase for each a() key
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        // The new purchase is appended last, so an older entry with the same key wins: history
        // [A(k1), B(k2)] plus C(k1) stays [A, B].
        for (Object obj : mutableList) {
            if (hashSet.add(((Purchase) obj).a())) {
                arrayList.add(obj);
            }
        }
        // The same list instance is refilled rather than replaced, so a list obtained earlier from
        // getHistory sees the update.
        List<Purchase> history = getHistory();
        history.clear();
        history.addAll(arrayList);
        // The delegate is called even when the purchase was dropped as a duplicate.
        Object savePurchase = this.delegate.savePurchase(purchase, str, continuation);
        return savePurchase == CoroutineSingletons.COROUTINE_SUSPENDED ? savePurchase : Unit.INSTANCE;
    }

    @Override
    public Object setConfig(PaymentResult paymentResult, boolean z, Continuation<? super Unit> continuation) {
        return this.delegate.setConfig(paymentResult, z, continuation);
    }
}
