/*
 * Suspend lambda that finishes proxy initialisation by loading purchases and building the VIP
 * status manager. It first suspends on the repository's purchase query. With the returned
 * PurchaseInfo, it constructs a VipStatusManager from the proxy's listener registry, the
 * repository as purchase checker and the configured VipListener, then stores it in proxy.vipState.
 * It requires proxy.repository to be set beforehand.
 */
package app.billing;

import app.billing2.BillingDataSource;
import app.billing.verify.PurchaseChecker;
import app.billing.vip.ListenerRegistry;
import app.billing.vip.VipStatusManager;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.VipListener;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = {116}, m = "invokeSuspend")
public final class InitProxyState extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingPayManagerProxy proxy;
    public final BillingPayManagerProxy.ConfigHolder.BillingConfig billingConfig;

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return new InitProxyState(proxy, billingConfig, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the query and label 1 resumes after it; both paths continue below with
        // the purchase result in result.
        switch (label) {
            case 0: {
                AppUtils.throwOnFailure(result);
                BillingDataSource repository = proxy.repository;
                // An unset repository raises Kotlin's uninitialized-property exception, so
                // initialisation fails rather than querying nothing.
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Label is set to 1 before the query, so a suspended query resumes this frame in
                // case 1 rather than starting over.
                label = 1;
                result = repository.queryPurchases(this);
                if (result == coroutinesuspended) {
                    return coroutinesuspended;
                }
                break;
            }
            case 1:
                AppUtils.throwOnFailure(result);
                break;
            // Any other label means the lambda was resumed after completing, which is rejected.
            default:
                String result2 = StringCipher.cipher.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(result2);
        }
        // The query's result, whether returned directly or delivered on resumption, must be a
        // PurchaseInfo, or the cast throws.
        PurchaseInfo purchases = (PurchaseInfo) result;
        Object descriptors = VipStatusManager.descriptors;
        BillingPayManagerProxy.ConfigHolder cache = BillingPayManagerProxy.configFactory;
        ListenerRegistry<Boolean> vipListeners = proxy.getCache();
        // The repository field is read and checked again here because this code also runs after a
        // resumption, when the local from case 0 no longer exists.
        BillingDataSource repository = proxy.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The same repository object serves as the verifier, so its class must implement
        // PurchaseChecker or this cast throws ClassCastException.
        PurchaseChecker verifier = (PurchaseChecker) repository;
        VipListener vipInfo = billingConfig.vipInfo;
        // Replaces any previous VipStatusManager on the proxy with one built from this query's
        // purchases.
        proxy.vipState = new VipStatusManager(vipListeners, purchases, verifier, vipInfo);
        return Unit.INSTANCE;
    }

    public InitProxyState(BillingPayManagerProxy proxy, BillingPayManagerProxy.ConfigHolder.BillingConfig billingConfig,
                          Continuation<? super InitProxyState> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = proxy;
        this.billingConfig = billingConfig;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitProxyState initproxystate = new InitProxyState(proxy, billingConfig, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) initproxystate;
    }
}
