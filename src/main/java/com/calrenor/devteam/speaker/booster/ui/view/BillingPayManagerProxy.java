/*
 * Wraps the app's billing collaborators (billing client, data source, purchase tracker and VIP
 * state) behind suspend operations that look up product details, launch a purchase, verify and
 * clear purchases, and refresh purchases in the background. Each suspend method runs as a
 * continuation state machine: a local ContinuationImpl subclass keeps the locals across suspension
 * points, and its label picks where execution resumes. The late-set fields billingService,
 * repository, purchaseTracker and scopeJob must be assigned before these methods read them; an
 * unset one throws an uninitialized-property exception. Entry points that check initialized log
 * errorMessage and return early while it is false. Product lookups try the data source before the
 * billing client, and a launch stores the caller's listener weakly in the tracker.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import androidx.annotation.MainThread;

import app.billing.BillingPayClient;
import app.billing.StringCipher;
import app.billing.verify.PurchaseVerifier;
import app.billing2.BillingDataSource;
import app.lifecycle.PurchaseUtils;
import app.lifecycle.WeakPurchaseListener;
import app.billing2.PurchaseRepository;
import app.billing2.BillingDataSource;
import app.billing.vip.ListenerRegistry;
import app.billing.pay.vip.VipInfo;
import app.billing.vip.VipStatusManager;

import com.android.billingclient.api.Purchase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/**
 * 购买管理器
 */
public final class BillingPayManagerProxy implements CoroutineScope {
    /**
     * Shared holder created once in the static initializer; it has no fields of its own and only
     * nests the BillingConfig type.
     */
    public static final ConfigHolder configFactory;
    /**
     * Backs getCache. LazyThreadSafetyMode.NONE means the first getValue takes no lock, so the
     * first getCache call should not race across threads or two registries could be built.
     */
    public final Lazy cacheLazy = AppUtils.lazy(LazyThreadSafetyMode.NONE, ResultCacheFactory.INSTANCE);
    /**
     * Coroutine scope whose context getCoroutineContext returns, which lets this object serve as
     * the receiver scope for the launch in reRefreshPurchase.
     */
    public final CoroutineScope scope = AppUtils.createScope();
    /**
     * Decoded once at class load; findAugmentSkuDetails, launchBillingFlow and reRefreshPurchase
     * log it when initialized is false.
     */
    public static final String errorMessage;
    /**
     * Late-set data source; each read in this class throws an uninitialized-property exception
     * while it is null. debugConsumeNonPurchase also casts it to PurchaseRepository, so that
     * method needs an instance of that type.
     */
    public BillingDataSource repository;
    /**
     * Late-set billing client used for product queries, launching the flow, verifying purchases
     * and the background purchase query; reads throw while it is unset.
     */
    public BillingPayClient billingService;
    /**
     * Late-set tracker. Its promoIds decide which products get VIP details, and it keeps the
     * listener of the last successful launch.
     */
    public WeakPurchaseListener purchaseTracker;
    /**
     * May stay null. Unlike the other collaborators it is read with plain null checks, so a
     * missing value only skips the VIP refresh or leaves the account token null.
     */
    public VipStatusManager vipState;
    public Logger logger;
    public PayListener listener;
    public CoroutineExceptionHandler proxy;
    /**
     * Parent job added to the context of the reRefreshPurchase coroutine, so cancelling it cancels
     * that refresh; getScopeJob throws while it is unset.
     */
    public Job scopeJob;
    /**
     * Gate for the public entry points; while it is false they log errorMessage and do nothing
     * else.
     */
    public boolean initialized;

    static {
        ByteTransform decoder = StringCipher.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        errorMessage = decoder.decode(new byte[]{}, new byte[]{});
        configFactory = new ConfigHolder();
    }

    /**
     * Leaves the collaborator fields null and initialized false, so they must be assigned before
     * the suspend methods run.
     */
    public BillingPayManagerProxy() {
    }

    /**
     * Returns the single ListenerRegistry held by cacheLazy; the first call builds it through
     * ResultCacheFactory, and later calls get the same object.
     */
    public final ListenerRegistry<Boolean> getCache() {
        return (ListenerRegistry) cacheLazy.getValue();
    }

    /**
     * Asks the billing client for the details of one product: productId is wrapped in a
     * one-element list and planId is passed through. The answer is the first list element, or null
     * when the client returns null or an empty list; for example, a query for "p1" that yields []
     * gives null. While the client query is suspended this method is suspended too, and it resumes
     * at label 1.
     */
    public final Object findProductDetailsById(String productId, String planId, Continuation<? super ProductDetails> completion) {
        // Keeps the resumed value in result and the resume point in label. invokeSuspend sets the
        // sign bit of label before re-entering, which tells the method below to reuse this object
        // rather than wrap it in a new one.
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = 314, m = "findProductDetailsById")
        final class FindProductDetailsContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            FindProductDetailsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // The arguments are null on re-entry because the resumed path reads only
                // continuation.result, never the parameters.
                return BillingPayManagerProxy.this.findProductDetailsById(null, null, this);
            }
        }

        FindProductDetailsContinuation continuation;
        label27:
        {
            // The object is reused only when completion is this method's own continuation with the
            // resume bit set. A first call, or a call that got such an object without the bit,
            // gets a fresh continuation wrapping completion.
            if ((Object) completion instanceof FindProductDetailsContinuation) {
                continuation = (FindProductDetailsContinuation) (Object) completion;
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    // Clearing the bit restores the plain label (0 or 1) that the switch expects.
                    continuation.label -= Integer.MIN_VALUE;
                    break label27;
                }
            }

            continuation = new FindProductDetailsContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 the resume after queryProductDetails; any other
        // value is a broken state and throws.
        switch (continuation.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                BillingPayClient client = this.billingService;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                ArrayList productIdList = CollectionsKt.arrayListOf(new String[]{productId});
                // The label is set before the call so that, if the query suspends, invokeSuspend
                // brings control back into case 1.
                continuation.label = 1;
                result = client.queryProductDetails(productIdList, planId, continuation);
                // COROUTINE_SUSPENDED is passed straight up to the caller; the real list arrives
                // later through invokeSuspend.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
        }

        // Here result holds the list from either the direct return or the resumed value; both
        // paths share this step.
        List list = (List) result;
        return list != null ? (ProductDetails) CollectionsKt.getOrNull(list, 0) : null;
    }

    /**
     * Works in up to three stages. First each id is looked up in the data source with
     * fetchProduct, and non-null hits are collected; if any were found, that list is returned and
     * the later stages are skipped. Otherwise the billing client is queried with the full id list
     * and planId, and the details are passed to fetchProducts, whose list is the final answer.
     * Each result whose productId is in the tracker's promoIds then gets fetchDetails, and a
     * non-null VipInfo leads to setConfig(payment, false). Example: with only "b" cached, ids
     * ["a","b"] return [b] and the client is never queried.
     */
    public final Object findAugmentSkuDetailsByAll(List<String> productIds, String planId, Continuation<? super List<PaymentResult>> completion) {
        // Resume points: 1 after fetchProduct, 2 after queryProductDetails, 3 after fetchProducts,
        // 4 after fetchDetails and 5 after setConfig.
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {349, 362, 373, 380,
                382}, m = "findAugmentSkuDetailsByAll")
        final class FindAugmentSkuDetailsContinuation extends ContinuationImpl {
            // Saved locals whose meaning changes with the label. For label 1 they hold this
            // object, the id list, planId, the collected results and the id iterator. For labels 4
            // and 5, idList holds the fetchProducts list, accountKey its iterator and results the
            // payment waiting for setConfig.
            public Object proxy;
            public Object idList;
            public Object accountKey;
            public Object results;
            public Object iterator;
            public Object result;
            public int label;

            FindAugmentSkuDetailsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return findAugmentSkuDetailsByAll(null, null, this);
            }
        }

        FindAugmentSkuDetailsContinuation continuation;
        label46:
        {
            if ((Object) completion instanceof FindAugmentSkuDetailsContinuation) {
                continuation = (FindAugmentSkuDetailsContinuation) (Object) completion;
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break label46;
                }
            }

            continuation = new FindAugmentSkuDetailsContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BillingPayManagerProxy owner;
        Iterable details;
        Iterator detailIterator;
        // label126 exits to the handling of the client's detail list, label114 to the handling of
        // the fetchProducts list, and label92 to the promo matching loop over that list.
        label92:
        {
            label114:
            {
                label126:
                {
                    List idList;
                    String key;
                    Collection found;
                    Iterator idIterator;
                    switch (continuation.label) {
                        case 0:
                            AppUtils.throwOnFailure(result);
                            // A fresh call starts with an empty collection; a resumed call gets
                            // back the one saved in the continuation.
                            found = new ArrayList<>();
                            idIterator = productIds.iterator();
                            owner = this;
                            idList = productIds;
                            key = planId;
                            break;
                        // After a suspended fetchProduct, the restored state adds the resumed
                        // product and falls into the loop, which continues with the next id.
                        case 1:
                            idIterator = (Iterator) continuation.iterator;
                            found = (Collection) continuation.results;
                            key = (String) continuation.accountKey;
                            idList = (List) continuation.idList;
                            owner = (BillingPayManagerProxy) continuation.proxy;
                            AppUtils.throwOnFailure(result);
                            PaymentResult fetched = (PaymentResult) result;
                            if (fetched != null) {
                                found.add(fetched);
                            }
                            break;
                        // Resumed client query; control goes to the null check on the returned
                        // detail list.
                        case 2:
                            owner = (BillingPayManagerProxy) continuation.proxy;
                            AppUtils.throwOnFailure(result);
                            break label126;
                        // Resumed fetchProducts; control goes to its null check and then the promo
                        // loop.
                        case 3:
                            owner = (BillingPayManagerProxy) continuation.proxy;
                            AppUtils.throwOnFailure(result);
                            break label114;
                        // Resumed fetchDetails. It gets the same handling as the inline path in
                        // the loop, then break label92 continues with the restored iterator.
                        case 4: {
                            PaymentResult pending = (PaymentResult) continuation.results;
                            detailIterator = (Iterator) continuation.accountKey;
                            details = (Iterable) continuation.idList;
                            owner = (BillingPayManagerProxy) continuation.proxy;
                            AppUtils.throwOnFailure(result);
                            if ((VipInfo) result != null) {
                                BillingDataSource repository = owner.repository;
                                if (repository == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }

                                continuation.proxy = owner;
                                continuation.idList = details;
                                continuation.accountKey = detailIterator;
                                // The pending payment is no longer needed once setConfig is under
                                // way, so the reference is dropped.
                                continuation.results = null;
                                continuation.label = 5;
                                if (repository.setConfig(pending, false, continuation) == suspended) {
                                    return suspended;
                                }
                            }
                            break label92;
                        }
                        case 5:
                            detailIterator = (Iterator) continuation.accountKey;
                            details = (Iterable) continuation.idList;
                            owner = (BillingPayManagerProxy) continuation.proxy;
                            AppUtils.throwOnFailure(result);
                            break label92;
                        default:
                            throw new IllegalStateException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Ids are fetched one at a time. A suspension mid-list resumes at case 1 with
                    // the iterator already past the current id.
                    while (idIterator.hasNext()) {
                        String productId = (String) idIterator.next();
                        BillingDataSource repository = owner.repository;
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }

                        // Every local needed later is saved before the call, because a suspension
                        // returns from this frame and case 1 rebuilds the state from these fields.
                        continuation.proxy = owner;
                        continuation.idList = idList;
                        continuation.accountKey = key;
                        continuation.results = found;
                        continuation.iterator = idIterator;
                        continuation.label = 1;
                        Object fetchedProduct = repository.fetchProduct(productId, continuation);
                        if (fetchedProduct == suspended) {
                            return suspended;
                        }

                        PaymentResult payment = (PaymentResult) fetchedProduct;
                        if (payment != null) {
                            found.add(payment);
                        }
                    }

                    List foundList = (List) found;
                    // One cached hit is enough to skip the client query, so in that case ids
                    // missing from the data source are left out of the answer.
                    if (!foundList.isEmpty()) {
                        return foundList;
                    }

                    Logger logger = PurchaseUtils.getLogger();
                    ByteTransform decoder = StringCipher.decoder;
                    logger.log(decoder.decode(new byte[]{}, new byte[]{}));
                    BillingPayClient client = owner.billingService;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }

                    continuation.proxy = owner;
                    // The first-stage locals are cleared because stages two and three need only
                    // the owner; idList and planId go straight into the call below.
                    continuation.idList = null;
                    continuation.accountKey = null;
                    continuation.results = null;
                    continuation.iterator = null;
                    continuation.label = 2;
                    // Reached only when no id was found in the data source, so the client is asked
                    // for the whole list in one query.
                    result = client.queryProductDetails(idList, key, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }

                List detailList = (List) result;
                // A null list from the client ends the lookup with null after logging.
                if (detailList == null) {
                    Logger logger = PurchaseUtils.getLogger();
                    logger.log(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                }

                BillingDataSource repository = owner.repository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                continuation.proxy = owner;
                continuation.label = 3;
                // Label 3 resumes below with the list that fetchProducts returns.
                result = repository.fetchProducts(detailList, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }

            details = (List) result;
            // A null from fetchProducts gives null, not an empty list.
            if (details == null) {
                return null;
            }

            detailIterator = details.iterator();
        }

        // Walks the fetchProducts list and returns it unchanged once the iterator runs out,
        // whatever setConfig did.
        while (true) {
            if (!detailIterator.hasNext()) {
                return (List) details;
            }

            PaymentResult payment = (PaymentResult) detailIterator.next();
            // Payments without a productId are skipped without any lookup.
            String promoId = payment.productId;
            if (promoId != null) {
                WeakPurchaseListener tracker = owner.purchaseTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                boolean matches;
                label129:
                {
                    List trackedIds = tracker.promoIds;
                    // A List is always a Collection, so this reduces to a non-empty check; an
                    // empty promoIds list means no match.
                    if (!(trackedIds instanceof Collection) || !trackedIds.isEmpty()) {
                        Iterator trackedIterator = trackedIds.iterator();

                        while (trackedIterator.hasNext()) {
                            // The equality check is null-safe, so a null entry in promoIds is
                            // simply a non-match.
                            if (Intrinsics.areEqual(trackedIterator.next(), promoId)) {
                                matches = true;
                                break label129;
                            }
                        }
                    }

                    matches = false;
                }

                if (matches) {
                    BillingDataSource repository = owner.repository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }

                    continuation.proxy = owner;
                    continuation.idList = details;
                    continuation.accountKey = detailIterator;
                    // The payment is saved so that a resume at case 4 can still pass it to
                    // setConfig.
                    continuation.results = payment;
                    continuation.label = 4;
                    Object queried = repository.fetchDetails(promoId, continuation);
                    if (queried == suspended) {
                        return suspended;
                    }

                    // Only a non-null VipInfo leads to setConfig with false as the second
                    // argument; its content is not read here.
                    if ((VipInfo) queried != null) {
                        BillingDataSource configRepository = owner.repository;
                        if (configRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }

                        continuation.proxy = owner;
                        continuation.idList = details;
                        continuation.accountKey = detailIterator;
                        continuation.results = null;
                        continuation.label = 5;
                        if (configRepository.setConfig(payment, false, continuation) == suspended) {
                            // A suspended setConfig leaves the loop and returns
                            // COROUTINE_SUSPENDED below; case 5 later re-enters the loop with the
                            // saved iterator.
                            break;
                        }
                    }
                }
            }
        }

        return suspended;
    }

    /**
     * Calls verifyPurchase on the billing client for each purchase the data source lists, one
     * after another. It then calls clearHistory with the tracker's promoIds and finally asks the
     * VIP listener, if there is one, to refresh. The values returned by verifyPurchase and
     * clearHistory are ignored; only their suspension matters. Resume points are 1 after a verify
     * and 2 after clearHistory.
     */
    public final Object debugConsumeNonPurchase(Continuation<? super Unit> completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {513, 515}, m = "debugConsumeNonPurchase")
        final class DebugConsumeContinuation extends ContinuationImpl {
            public Object proxy;
            public Object iterator;
            public Object result;
            public int label;

            DebugConsumeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return BillingPayManagerProxy.this.debugConsumeNonPurchase(this);
            }
        }

        DebugConsumeContinuation continuation;
        label56:
        {
            if ((Object) completion instanceof DebugConsumeContinuation) {
                continuation = (DebugConsumeContinuation) (Object) completion;
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break label56;
                }
            }

            continuation = new DebugConsumeContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BillingPayManagerProxy owner;
        label70:
        {
            Iterator purchases;
            switch (continuation.label) {
                case 0:
                    AppUtils.throwOnFailure(result);
                    BillingDataSource repository = this.repository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }

                    // The cast throws ClassCastException when the data source is not a
                    // PurchaseRepository. The iterator is saved so the remaining purchases survive
                    // a suspension.
                    purchases = ((PurchaseRepository) repository).getPurchases().iterator();
                    owner = this;
                    break;
                // Resumed verify; the loop continues with the next purchase from the restored
                // iterator.
                case 1:
                    purchases = (Iterator) continuation.iterator;
                    owner = (BillingPayManagerProxy) continuation.proxy;
                    AppUtils.throwOnFailure(result);
                    break;
                case 2:
                    owner = (BillingPayManagerProxy) continuation.proxy;
                    AppUtils.throwOnFailure(result);
                    break label70;
                default:
                    throw new IllegalStateException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
            }

            while (purchases.hasNext()) {
                Purchase purchase = (Purchase) purchases.next();
                BillingPayClient client = owner.billingService;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                continuation.proxy = owner;
                continuation.iterator = purchases;
                continuation.label = 1;
                if (client.verifyPurchase(purchase, continuation) == suspended) {
                    return suspended;
                }
            }

            // Reached only after the last purchase is verified, so clearHistory never overlaps a
            // verify.
            BillingDataSource repository = owner.repository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            WeakPurchaseListener tracker = owner.purchaseTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            List<String> promoIds = tracker.promoIds;
            continuation.proxy = owner;
            continuation.iterator = null;
            continuation.label = 2;
            if (repository.clearHistory(promoIds, continuation) == suspended) {
                return suspended;
            }
        }

        // Either vipState or its vipListener may be null; then no refresh happens, but the method
        // still completes.
        VipStatusManager vipState = owner.vipState;
        if (vipState != null) {
            VipListener delegate = vipState.vipListener;
            if (delegate != null) {
                delegate.vipStatusRefresh();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns null, not an empty list, while initialized is false. Otherwise it passes productIds
     * to findAugmentSkuDetailsByAll with a fixed decoded plan value instead of one from the
     * caller.
     */
    public final Object findAugmentSkuDetails(List<String> productIds, Continuation<? super List<PaymentResult>> completion) {
        if (!this.initialized) {
            PurchaseUtils.getLogger().log(errorMessage);
            return null;
        } else {
            String key = StringCipher.decoder.decode(new byte[]{}, new byte[]{});
            return this.findAugmentSkuDetailsByAll(productIds, key, completion);
        }
    }

    /**
     * Throws an uninitialized-property exception instead of returning null while scopeJob is
     * unset.
     */
    public final Job getScopeJob() {
        Job job = this.scopeJob;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }

        return job;
    }

    /**
     * Looks up the product and starts the purchase flow; while initialized is false, or when
     * productId or planId is empty, it only logs. Equal ids take the single path (labels 1 and 2),
     * which launches with the details alone. Unequal ids take the plan path (labels 3 and 4),
     * which also passes planId and the current VIP purchase token. Missing details make the
     * tracker report an error with a null result. Example: ("p","p") takes the single path,
     * ("p","q") the plan path, and ("p","") stops at the empty check.
     */
    public final Object launchBillingFlow(Activity activity, String productId, String planId, PurchaseListener listener, Continuation<? super Unit> completion) {
        // Mutable copies of the arguments. Resumed cases overwrite them from the continuation,
        // because the parameters are null on re-entry.
        Activity currentActivity = activity;
        String currentProductId = productId;
        PurchaseListener currentListener = listener;

        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {271, 276, 290, 295}, m = "launchBillingFlow")
        final class LaunchBillingFlowContinuation extends ContinuationImpl {
            public Object proxy;
            // Slot meaning depends on the label. Label 1 keeps activity, productId and listener in
            // arg1 to arg3; label 3 keeps activity, productId, planId and listener in arg1 to
            // arg4; labels 2 and 4 keep productId and listener in arg1 and arg2.
            public Object arg1;
            public Object arg2;
            public Object arg3;
            public Object arg4;
            public Object result;
            public int label;

            LaunchBillingFlowContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return BillingPayManagerProxy.this.launchBillingFlow(null, null, null, null, this);
            }
        }

        LaunchBillingFlowContinuation continuation;
        label97:
        {
            if ((Object) completion instanceof LaunchBillingFlowContinuation) {
                continuation = (LaunchBillingFlowContinuation) (Object) completion;
                if ((continuation.label & Integer.MIN_VALUE) != 0) {
                    continuation.label -= Integer.MIN_VALUE;
                    break label97;
                }
            }

            continuation = new LaunchBillingFlowContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BillingPayManagerProxy owner;
        Unit launched;
        // label73 exits to the single-path launch result and label76 to the single-path finish,
        // with or without a launch; label102 and label93 are the same two steps on the plan path,
        // which ends at label83.
        label83:
        {
            label93:
            {
                String plan;
                label102:
                {
                    BillingPayManagerProxy singleOwner;
                    Unit singleLaunched;
                    label76:
                    {
                        label73:
                        {
                            switch (continuation.label) {
                                case 0:
                                    AppUtils.throwOnFailure(result);
                                    if (!this.initialized) {
                                        PurchaseUtils.getLogger().log(errorMessage);
                                        // Returns before any query, and no listener is told.
                                        return Unit.INSTANCE;
                                    }

                                    // Calls length, so a null id would throw NullPointerException;
                                    // an empty id logs an error and stops.
                                    if (productId.length() == 0 || planId.length() == 0) {
                                        Logger logger = PurchaseUtils.getLogger();
                                        logger.error(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                        return Unit.INSTANCE;
                                    }

                                    // Unequal ids take the plan path.
                                    if (!Intrinsics.areEqual(productId, planId)) {
                                        String key = StringCipher.decoder.decode(new byte[]{}, new byte[]{});
                                        continuation.proxy = this;
                                        continuation.arg1 = activity;
                                        continuation.arg2 = productId;
                                        plan = planId;
                                        continuation.arg3 = planId;
                                        continuation.arg4 = listener;
                                        continuation.label = 3;
                                        // The lookup passes a decoded constant as its plan
                                        // argument; planId itself is kept for the launch.
                                        result = findProductDetailsById(productId, key, continuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }

                                        owner = this;
                                        break label102;
                                    }

                                    // Equal ids: only activity, productId and listener are saved,
                                    // because the single path never needs planId.
                                    String key = StringCipher.decoder.decode(new byte[]{}, new byte[]{});
                                    continuation.proxy = this;
                                    continuation.arg1 = activity;
                                    continuation.arg2 = productId;
                                    continuation.arg3 = listener;
                                    continuation.label = 1;
                                    result = findProductDetailsById(productId, key, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }

                                    singleOwner = this;
                                    break;
                                case 1:
                                    // Resume after the single-path lookup.
                                    currentListener = (PurchaseListener) continuation.arg3;
                                    currentProductId = (String) continuation.arg2;
                                    currentActivity = (Activity) continuation.arg1;
                                    singleOwner = (BillingPayManagerProxy) continuation.proxy;
                                    AppUtils.throwOnFailure(result);
                                    break;
                                // Resume after the single-path launch; activity is not restored
                                // because nothing after the launch uses it.
                                case 2:
                                    currentListener = (PurchaseListener) continuation.arg2;
                                    currentProductId = (String) continuation.arg1;
                                    singleOwner = (BillingPayManagerProxy) continuation.proxy;
                                    AppUtils.throwOnFailure(result);
                                    break label73;
                                // Resume after the plan-path lookup, with all four values
                                // restored.
                                case 3:
                                    currentListener = (PurchaseListener) continuation.arg4;
                                    plan = (String) continuation.arg3;
                                    currentProductId = (String) continuation.arg2;
                                    currentActivity = (Activity) continuation.arg1;
                                    owner = (BillingPayManagerProxy) continuation.proxy;
                                    AppUtils.throwOnFailure(result);
                                    break label102;
                                // Resume after the plan-path launch.
                                case 4:
                                    currentListener = (PurchaseListener) continuation.arg2;
                                    currentProductId = (String) continuation.arg1;
                                    owner = (BillingPayManagerProxy) continuation.proxy;
                                    AppUtils.throwOnFailure(result);
                                    break label93;
                                default:
                                    throw new IllegalStateException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                            }

                            ProductDetails details = (ProductDetails) result;
                            if (details == null) {
                                // Null marks that the product could not be found, which leads to
                                // reportError with a null result below.
                                singleLaunched = null;
                                break label76;
                            }

                            BillingPayClient client = singleOwner.billingService;
                            if (client == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }

                            continuation.proxy = singleOwner;
                            continuation.arg1 = currentProductId;
                            continuation.arg2 = currentListener;
                            continuation.arg3 = null;
                            continuation.label = 2;
                            // Label 2 resumes below with the BillingResult.
                            result = client.launchBilling(currentActivity, details, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        }

                        BillingResult billingResult = (BillingResult) result;
                        // Field a equal to 0 stores the listener; any other value goes to
                        // reportError together with the productId.
                        if (billingResult.a == 0) {
                            WeakPurchaseListener tracker = singleOwner.purchaseTracker;
                            if (tracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }

                            // The old listener is cleared first, so only the latest launch's
                            // listener is kept. It is held weakly, so the caller must keep its own
                            // strong reference or the object may be collected before a callback.
                            tracker.clearListener();
                            tracker.listenerRef = new WeakReference<>(currentListener);
                        } else {
                            WeakPurchaseListener tracker = singleOwner.purchaseTracker;
                            if (tracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }

                            tracker.reportError(currentProductId, billingResult);
                        }

                        singleLaunched = Unit.INSTANCE;
                    }

                    // Only the missing-details case arrives here with null; a launched flow was
                    // already handled above.
                    if (singleLaunched == null) {
                        WeakPurchaseListener tracker = singleOwner.purchaseTracker;
                        if (tracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }

                        tracker.reportError(currentProductId, null);
                    }

                    return Unit.INSTANCE;
                }

                ProductDetails details = (ProductDetails) result;
                // Same missing-details handling as the single path.
                if (details == null) {
                    launched = null;
                    break label83;
                }

                VipStatusManager vipState = owner.vipState;
                PurchaseInfo purchaseInfo;
                String accountId;
                // The token of the current VIP purchase goes along with the launch; it is null
                // when there is no VIP state or no purchase.
                if (vipState != null && (purchaseInfo = vipState.purchase) != null) {
                    accountId = purchaseInfo.purchaseToken;
                } else {
                    accountId = null;
                }

                BillingPayClient client = owner.billingService;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                continuation.proxy = owner;
                continuation.arg1 = currentProductId;
                continuation.arg2 = currentListener;
                continuation.arg3 = null;
                continuation.arg4 = null;
                continuation.label = 4;
                // Label 4 resumes below with the BillingResult.
                result = client.launchBilling(currentActivity, details, plan, accountId, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }

            BillingResult billingResult = (BillingResult) result;
            // Same success and error handling as the single path.
            if (billingResult.a == 0) {
                WeakPurchaseListener tracker = owner.purchaseTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                tracker.clearListener();
                tracker.listenerRef = new WeakReference<>(currentListener);
            } else {
                WeakPurchaseListener tracker = owner.purchaseTracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                tracker.reportError(currentProductId, billingResult);
            }

            launched = Unit.INSTANCE;
        }

        if (launched == null) {
            WeakPurchaseListener tracker = owner.purchaseTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            tracker.reportError(currentProductId, null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns at once; the refresh runs in a coroutine launched on this scope with Dispatchers.b
     * plus the scope job. getScopeJob is read before the launch, so an unset scopeJob throws here
     * on the caller's thread. When initialized is false, only errorMessage is logged and the
     * callback is never called.
     */
    @MainThread
    public final void reRefreshPurchase(RefreshCallback callback) {
        if (!this.initialized) {
            PurchaseUtils.getLogger().log(errorMessage);
        } else {
            // Body of the refresh coroutine. Label 0 starts queryPurchasesAsync, label 1 resumes
            // after it and moves on to the callback, and label 2 resumes after the callback has
            // run on the main dispatcher.
            @DebugMetadata(
                    c = "com.billing.pay.BillingPayManagerProxy$reRefreshPurchase$1$1",
                    f = "BillingPayManagerProxy.kt",
                    l = {477, 479},
                    m = "invokeSuspend"
            )
            final class ReRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
                public int label;

                ReRefreshContinuation(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // The value argument is ignored; each create builds a fresh state machine that
                    // starts at label 0.
                    return (Continuation<Unit>) (Continuation) new ReRefreshContinuation((Continuation) completion);
                }

                @Override
                public Object invoke(Object scope, Object completion) {
                    // Starts the body by creating a fresh instance and running it with Unit as the
                    // first result.
                    return ((ReRefreshContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    switch (this.label) {
                        case 0:
                            AppUtils.throwOnFailure(result);
                            BillingPayClient client = BillingPayManagerProxy.this.billingService;
                            if (client == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            }

                            this.label = 1;
                            // The purchases are not read here; the query only has to finish before
                            // the callback runs.
                            if (client.queryPurchasesAsync(this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            AppUtils.throwOnFailure(result);
                            break;
                        case 2:
                            AppUtils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        default:
                            throw new IllegalStateException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // A null callback ends the coroutine right after the query.
                    RefreshCallback target = callback;
                    if (target != null) {
                        // Notify the callback on the main dispatcher
                        MainCoroutineDispatcher mainDispatcher = DispatchersMain.dispatcher;
                        ReRefreshNotifier notifier = new ReRefreshNotifier(target, null);
                        this.label = 2;
                        // withContext suspends this coroutine until ReRefreshNotifier has run;
                        // label 2 then returns Unit.
                        if (AppUtils.withContext(mainDispatcher, notifier, this) == suspended) {
                            return suspended;
                        }
                    }

                    return Unit.INSTANCE;
                }
            }

            AppUtils.launch(this, Dispatchers.b.plus(getScopeJob()), null, new ReRefreshContinuation(null), 2, null);
        }
    }

    /**
     * Holder uses this to build the shared instance; the marker is ignored, and the fields start
     * as in the no-argument constructor.
     */
    public BillingPayManagerProxy(DefaultConstructorMarker marker) {
    }

    /**
     * Delegates to scope, so coroutines launched on this object use that scope's context.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /**
     * Only a namespace for BillingConfig; the instance in configFactory has no fields.
     */
    public static final class ConfigHolder {
        /**
         * Setup bundle of lists, listeners and flags. The constructor does not set repository, so
         * it must be assigned before getRepository is called.
         */
        public static class BillingConfig {
            public BillingDataSource repository;
            public List<String> productIds;
            public List<String> subscriptionIds;
            public List<String> promoIds;
            public String accountId;
            public PurchaseVerifier listener;
            public PurchaseVerifier purchaseProcessor;
            public ConsumableListener callback;
            public Logger logger;
            public InitConfig reporter;
            public ValueListener<Boolean> resultHolder;
            public VipListener vipInfo;
            public boolean enabled;

            /**
             * productIds, subscriptionIds, promoIds, key, logger and reporter are checked and
             * throw when null; the other arguments may be null.
             */
            public BillingConfig(List<String> productIds, List<String> subscriptionIds, List<String> promoIds, String accountId,
                    PurchaseVerifier listener, ConsumableListener callback, String key, Logger logger,
                    InitConfig reporter, ValueListener<Boolean> resultHolder, VipListener vipInfo, boolean enabled) {
                Intrinsics.checkNotNullParameter(productIds, StringCipher.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(subscriptionIds, StringCipher.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(promoIds, StringCipher.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(logger, StringCipher.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(reporter, StringCipher.decode(new byte[]{}, new byte[]{}));
                this.productIds = productIds;
                this.subscriptionIds = subscriptionIds;
                this.promoIds = promoIds;
                this.accountId = accountId;
                this.listener = null;
                this.callback = callback;
                this.logger = logger;
                this.reporter = reporter;
                this.resultHolder = resultHolder;
                this.vipInfo = vipInfo;
                this.enabled = enabled;
            }

            /**
             * Throws an uninitialized-property exception while repository is still null.
             */
            public final BillingDataSource getRepository() {
                BillingDataSource repository = this.repository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }

                return repository;
            }
        }
    }

    /**
     * The JVM runs this class's static initializer once, on first use of Holder, so instance is
     * built lazily and shared by later callers.
     */
    public static final class Holder {
        public static final Holder INSTANCE = null;
        public static final BillingPayManagerProxy instance = new BillingPayManagerProxy(null);
    }
}
