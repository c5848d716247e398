/*
 * Wraps a Play Billing client so coroutines can connect with backoff, query product details,
 * launch purchase flows and scan owned in-app and subscription purchases. startConnection and
 * queryPurchasesAsync share one Mutex, so only one of them runs its connection body at a time, and
 * both launchBilling overloads call connectIfNeeded before running the flow on the immediate main
 * dispatcher. The two purchase scans split query results using the d() check. They send some
 * purchases straight to clientSendPurchase, pass the rest through filterPurchases, and then call
 * acknowledgePurchase or verifyPurchase on what comes back. Each record is published through the
 * purchases StateFlow, and clientSendPurchase waits on resultSignal before resetting it to null,
 * so a collector must send on resultSignal after every non-null record.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexKt;
import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.Purchase;
import app.billing.verify.PurchaseRecord;
import app.billing.verify.PurchaseSource;
import app.billing.verify.PurchaseVerifier;
import app.lifecycle.PurchaseUtils;
import app.lifecycle.WeakPurchaseListener;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClient;
import com.calrenor.devteam.speaker.booster.ui.view.BillingClientImpl;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPurchasesListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Deferred;
import com.calrenor.devteam.speaker.booster.ui.view.Dispatchers;
import com.calrenor.devteam.speaker.booster.ui.view.DispatchersMain;
import com.calrenor.devteam.speaker.booster.ui.view.FloatMathKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.LocalPurchaseVerifier;
import com.calrenor.devteam.speaker.booster.ui.view.Logger;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import com.calrenor.devteam.speaker.booster.ui.view.PendingPurchasesParams;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetails;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetailsDeferredListener;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetailsQueryParams;
import com.calrenor.devteam.speaker.booster.ui.view.ProductDetailsResult;
import com.calrenor.devteam.speaker.booster.ui.view.PurchasesQueryParams;
import com.calrenor.devteam.speaker.booster.ui.view.PurchasesResult;
import com.calrenor.devteam.speaker.booster.ui.view.PurchasesUpdatedListener;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.ktx.BillingKtx;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance owns one BillingClientImpl built in its constructor. The connect, query and launch
 * methods below all work through that client, and all purchase results leave through
 * purchaseEvents.
 */
public final class BillingPayClient {
    /**
     * Holds the subscriptionIds and promoIds sets. In queryInAppPurchases they decide whether a
     * purchase is acknowledged, passed to verifyPurchase or skipped; querySubscriptionPurchases
     * never reads this field.
     */
    public WeakPurchaseListener config;
    /**
     * This scope outlives single calls. dispatchResult launches PurchaseProcessTask in it, and
     * filterPurchases starts VerifyPurchasesTask in it, so that work is started from this scope
     * rather than from the suspended caller.
     */
    public CoroutineScope scope;
    /**
     * Holds the record currently being handed out, or null when none is pending. Only
     * clientSendPurchase writes it, and each record it writes is followed by a null once
     * resultSignal has delivered.
     */
    public final MutableStateFlow<PurchaseRecord> purchaseEvents;
    /**
     * Created unlocked. startConnection holds it across its whole retry loop and
     * queryPurchasesAsync across its connect task. Both release it on their normal return and
     * before rethrowing any failure that occurs after the lock is taken.
     */
    public final Mutex mutex;
    /**
     * clientSendPurchase suspends on receive from this channel after publishing each record.
     * Something must send Unit here once per published record, or the scan that published it stays
     * suspended.
     */
    public final Channel<Unit> resultSignal;
    /**
     * A read-only view of the very same object as purchaseEvents, so collectors see exactly the
     * sequence clientSendPurchase emits: a record, then null, then the next record.
     */
    public final StateFlow<PurchaseRecord> purchases;
    /**
     * Assigned last in the constructor. Its isReady() decides whether connectIfNeeded connects and
     * whether queryProductDetails queries at all.
     */
    public final BillingClient billingClient;
    /**
     * Holds the PurchaseVerifier passed to the constructor. In this class it is read only by
     * filterPurchases, which checks whether it is a LocalPurchaseVerifier to pick the dispatcher
     * for VerifyPurchasesTask.
     */
    public final PurchaseVerifier productIds;
    /**
     * Created from this instance and given to BillingClientImpl as its update listener. It is
     * built while billingClient is still unassigned.
     */
    public final PurchasesUpdatedListener listener;

    /**
     * All four arguments are null-checked before any field is set, so a null argument fails before
     * any state exists. The constructor builds the client but does not connect it; connecting
     * happens only through startConnection, connectIfNeeded or queryPurchasesAsync.
     */
    public BillingPayClient(Application application, WeakPurchaseListener weakPurchaseListener, CoroutineScope coroutineScope, PurchaseVerifier purchaseVerifier) {
        Intrinsics.checkNotNullParameter(application, StringCipher.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(weakPurchaseListener, StringCipher.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(coroutineScope, StringCipher.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(purchaseVerifier, StringCipher.decode(new byte[]{}, new byte[]{}));
        this.config = weakPurchaseListener;
        this.scope = coroutineScope;
        this.productIds = purchaseVerifier;
        // The false argument creates the mutex unlocked, so the first caller of startConnection or
        // queryPurchasesAsync takes it without suspending.
        this.mutex = MutexKt.Mutex(false);
        // Starting at null means collectors of purchases see null until the first scan publishes a
        // record.
        this.purchaseEvents = StateFlowKt.MutableStateFlow(null);
        this.resultSignal = AppUtils.channel(1, null, null, 6);
        this.purchases = this.purchaseEvents;
        // Built before BillingClientImpl because the client's constructor takes the listener as an
        // argument.
        this.listener = new BillingPurchasesListener(this);
        PendingPurchasesParams pendingPurchasesParams = new PendingPurchasesParams();
        BillingClientImpl billingClientImpl = new BillingClientImpl(pendingPurchasesParams, application, this.listener, null);
        Intrinsics.checkNotNullExpressionValue(billingClientImpl, StringCipher.decode(new byte[]{}, new byte[]{}));
        this.billingClient = billingClientImpl;
    }

    /**
     * A static entry that scans owned purchases for the product type set below and routes each one
     * through clientSendPurchase, filterPurchases, acknowledgePurchase or verifyPurchase. The
     * QueryInAppPurchaseState frame carries state across suspensions, and its label picks the
     * resume point. Label 1 follows the query, 2 a send during the scan, 3 the empty-scan send, 4
     * filtering, 5 an acknowledge, 6 a send after acknowledging, and 7 a verify.
     */
    public static final Object queryInAppPurchases(BillingPayClient client, Continuation continuation) {
        try {
            BillingPayClient self = client;
            QueryInAppPurchaseState frame;
            resolveFrame: {
                // A frame whose label has the high bit set is being resumed by its own
                // invokeSuspend. The bit is cleared and the frame reused; any other continuation
                // gets a fresh frame starting at label 0.
                if (continuation instanceof QueryInAppPurchaseState) {
                    frame = (QueryInAppPurchaseState) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new QueryInAppPurchaseState(client, continuation);
            }
            // On resume, result holds the value or failure delivered to the frame. throwOnFailure
            // rethrows a failure before any resumed step uses the value.
            Object result = frame.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase current = null;
            Iterator iterator;
            int step;
            iterateFiltered: {
                awaitFiltered: {
                    List unacknowledged;
                    afterFallback: {
                        Iterator purchaseIterator;
                        List acknowledged;
                        scanPurchases: {
                            // Each case restores the locals saved before its suspension and then
                            // breaks to the labelled block that follows that suspension point.
                            // This way a resumed call skips the work it already did.
                            switch (frame.label) {
                                case 0:
                                    {
                                        AppUtils.throwOnFailure(result);
                                        BillingClient billingClient = client.billingClient;
                                        PurchasesQueryParams.Builder builder = new PurchasesQueryParams.Builder();
                                        byte[] encoded = {};
                                        ByteTransform cipher = StringCipher.CIPHER;
                                        // productType is the only field set on the query builder,
                                        // and its text comes from StringCipher.
                                        builder.productType = cipher.decode(encoded, new byte[]{});
                                        PurchasesQueryParams params = new PurchasesQueryParams(builder);
                                        Intrinsics.checkNotNullExpressionValue(params,
                                                cipher.decode(new byte[]{},
                                                new byte[]{}));
                                        // The client is saved in owner because, after resuming at
                                        // label 1, self is read back from the frame and not from
                                        // the parameter.
                                        frame.owner = client;
                                        frame.label = 1;
                                        // If queryPurchases suspends, this method returns
                                        // COROUTINE_SUSPENDED and is later re-entered through the
                                        // frame at case 1, with the PurchasesResult in result.
                                        result = BillingKtx.queryPurchases(billingClient, params, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    break;
                                case 2:
                                    // Resuming inside the scan loop restores both lists and the
                                    // iterator, so scanning continues with the purchase after the
                                    // one just sent.
                                    purchaseIterator = (Iterator) frame.third;
                                    acknowledged = (List) frame.second;
                                    unacknowledged = (List) frame.first;
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    break scanPurchases;
                                case 3:
                                    unacknowledged = (List) frame.first;
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    break afterFallback;
                                case 4:
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    break awaitFiltered;
                                case 5:
                                    // current is restored because the branches for step 1 and step
                                    // 2 log current.a() and build the record from current.
                                    current = (Purchase) frame.second;
                                    iterator = (Iterator) frame.first;
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    // step tells the loop below which branch to run: 0 takes the
                                    // next filtered purchase, 1 handles an acknowledge result, and
                                    // 2 handles a verify result.
                                    step = 1;
                                    break iterateFiltered;
                                case 6:
                                    iterator = (Iterator) frame.first;
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    step = 0;
                                    break iterateFiltered;
                                case 7:
                                    current = (Purchase) frame.second;
                                    iterator = (Iterator) frame.first;
                                    self = (BillingPayClient) frame.owner;
                                    AppUtils.throwOnFailure(result);
                                    step = 2;
                                    break iterateFiltered;
                                default:
                                    {
                                        byte[] encoded = {};
                                        // Any other label is a state this method never sets, so
                                        // the frame is rejected.
                                        throw new IllegalStateException(StringCipher.CIPHER.decode(encoded,
                                                new byte[]{}));
                                    }
                            }
                            PurchasesResult purchasesResult = (PurchasesResult) result;
                            // A non-zero response code ends the scan after logging the code and
                            // debug message. Nothing is published, not even the IN_APP_EMPTY
                            // record, and nothing is filtered or acknowledged.
                            if (purchasesResult.billingResult.responseCode != 0) {
                                Logger logger = PurchaseUtils.getLogger();
                                byte[] encoded = {};
                                ByteTransform cipher = StringCipher.CIPHER;
                                logger.info(cipher.decode(encoded, new byte[]{}) + purchasesResult.billingResult.responseCode
                                        + cipher.decode(new byte[]{},
                                        new byte[]{}) + purchasesResult.billingResult.debugMessage);
                                Object done = Unit.INSTANCE;
                                return done;
                            }
                            // unacknowledged collects purchases that fail d(). acknowledged
                            // collects the purchases already sent during the scan, and afterwards
                            // only its size is read.
                            unacknowledged = new ArrayList<>();
                            acknowledged = new ArrayList<>();
                            purchaseIterator = purchasesResult.purchasesList.iterator();
                        }
                        while (purchaseIterator.hasNext()) {
                            Purchase purchase = (Purchase) purchaseIterator.next();
                            Logger logger = PurchaseUtils.getLogger();
                            byte[] encoded = {};
                            ByteTransform cipher = StringCipher.CIPHER;
                            logger.debug(cipher.decode(encoded, new byte[]{}) + purchase);
                            ArrayList list = purchase.e();
                            Intrinsics.checkNotNullExpressionValue(list,
                                    cipher.decode(new byte[]{}, new byte[]{}));
                            // getOrNull returns null for an empty list instead of throwing, and a
                            // purchase with a null first entry is skipped entirely.
                            String productId = (String) CollectionsKt.getOrNull(list, 0);
                            // Only purchases whose b() returns 1 are considered. For example, a
                            // purchase whose b() returns 2 is neither sent nor filtered.
                            if (productId != null && purchase.b() == 1) {
                                // A purchase that passes d() is sent only if its productId is in
                                // subscriptionIds; a d() purchase with any other id is dropped
                                // without a record.
                                if (purchase.d()) {
                                    if (self.config.subscriptionIds.contains(productId)) {
                                        acknowledged.add(purchase);
                                        PurchaseRecord record = new PurchaseRecord(PurchaseSource.IN_APP, purchase, productId);
                                        // The lists and iterator are stored before sending so the
                                        // loop can pick up from case 2 with the remaining
                                        // purchases.
                                        frame.owner = self;
                                        frame.first = unacknowledged;
                                        frame.second = acknowledged;
                                        frame.third = purchaseIterator;
                                        frame.label = 2;
                                        // clientSendPurchase returns only after its record is
                                        // handled and purchases is back at null, so records leave
                                        // strictly one at a time in list order.
                                        if (self.clientSendPurchase(record, frame) == suspended) {
                                            return suspended;
                                        }
                                    }
                                } else {
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
                        // When no purchase was sent during the scan, one IN_APP_EMPTY record with
                        // an empty signature and an empty productId is sent instead. This
                        // guarantees that every successful query publishes at least one record
                        // before filtering starts.
                        if (acknowledged.size() == 0) {
                            PurchaseSource source = PurchaseSource.IN_APP_EMPTY;
                            byte[] encoded = {-120, -48};
                            PurchaseRecord record = new PurchaseRecord(source,
                                    new Purchase(StringCipher.CIPHER.decode(encoded, new byte[]{}), ""), "");
                            frame.owner = self;
                            frame.first = unacknowledged;
                            frame.second = null;
                            frame.third = null;
                            frame.label = 3;
                            if (self.clientSendPurchase(record, frame) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // The frame slots are cleared before filtering so the suspended frame no
                    // longer holds the lists and iterator. The resume at label 4 needs only the
                    // returned list.
                    frame.owner = self;
                    frame.first = null;
                    frame.second = null;
                    frame.third = null;
                    frame.label = 4;
                    // The list returned here drives the loop below. If it is empty, the method
                    // returns Unit without acknowledging or verifying anything.
                    result = self.filterPurchases(unacknowledged, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                iterator = ((List) result).iterator();
                step = 0;
            }
            // This loop is driven by step so that the code after each suspension, acknowledge or
            // verify, can be entered directly from a resumed frame.
            while (true) {
                switch (step) {
                    case 0:
                        {
                            if (iterator.hasNext()) {
                                current = (Purchase) iterator.next();
                                ArrayList list = current.e();
                                byte[] encoded = {};
                                Intrinsics.checkNotNullExpressionValue(list, StringCipher.CIPHER.decode(encoded, new byte[]{}));
                                String productId = (String) CollectionsKt.getOrNull(list, 0);
                                if (productId != null) {
                                    // subscriptionIds is tested before promoIds, so an id listed
                                    // in both sets is only acknowledged and never passed to
                                    // verifyPurchase.
                                    if (self.config.subscriptionIds.contains(productId)) {
                                        frame.owner = self;
                                        frame.first = iterator;
                                        frame.second = current;
                                        frame.label = 5;
                                        // acknowledgePurchase runs on Dispatchers.IO. Its Boolean
                                        // arrives either directly here or through a resume at
                                        // label 5.
                                        result = self.acknowledgePurchase(current, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    if (self.config.promoIds.contains(productId)) {
                                        frame.owner = self;
                                        frame.first = iterator;
                                        frame.second = current;
                                        frame.label = 7;
                                        result = self.verifyPurchase(current, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    // An id in neither set is skipped with no call, and the loop
                                    // moves to the next filtered purchase.
                                    step = 0;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            Object done = Unit.INSTANCE;
                            return done;
                        }
                    case 1:
                        {
                            // This is the Boolean from acknowledgePurchase. false is only logged;
                            // true publishes an IN_APP record for the purchase.
                            boolean success = (Boolean) result;
                            Logger logger = PurchaseUtils.getLogger();
                            String purchaseInfo = current.a();
                            byte[] encoded = {};
                            ByteTransform cipher = StringCipher.CIPHER;
                            logger.debug(purchaseInfo + cipher.decode(encoded, new byte[]{}) + success);
                            if (success) {
                                PurchaseSource source = PurchaseSource.IN_APP;
                                ArrayList list = current.e();
                                Intrinsics.checkNotNullExpressionValue(list,
                                        cipher.decode(new byte[]{}, new byte[]{}));
                                String productId = (String) CollectionsKt.getOrNull(list, 0);
                                // e() is read again at this point, and if its first entry is null,
                                // a fallback string from StringCipher becomes the productId of the
                                // record.
                                if (productId == null) {
                                    productId = cipher.decode(new byte[]{},
                                            new byte[]{});
                                }
                                PurchaseRecord record = new PurchaseRecord(source, current, productId);
                                frame.owner = self;
                                frame.first = iterator;
                                // second is cleared because the resume at case 6 needs only the
                                // iterator to continue.
                                frame.second = null;
                                frame.label = 6;
                                if (self.clientSendPurchase(record, frame) == suspended) {
                                    return suspended;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                    default:
                        {
                            // This is the Boolean from verifyPurchase, and it is only logged. A
                            // promoIds purchase never produces a published record in this method,
                            // whichever way it turns out.
                            boolean success = (Boolean) result;
                            Logger logger = PurchaseUtils.getLogger();
                            String purchaseInfo = current.a();
                            byte[] encoded = {};
                            logger.debug(purchaseInfo + StringCipher.CIPHER.decode(encoded, new byte[]{}) + success);
                            step = 0;
                            continue;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, passes through sneakyThrow unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same scan as queryInAppPurchases for the product type set below, using SUBSCRIPTION
     * sources and never reading config. Every purchase that passes the b() and d() checks is sent,
     * and every filtered purchase is acknowledged. Labels: 1 follows the query, 2 a send during
     * the scan, 3 the empty-scan send, 4 filtering, 5 an acknowledge, and 6 a send after
     * acknowledging.
     */
    public static final Object querySubscriptionPurchases(BillingPayClient client, Continuation continuation) {
        try {
            BillingPayClient self = client;
            QuerySubPurchaseState frame;
            resolveFrame: {
                // A frame with the high label bit set is a resume of this method. It is reused
                // with the bit cleared; otherwise a new frame wraps the caller's continuation.
                if (continuation instanceof QuerySubPurchaseState) {
                    frame = (QuerySubPurchaseState) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new QuerySubPurchaseState(client, continuation);
            }
            Object result = frame.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Purchase current;
            Iterator iterator;
            // A resumed frame breaks out of these labelled blocks to skip finished work. Leaving
            // acknowledgeNext lands in the result loop, iterateFiltered at the hasNext check,
            // awaitFiltered at iterator creation, afterFallback at filtering, and scanPurchases at
            // the scan loop.
            acknowledgeNext: {
                iterateFiltered: {
                    awaitFiltered: {
                        List unacknowledged;
                        afterFallback: {
                            Iterator purchaseIterator;
                            List acknowledged;
                            scanPurchases: {
                                switch (frame.label) {
                                    case 0:
                                        {
                                            AppUtils.throwOnFailure(result);
                                            BillingClient billingClient = client.billingClient;
                                            PurchasesQueryParams.Builder builder = new PurchasesQueryParams.Builder();
                                            byte[] encoded = {};
                                            ByteTransform cipher = StringCipher.CIPHER;
                                            // As in the in-app scan, productType is the only
                                            // builder field set, and its text comes from
                                            // StringCipher.
                                            builder.productType = cipher.decode(encoded, new byte[]{});
                                            PurchasesQueryParams params = new PurchasesQueryParams(builder);
                                            Intrinsics.checkNotNullExpressionValue(params,
                                                    cipher.decode(new byte[]{},
                                                    new byte[]{}));
                                            frame.owner = client;
                                            frame.label = 1;
                                            result = BillingKtx.queryPurchases(billingClient, params, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break;
                                        }
                                    case 1:
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break;
                                    case 2:
                                        purchaseIterator = (Iterator) frame.third;
                                        acknowledged = (List) frame.second;
                                        unacknowledged = (List) frame.first;
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break scanPurchases;
                                    case 3:
                                        unacknowledged = (List) frame.first;
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break afterFallback;
                                    case 4:
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break awaitFiltered;
                                    case 5:
                                        current = (Purchase) frame.second;
                                        iterator = (Iterator) frame.first;
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break acknowledgeNext;
                                    case 6:
                                        iterator = (Iterator) frame.first;
                                        self = (BillingPayClient) frame.owner;
                                        AppUtils.throwOnFailure(result);
                                        break iterateFiltered;
                                    default:
                                        {
                                            byte[] encoded = {};
                                            String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                                            throw new IllegalStateException(message);
                                        }
                                }
                                PurchasesResult purchasesResult = (PurchasesResult) result;
                                // A non-zero response code is logged and returns Unit with no
                                // record published, so collectors see nothing from a failed query.
                                if (purchasesResult.billingResult.responseCode != 0) {
                                    Logger logger = PurchaseUtils.getLogger();
                                    byte[] encoded = {};
                                    ByteTransform cipher = StringCipher.CIPHER;
                                    logger.info(cipher.decode(encoded, new byte[]{}) + purchasesResult.billingResult.responseCode
                                            + cipher.decode(new byte[]{},
                                            new byte[]{}) + purchasesResult.billingResult.debugMessage);
                                    Object done = Unit.INSTANCE;
                                    return done;
                                }
                                unacknowledged = new ArrayList<>();
                                acknowledged = new ArrayList<>();
                                purchaseIterator = purchasesResult.purchasesList.iterator();
                            }
                            while (purchaseIterator.hasNext()) {
                                Purchase purchase = (Purchase) purchaseIterator.next();
                                Logger logger = PurchaseUtils.getLogger();
                                byte[] encoded = {};
                                ByteTransform cipher = StringCipher.CIPHER;
                                logger.debug(cipher.decode(encoded, new byte[]{}) + purchase);
                                ArrayList list = purchase.e();
                                Intrinsics.checkNotNullExpressionValue(list,
                                        cipher.decode(new byte[]{}, new byte[]{}));
                                String productId = (String) CollectionsKt.getOrNull(list, 0);
                                // Unlike the in-app scan, a purchase that passes d() is sent
                                // whatever its productId, because no id set is consulted here.
                                if (productId != null && purchase.b() == 1) {
                                    if (purchase.d()) {
                                        acknowledged.add(purchase);
                                        PurchaseSource source = PurchaseSource.SUBSCRIPTION;
                                        PurchaseRecord record = new PurchaseRecord(source, purchase, productId);
                                        frame.owner = self;
                                        frame.first = unacknowledged;
                                        frame.second = acknowledged;
                                        frame.third = purchaseIterator;
                                        frame.label = 2;
                                        if (self.clientSendPurchase(record, frame) == suspended) {
                                            return suspended;
                                        }
                                    } else {
                                        unacknowledged.add(purchase);
                                    }
                                }
                            }
                            // The same rule as the in-app scan applies: if the scan sent nothing,
                            // one SUBSCRIPTION_EMPTY record with an empty signature and an empty
                            // productId is published.
                            if (acknowledged.size() == 0) {
                                PurchaseSource source = PurchaseSource.SUBSCRIPTION_EMPTY;
                                byte[] encoded = {-44, 24};
                                String json = StringCipher.CIPHER.decode(encoded, new byte[]{});
                                Purchase purchase = new Purchase(json, "");
                                PurchaseRecord record = new PurchaseRecord(source, purchase, "");
                                frame.owner = self;
                                frame.first = unacknowledged;
                                frame.second = null;
                                frame.third = null;
                                frame.label = 3;
                                if (self.clientSendPurchase(record, frame) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        // The frame slots are cleared before filtering so the suspended frame
                        // stops referencing the scan lists.
                        frame.owner = self;
                        frame.first = null;
                        frame.second = null;
                        frame.third = null;
                        frame.label = 4;
                        result = self.filterPurchases(unacknowledged, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    iterator = ((List) result).iterator();
                }
                // An empty filtered list ends the method right away with no acknowledge call.
                if (!iterator.hasNext()) {
                    Object done = Unit.INSTANCE;
                    return done;
                }
                current = (Purchase) iterator.next();
                frame.owner = self;
                frame.first = iterator;
                frame.second = current;
                frame.label = 5;
                // acknowledgePurchase runs on Dispatchers.IO and resumes this method at label 5
                // with its Boolean.
                result = self.acknowledgePurchase(current, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Each pass handles one acknowledge result and then starts the next acknowledge.
            // Acknowledges therefore run one after another, each starting only after the previous
            // record has been handled.
            while (true) {
                boolean success = (Boolean) result;
                Logger logger = PurchaseUtils.getLogger();
                String purchaseInfo = current.a();
                byte[] encoded = {};
                ByteTransform cipher = StringCipher.CIPHER;
                logger.debug(purchaseInfo + cipher.decode(encoded, new byte[]{}) + success);
                // Only a successful acknowledge is published as a SUBSCRIPTION record; a false
                // result is logged and the loop moves on.
                if (success) {
                    PurchaseSource source = PurchaseSource.SUBSCRIPTION;
                    ArrayList list = current.e();
                    Intrinsics.checkNotNullExpressionValue(list,
                            cipher.decode(new byte[]{},
                            new byte[]{}));
                    String productId = (String) CollectionsKt.getOrNull(list, 0);
                    // e() is read again here, and a null first entry is replaced by a fallback
                    // string from StringCipher.
                    if (productId == null) {
                        productId = cipher.decode(new byte[]{},
                                new byte[]{});
                    }
                    PurchaseRecord record = new PurchaseRecord(source, current, productId);
                    frame.owner = self;
                    frame.first = iterator;
                    frame.second = null;
                    frame.label = 6;
                    if (self.clientSendPurchase(record, frame) == suspended) {
                        return suspended;
                    }
                }
                // The loop ends once the iterator is exhausted after the last result has been
                // handled, and the method returns Unit.
                if (!iterator.hasNext()) {
                    break;
                }
                current = (Purchase) iterator.next();
                frame.owner = self;
                frame.first = iterator;
                frame.second = current;
                frame.label = 5;
                result = self.acknowledgePurchase(current, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs ConsumePurchaseCoroutine for the purchase on Dispatchers.IO and returns its Boolean.
     * queryInAppPurchases calls it for promoIds purchases and only logs the outcome.
     */
    public final Object verifyPurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        return AppUtils.withContext(Dispatchers.IO, new ConsumePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * Holds mutex while RetryConnectTask runs on Dispatchers.IO, and logs once before and once
     * after the task. Label 1 resumes after the lock is acquired and label 2 after the task. Once
     * the lock is held, every path through here unlocks it, whether it returns or throws.
     */
    public final Object queryPurchasesAsync(Continuation<? super Unit> continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {565, 302}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends ContinuationImpl {
                public Object first;
                public Object second;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    // Setting the high bit marks the frame as resuming, so the re-entered method
                    // reuses it instead of wrapping it in a new frame.
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesContinuation frame;
            resolveFrame: {
                if ((Object) continuation instanceof QueryPurchasesContinuation) {
                    frame = (QueryPurchasesContinuation) (Object) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new QueryPurchasesContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Mutex lockedMutex;
            Throwable failure;
            queried: {
                BillingPayClient owner;
                // Label 0 is a fresh call, 1 a resume after the lock, and 2 a resume after the
                // task; any other value throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] encoded = {};
                            String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        lockedMutex = (Mutex) frame.first;
                        try {
                            // A failure delivered to the label-2 resume still unlocks the mutex
                            // before it propagates.
                            AppUtils.throwOnFailure(result);
                            break queried;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            lockedMutex.unlock(null);
                            throw failure;
                        }
                    }
                    lockedMutex = (Mutex) frame.second;
                    owner = (BillingPayClient) frame.first;
                    // A failure delivered to the label-1 resume is rethrown from outside the
                    // unlock handlers, so it does not unlock.
                    AppUtils.throwOnFailure(result);
                } else {
                    AppUtils.throwOnFailure(result);
                    lockedMutex = mutex;
                    frame.first = this;
                    frame.second = lockedMutex;
                    frame.label = 1;
                    if (lockedMutex.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    owner = this;
                }
                try {
                    Logger logger = PurchaseUtils.getLogger();
                    byte[] encoded = {};
                    byte[] key = {};
                    logger.info(StringCipher.CIPHER.decode(encoded, key));
                    CoroutineDispatcher dispatcher = Dispatchers.IO;
                    RetryConnectTask task = new RetryConnectTask(owner, null);
                    // From this point first holds the mutex itself, because that is all the
                    // label-2 resume reads back.
                    frame.first = lockedMutex;
                    frame.second = null;
                    frame.label = 2;
                    // If withContext suspends, the method returns, and the mutex stays locked
                    // until the frame resumes at label 2 and reaches an unlock.
                    if (AppUtils.withContext(dispatcher, task, frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    lockedMutex.unlock(null);
                    throw failure;
                }
            }
            // The closing log line also runs under the lock, and the unlock comes only after it.
            try {
                Logger logger = PurchaseUtils.getLogger();
                byte[] encoded = {};
                byte[] key = {};
                logger.info(StringCipher.CIPHER.decode(encoded, key));
            } catch (Throwable thrown) {
                failure = thrown;
                lockedMutex.unlock(null);
                throw failure;
            }
            lockedMutex.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs AcknowledgePurchaseCoroutine for the purchase on Dispatchers.IO and returns its
     * Boolean. Both scans publish a record only when this Boolean is true.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation<? super Boolean> continuation) {
        return AppUtils.withContext(Dispatchers.IO, new AcknowledgePurchaseCoroutine(purchase, this, null), continuation);
    }

    /**
     * Runs on Dispatchers.IO and returns the ProductDetails list for the given ids, all queried
     * with one productType. It returns null without querying when billingClient is not ready or
     * productIds is empty. A non-zero response code is only logged, and the list carried by the
     * result is still returned.
     */
    public final Object queryProductDetails(List<String> productIds, String productType, Continuation<? super List<ProductDetails>> continuation) {
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 268, m = "invokeSuspend")
        final class QueryDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public Object invoke(Object scopeArg, Object completionArg) {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation completion = (Continuation) completionArg;
                return new QueryDetailsContinuation(completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        byte[] encoded = {};
                        String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    AppUtils.throwOnFailure(value);
                    outcome = value;
                } else {
                    AppUtils.throwOnFailure(value);
                    // isReady is read once and nothing waits for a connection here, so a client
                    // that is still connecting yields null. The launch methods call
                    // connectIfNeeded first, but this method does not.
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    Iterable iterable = productIds;
                    String type = productType;
                    int capacity = AppUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (String productId : (Iterable<String>) iterable) {
                        ProductDetailsQueryParams.Product.Builder productBuilder = new ProductDetailsQueryParams.Product.Builder();
                        productBuilder.productId = productId;
                        productBuilder.productType = type;
                        // Each id gets its own Product carrying the shared type. A type equal to
                        // first_party, a null id or a null type throws IllegalArgumentException
                        // before any query is sent.
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if (productBuilder.productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if (productBuilder.productType == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        list.add(new ProductDetailsQueryParams.Product(productBuilder));
                    }
                    ProductDetailsQueryParams.Builder builder = new ProductDetailsQueryParams.Builder();
                    if (list.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Product types other than play_pass_subs are gathered, and more than one
                    // distinct value throws. Because every Product here shares productType, the
                    // set never holds more than one entry.
                    HashSet types = new HashSet<>();
                    for (ProductDetailsQueryParams.Product product : (ArrayList<ProductDetailsQueryParams.Product>) list) {
                        if (!"play_pass_subs".equals(product.productType)) {
                            types.add(product.productType);
                        }
                    }
                    if (types.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    builder.productList = zzu.zzj(list);
                    ProductDetailsQueryParams params = new ProductDetailsQueryParams(builder);
                    byte[] encoded = {};
                    ByteTransform cipher = StringCipher.CIPHER;
                    Intrinsics.checkNotNullExpressionValue(params, cipher.decode(encoded, new byte[]{}));
                    PurchaseUtils.getLogger()
                            .debug(cipher.decode(new byte[]{},
                            new byte[]{}) + productType + cipher.decode(new byte[]{}, new byte[]{}) + CollectionsKt.joinToString(productIds,
                            cipher.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient client = BillingPayClient.this.billingClient;
                    // label is set to 1 before awaiting, so a resume re-enters at the branch that
                    // reads the ProductDetailsResult.
                    this.label = 1;
                    // The deferred is handed to ProductDetailsDeferredListener for the async
                    // query, and await suspends until it completes.
                    CompletableDeferred deferred = AppUtils.completableDeferred(null, 1);
                    client.queryProductDetailsAsync(params, new ProductDetailsDeferredListener(deferred));
                    outcome = ((Deferred) deferred).await(this);
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsResult detailsResult = (ProductDetailsResult) outcome;
                // For example, a response code of 3 is logged together with its debug message, and
                // whatever productDetailsList holds is returned anyway.
                if (detailsResult.billingResult.responseCode != 0) {
                    Logger logger = PurchaseUtils.getLogger();
                    byte[] encoded = {};
                    ByteTransform cipher = StringCipher.CIPHER;
                    logger.debug(cipher.decode(encoded, new byte[]{}) + detailsResult.billingResult.responseCode + cipher.decode(new byte[]{}, new byte[]{}) + detailsResult.billingResult.debugMessage);
                }
                return detailsResult.productDetailsList;
            }

            public QueryDetailsContinuation(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // withContext obtains the running instance through create, which gives the new
                // lambda the real completion.
                return (Continuation<Unit>) (Continuation) new QueryDetailsContinuation((Continuation) completion);
            }
        }
        // The instance built with a null completion is only a template for withContext; the work
        // runs in the instance that create returns.
        return AppUtils.withContext(Dispatchers.IO, new QueryDetailsContinuation(null), continuation);
    }

    /**
     * Connects while holding mutex, retrying with growing waits while ConnectRetry reports code 2
     * or 12. The first wait is initialDelay, and each later wait is the previous one times factor,
     * capped at maxDelay. With 1000, 120000 and 2.0, the waits are 1000, 2000, 4000 and so on up
     * to 64000, then 120000 on every later retry, because 128000 is capped. There is no retry
     * limit. Any other code, null, or a failure ends the loop and releases the mutex.
     */
    public final Object startConnection(long initialDelay, long maxDelay, double factor, Continuation<? super Unit> continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {565, 190, 201}, m = "startConnection")
            final class RetryHoldCoroutine extends ContinuationImpl {
                public Object owner;
                public Object heldMutex;
                public long savedFirst;
                public long savedSecond;
                public double savedFactor;
                public Object result;
                public int label;

                public RetryHoldCoroutine(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    label |= 0x80000000;
                    // The zero arguments are never read on resume, because every resumed label
                    // takes its values from the frame.
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            RetryHoldCoroutine frame;
            resolveFrame: {
                if ((Object) continuation instanceof RetryHoldCoroutine) {
                    frame = (RetryHoldCoroutine) (Object) continuation;
                    int label = frame.label;
                    if ((0x80000000 & label) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break resolveFrame;
                    }
                }
                frame = new RetryHoldCoroutine(continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            long pendingDelay = 0L;
            double currentFactor = 0.0;
            long delayCap = 0L;
            Mutex lockedMutex = null;
            BillingPayClient client = null;
            Mutex heldMutex = null;
            BillingPayClient resumedClient = null;
            long resumedCap = 0L;
            double resumedFactor = 0.0;
            Throwable failure;
            long cap = 0L;
            long currentDelay = 0L;
            long nextDelay = 0L;
            int step;
            // Label 0 is a fresh call, 1 a resume after the lock, 2 a resume after ConnectRetry,
            // and 3 a resume after the wait. step then picks where the loop below continues.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] encoded = {};
                            throw new IllegalStateException(StringCipher.CIPHER.decode(encoded, new byte[]{}));
                        }
                        pendingDelay = frame.savedSecond;
                        currentFactor = frame.savedFactor;
                        delayCap = frame.savedFirst;
                        lockedMutex = (Mutex) frame.heldMutex;
                        client = (BillingPayClient) frame.owner;
                        // A failure delivered after the wait unlocks before rethrowing, because
                        // the mutex is held at that point.
                        try {
                            AppUtils.throwOnFailure(result);
                            heldMutex = lockedMutex;
                            step = 3;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            lockedMutex.unlock(null);
                            throw failure;
                        }
                    } else {
                        pendingDelay = frame.savedSecond;
                        resumedFactor = frame.savedFactor;
                        resumedCap = frame.savedFirst;
                        lockedMutex = (Mutex) frame.heldMutex;
                        resumedClient = (BillingPayClient) frame.owner;
                        try {
                            AppUtils.throwOnFailure(result);
                            step = 2;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            lockedMutex.unlock(null);
                            throw failure;
                        }
                    }
                } else {
                    currentFactor = frame.savedFactor;
                    // A resume after the lock restores the starting delay into currentDelay and
                    // goes straight to the connect step, skipping step 0.
                    cap = frame.savedSecond;
                    currentDelay = frame.savedFirst;
                    heldMutex = (Mutex) frame.heldMutex;
                    client = (BillingPayClient) frame.owner;
                    // This rethrow sits outside the unlock handlers, so a failure delivered to the
                    // lock resume does not unlock.
                    AppUtils.throwOnFailure(result);
                    step = 1;
                }
            } else {
                AppUtils.throwOnFailure(result);
                heldMutex = mutex;
                frame.owner = this;
                frame.heldMutex = heldMutex;
                frame.savedFirst = initialDelay;
                cap = maxDelay;
                frame.savedSecond = maxDelay;
                frame.savedFactor = factor;
                frame.label = 1;
                // lock suspends while the other connection path or another startConnection call
                // holds the mutex, and the retry loop begins only after it is acquired.
                if (heldMutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                client = this;
                nextDelay = initialDelay;
                currentFactor = factor;
                step = 0;
            }
            while (true) {
                switch (step) {
                    case 0:
                        // Step 0 turns the delay computed by the previous pass into the current
                        // one before the next connect attempt.
                        currentDelay = nextDelay;
                        step = 1;
                        continue;
                    case 1:
                        try {
                            // A fresh value from PurchaseUtils.getLimit is passed to ConnectRetry
                            // on every attempt, not just once per call.
                            int requestId = PurchaseUtils.getLimit();
                            frame.owner = client;
                            frame.heldMutex = heldMutex;
                            frame.savedFirst = cap;
                            frame.savedFactor = currentFactor;
                            frame.savedSecond = currentDelay;
                            frame.label = 2;
                            // ConnectRetry runs on Dispatchers.IO and yields a BillingResult,
                            // which may be null.
                            result = AppUtils.withContext(Dispatchers.IO, new ConnectRetry(client, requestId, null), frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            lockedMutex = heldMutex;
                            resumedClient = client;
                            pendingDelay = currentDelay;
                            resumedFactor = currentFactor;
                            resumedCap = cap;
                            step = 2;
                            continue;
                        } catch (Throwable thrown) {
                            // A failure breaks out of the switch to the shared path below, which
                            // unlocks the mutex and rethrows.
                            failure = thrown;
                            break;
                        }
                    case 2:
                        try {
                            BillingResult billingResult = (BillingResult) result;
                            Integer responseCode;
                            if (billingResult != null) {
                                int code = billingResult.responseCode;
                                responseCode = new Integer(code);
                            } else {
                                responseCode = null;
                            }
                            // A null result counts as not successful but is not retried, because
                            // neither retry test matches null; it falls through to the log and
                            // returns.
                            if (responseCode == null || responseCode.intValue() != 0) {
                                // Codes 2 and 12 are retried after a growing delay
                                if (responseCode != null && responseCode.intValue() == 2
                                        || responseCode != null && responseCode.intValue() == 12) {
                                    frame.owner = resumedClient;
                                    frame.heldMutex = lockedMutex;
                                    frame.savedFirst = resumedCap;
                                    frame.savedFactor = resumedFactor;
                                    frame.savedSecond = pendingDelay;
                                    frame.label = 3;
                                    // The wait uses the delay of the attempt that just failed. The
                                    // next delay is computed only after the wait ends.
                                    if (AppUtils.delay(pendingDelay, frame) == suspended) {
                                        return suspended;
                                    }
                                    client = resumedClient;
                                    heldMutex = lockedMutex;
                                    currentFactor = resumedFactor;
                                    delayCap = resumedCap;
                                    step = 3;
                                    continue;
                                }
                                Logger logger = PurchaseUtils.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] encoded = {};
                                byte[] key = {};
                                ByteTransform cipher = StringCipher.CIPHER;
                                logger.debug(builder.append(cipher.decode(encoded, key)).append(responseCode)
                                        .append(cipher.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.debugMessage : null).toString());
                            } else {
                                Logger logger = PurchaseUtils.getLogger();
                                byte[] encoded = {};
                                byte[] key = {};
                                logger.debug(StringCipher.CIPHER.decode(encoded, key));
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            lockedMutex.unlock(null);
                            throw failure;
                        }
                        // Success and non-retryable codes both unlock and return Unit, so the
                        // return value does not tell callers which one happened.
                        lockedMutex.unlock(null);
                        return Unit.INSTANCE;
                    default:
                        try {
                            // The product is truncated to a long before capping. For example, 1000
                            // times 2.0 gives 2000, and with a cap of 8000 a previous wait of 8000
                            // gives 16000, which is coerced to 8000.
                            nextDelay = FloatMathKt.coerceAtMost((long) (pendingDelay * currentFactor), delayCap);
                            Logger logger = PurchaseUtils.getLogger();
                            byte[] encoded = {};
                            byte[] key = {};
                            logger.info(StringCipher.CIPHER.decode(encoded, key) + nextDelay);
                            cap = delayCap;
                            step = 0;
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                }
                // Failures from the connect step and from the next-delay step reach this point,
                // and the mutex held since the lock is released before rethrowing.
                lockedMutex = heldMutex;
                break;
            }
            lockedMutex.unlock(null);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Publishes record on purchaseEvents, suspends until one Unit is received from resultSignal,
     * then sets purchaseEvents back to null. Label 1 resumes after the first emit, 2 after the
     * receive and 3 after the final emit. Because a StateFlow ignores a value equal to its current
     * one, resetting to null also lets an equal record sent later reach collectors as a new value.
     */
    public final Object clientSendPurchase(PurchaseRecord record, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {493, 494, 495}, m = "clientSendPurchase")
        final class ClientSendContinuation extends ContinuationImpl {
            public Object owner;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                // The null record is never read on resume, because labels above 0 use only the
                // frame.
                return BillingPayClient.this.clientSendPurchase((PurchaseRecord) null, (Continuation) this);
            }

            public ClientSendContinuation(Continuation completion) {
                super(completion);
            }
        }
        ClientSendContinuation frame;
        resolveFrame: {
            if ((Object) continuation instanceof ClientSendContinuation) {
                frame = (ClientSendContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ClientSendContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BillingPayClient owner;
        received: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] encoded = {};
                            String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        AppUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    owner = (BillingPayClient) frame.owner;
                    AppUtils.throwOnFailure(result);
                    break received;
                }
                owner = (BillingPayClient) frame.owner;
                AppUtils.throwOnFailure(result);
            } else {
                AppUtils.throwOnFailure(result);
                FlowCollector events = purchaseEvents;
                frame.owner = this;
                frame.label = 1;
                // Emitting on the MutableStateFlow makes record the current value that collectors
                // of purchases receive.
                if (events.emit(record, frame) == suspended) {
                    return suspended;
                }
                owner = this;
            }
            // Wait for the consumer to signal that the record was handled
            ReceiveChannel signal = owner.resultSignal;
            frame.owner = owner;
            frame.label = 2;
            // The calling scan stays suspended here until a Unit arrives, so each record has to be
            // acknowledged through resultSignal before the next one is sent.
            if (signal.receive(frame) == suspended) {
                return suspended;
            }
        }
        // The value is cleared to null only after the signal, so each record stays current for as
        // long as it is being handled.
        FlowCollector events = owner.purchaseEvents;
        // owner is dropped from the frame because the final resume at label 3 needs nothing from
        // it.
        frame.owner = null;
        frame.label = 3;
        if (events.emit(null, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes sure the client is connected through connectIfNeeded, then runs
     * LaunchBillingOldSkuCoroutine with productId, details and typeOffer on the immediate main
     * dispatcher, and returns its BillingResult. Label 1 resumes after connecting and label 2
     * after the flow coroutine.
     */
    public final Object launchBilling(Activity activity, ProductDetails details, String productId, String typeOffer, Continuation<? super BillingResult> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {468, 469}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object owner;
            public Object savedActivity;
            public Object savedDetails;
            public Object savedProductId;
            public Object savedTypeOffer;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                // The null arguments are never read on resume, because the label-1 path restores
                // all four values from the frame.
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation frame;
        resolveFrame: {
            if ((Object) continuation instanceof LaunchBillingContinuation) {
                frame = (LaunchBillingContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new LaunchBillingContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        String savedTypeOffer;
        Activity savedActivity;
        BillingPayClient owner;
        String savedProductId;
        ProductDetails savedDetails;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] encoded = {};
                    String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                    throw new IllegalStateException(message);
                }
                AppUtils.throwOnFailure(result);
                byte[] encoded = {};
                Intrinsics.checkNotNullExpressionValue(result, StringCipher.CIPHER.decode(encoded, new byte[]{}));
                return result;
            }
            savedTypeOffer = (String) frame.savedTypeOffer;
            savedProductId = (String) frame.savedProductId;
            savedDetails = (ProductDetails) frame.savedDetails;
            savedActivity = (Activity) frame.savedActivity;
            owner = (BillingPayClient) frame.owner;
            AppUtils.throwOnFailure(result);
        } else {
            AppUtils.throwOnFailure(result);
            frame.owner = this;
            savedActivity = activity;
            frame.savedActivity = activity;
            savedDetails = details;
            frame.savedDetails = details;
            savedProductId = productId;
            frame.savedProductId = productId;
            savedTypeOffer = typeOffer;
            frame.savedTypeOffer = typeOffer;
            frame.label = 1;
            // connectIfNeeded returns at once when billingClient is ready. Otherwise it runs
            // startConnection, which can suspend through its whole backoff while holding mutex.
            if (connectIfNeeded(frame) == suspended) {
                return suspended;
            }
            owner = this;
        }
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // The immediate main dispatcher runs the task without a further dispatch when the caller
        // is already on the main dispatcher.
        MainCoroutineDispatcher dispatcher = DispatchersMain.dispatcher.getImmediate();
        LaunchBillingOldSkuCoroutine task = new LaunchBillingOldSkuCoroutine(savedProductId, savedDetails, savedTypeOffer, owner, savedActivity, null);
        // The saved arguments are cleared before the last suspension, so the frame no longer
        // references the Activity and details while the flow runs.
        frame.owner = null;
        frame.savedActivity = null;
        frame.savedDetails = null;
        frame.savedProductId = null;
        frame.savedTypeOffer = null;
        frame.label = 2;
        result = AppUtils.withContext(dispatcher, task, frame);
        if (result == suspended) {
            return suspended;
        }
        byte[] encoded = {};
        // The BillingResult is null-checked on this direct path and on the label-2 resume path
        // alike.
        Intrinsics.checkNotNullExpressionValue(result, StringCipher.CIPHER.decode(encoded, new byte[]{}));
        return result;
    }

    /**
     * Follows the same sequence as the four-argument launchBilling, but runs
     * LaunchBillingFlowCoroutine, which receives only details, this client and the activity.
     */
    public final Object launchBilling(Activity activity, ProductDetails details, Continuation<? super BillingResult> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {284, 285}, m = "launchBilling")
        final class LaunchBillingSimpleContinuation extends ContinuationImpl {
            public Object owner;
            public Object savedActivity;
            public Object savedDetails;
            public Object result;
            public int label;

            public LaunchBillingSimpleContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling((Activity) null, (ProductDetails) null, (Continuation) this);
            }
        }
        LaunchBillingSimpleContinuation frame;
        resolveFrame: {
            if ((Object) continuation instanceof LaunchBillingSimpleContinuation) {
                frame = (LaunchBillingSimpleContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new LaunchBillingSimpleContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BillingPayClient owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] encoded = {};
                    String message = StringCipher.CIPHER.decode(encoded, new byte[]{});
                    throw new IllegalStateException(message);
                }
                AppUtils.throwOnFailure(result);
                byte[] encoded = {};
                Intrinsics.checkNotNullExpressionValue(result, StringCipher.CIPHER.decode(encoded, new byte[]{}));
                return result;
            }
            // On resume the parameters are overwritten from the frame, because the resumed call
            // passes nulls for them.
            details = (ProductDetails) frame.savedDetails;
            activity = (Activity) frame.savedActivity;
            owner = (BillingPayClient) frame.owner;
            AppUtils.throwOnFailure(result);
        } else {
            AppUtils.throwOnFailure(result);
            frame.owner = this;
            frame.savedActivity = activity;
            frame.savedDetails = details;
            frame.label = 1;
            if (connectIfNeeded(frame) == suspended) {
                return suspended;
            }
            owner = this;
        }
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = DispatchersMain.dispatcher.getImmediate();
        LaunchBillingFlowCoroutine task = new LaunchBillingFlowCoroutine(details, owner, activity, null);
        // The frame slots are released before the flow coroutine runs, so the suspended frame
        // holds no Activity.
        frame.owner = null;
        frame.savedActivity = null;
        frame.savedDetails = null;
        frame.label = 2;
        result = AppUtils.withContext(dispatcher, task, frame);
        if (result == suspended) {
            return suspended;
        }
        byte[] encoded = {};
        Intrinsics.checkNotNullExpressionValue(result, StringCipher.CIPHER.decode(encoded, new byte[]{}));
        return result;
    }

    /**
     * Launches PurchaseProcessTask with the client, result and list in scope on
     * DispatchersMain.dispatcher, and returns without waiting. Only the client and result are
     * null-checked, so list may arrive as null.
     */
    public static final void dispatchResult(BillingPayClient billingPayClient, BillingResult billingResult, List list) {
        byte[] encoded = {};
        ByteTransform cipher = StringCipher.CIPHER;
        Intrinsics.checkNotNullParameter(billingPayClient, cipher.decode(encoded, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, cipher.decode(new byte[]{}, new byte[]{}));
        CoroutineScope coroutineScope = billingPayClient.scope;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        AppUtils.launch(coroutineScope, DispatchersMain.dispatcher, null, new PurchaseProcessTask(billingPayClient, billingResult, list, null), 2, null);
    }

    public final Object filterPurchases(List<? extends Purchase> list, Continuation<? super List<Purchase>> continuation) {
        // The dispatcher depends only on the runtime type of productIds: a LocalPurchaseVerifier
        // gets Dispatchers.DEFAULT, and any other verifier gets Dispatchers.IO.
        CoroutineDispatcher dispatcher = productIds instanceof LocalPurchaseVerifier ? Dispatchers.DEFAULT : Dispatchers.IO;
        // VerifyPurchasesTask is started in scope with list. await either returns the filtered
        // list directly or returns COROUTINE_SUSPENDED, which goes back unchanged to the calling
        // scan.
        Object filtered = ((Deferred) AppUtils.async(scope, dispatcher, null, new VerifyPurchasesTask(list, this, null), 2, null)).await((Continuation) continuation);
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return filtered;
    }

    /**
     * Each mask bit selects one default: bit 1 sets initialDelay to 1000, bit 2 sets maxDelay to
     * 120000, and bit 4 sets factor to 2.0. For example, mask 5 defaults initialDelay and factor
     * and keeps the maxDelay passed in.
     */
    public static Object startConnection$default(BillingPayClient billingPayClient, long initialDelay, long maxDelay, double factor, Continuation continuation, int mask) {
        return billingPayClient.startConnection((mask & 1) != 0 ? 1000L : initialDelay, (mask & 2) != 0 ? 120000L : maxDelay, (mask & 4) != 0 ? 2.0 : factor, continuation);
    }

    /**
     * Returns Unit at once when billingClient reports ready; otherwise it connects first. The
     * ready check is made before taking mutex.
     */
    public final Object connectIfNeeded(Continuation<? super Unit> continuation) {
        if (!billingClient.isReady()) {
            // Mask 5 gives initialDelay 1000, factor 2.0 and the maxDelay of 8000 passed here, so
            // retries wait 1000, 2000, 4000, 8000, 8000 and so on until a non-retryable code
            // arrives.
            Object outcome = startConnection$default(this, 0L, 8000L, 0.0, continuation, 5);
            // A suspended startConnection hands COROUTINE_SUSPENDED straight back, so the caller's
            // frame resumes once the connection loop finishes.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Rethrows thrown as is, checked or not, through an unchecked generic cast. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(t); no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
