/*
 * Handles one batch of purchase updates for BillingPayClient as a resumable coroutine body. It
 * takes the client's mutex, checks the callback's response code, asks the client to filter the
 * purchases, and sorts each (sku, purchase) pair into three lists using the config's id sets. It
 * then works through the lists in a fixed order. Entries in the consumables list go through
 * verifyPurchase. Entries in the inApps and subscriptions lists go through acknowledgePurchase
 * and, if acknowledged, clientSendPurchase tagged with the matching PurchaseSource. Each result is
 * reported to config.onPurchasesUpdatedEnd, and the mutex is unlocked before returning Unit or
 * rethrowing a caught error.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import app.billing.verify.PurchaseSource;
import app.billing.verify.PurchaseRecord;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseListener;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import com.calrenor.devteam.speaker.booster.ui.view.ValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * A two-argument suspend lambda whose public fields keep locals alive across suspensions. invoke
 * and create each build a fresh instance, so every run starts in state 0 with empty slots.
 */
@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {565, 64, 91,
    102, 108, 121, 127}, m = "invokeSuspend")
public final class PurchaseProcessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Purchases delivered with the update; read only in state 0 and passed to filterPurchases once
    // the lock is held.
    public final List<Purchase> list;
    // Spill slot whose type depends on state: it holds the callback BillingResult in state 1 and
    // the BillingPayClient in states 2 to 7.
    public Object client;
    // Spill slot: the client in state 1, the in-app entry list in state 3, the subscription entry
    // list in states 4 and 5, and the subscription iterator in states 6 and 7. It is set to null
    // before filtering.
    public Object list$1;
    // Spill slot: the raw purchase list in state 1, the subscription entry list in state 3, the
    // in-app iterator in states 4 and 5, and the current subscription entry in states 6 and 7.
    public Object items;
    // Spill slot: the consumable iterator in state 3 and the current in-app entry in states 4 and
    // 5. It is nulled when the subscription pass starts.
    public Object cursor;
    // Spill slot read only in state 3, holding the consumable entry whose verification is pending;
    // it is nulled when the in-app pass begins.
    public Object current;
    // Resume point. 0 means not yet locked, 1 waits for the lock, 2 for filterPurchases, 3 for
    // verifyPurchase, 4 and 5 for in-app acknowledge and send, and 6 and 7 for subscription
    // acknowledge and send. It is written before each suspending call, so the resumed call lands
    // in the matching case.
    public int state;
    // The client's mutex, spilled at every suspension so each exit path unlocks the same instance
    // that was locked.
    public Object mutex;
    // Outcome of the billing operation; a nonzero responseCode stops the run after an error
    // report.
    public final BillingResult callback;
    public final BillingPayClient billing;

    // Ignores p1 and starts a new instance on the continuation p2 with Unit as the first input, so
    // separate invocations never share spill slots.
    @Override
    public Object
    invoke(Object p1, Object p2) {
        return new PurchaseProcessTask(billing, callback, list, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    // Resumable state machine: the purchases are filtered, then consumables are consumed,
    // in-app purchases and subscriptions acknowledged and saved, all while holding the client's mutex.
    @Override
    public final Object invokeSuspend(Object p1) {
        // Anything that escapes the labelled blocks, including errors rethrown after unlocking,
        // passes through sneakyThrow unchanged.
        try {
            // Sentinel a suspending call returns when it has not finished. On seeing it, this
            // method must return it at once and is re-entered later with the real result in p1.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Mutex mutex;
            // The labelled blocks act as jumps: a break continues right after the block's closing
            // brace. Leaving finished unlocks and returns Unit, leaving failed unlocks and
            // rethrows error, and leaving a suspended block reaches a plain return of the
            // sentinel.
            finished:
            {
                Throwable error;
                failed:
                {
                    subscriptionsDone:
                    {
                        subscriptionSuspended:
                        {
                            BillingPayClient billing;
                            ValuePair subscriptionEntry;
                            Iterator subscriptionIterator;
                            Object subscriptionAcknowledged;
                            subscriptionResumed:
                            {
                                subscriptionNext:
                                {
                                    List subscriptionEntries;
                                    inAppDone:
                                    {
                                        inAppSuspended:
                                        {
                                            ValuePair inAppEntry;
                                            Iterator inAppIterator;
                                            Object inAppAcknowledged;
                                            inAppResumed:
                                            {
                                                inAppNext:
                                                {
                                                    Iterator consumableIterator;
                                                    Iterable inAppEntries;
                                                    consumableNext:
                                                    {
                                                        Object filtered;
                                                        filteredReady:
                                                        {
                                                            BillingResult payResult;
                                                            List purchases;
                                                            // Each case reloads the locals spilled before its
                                                            // suspension, rethrows a failure carried in p1, and
                                                            // jumps to the code that consumes that call's
                                                            // result.
                                                            switch (this.state) {
                                                                case 0:
                                                                    // Fresh start: p1 carries no value here, only a
                                                                    // possible failure.
                                                                    AppUtils.throwOnFailure(p1);
                                                                    billing = this.billing;
                                                                    mutex = billing.mutex;
                                                                    payResult = this.callback;
                                                                    purchases = this.list;
                                                                    // Spill everything the post-lock code needs, because
                                                                    // lock may suspend and the Java locals would be
                                                                    // lost.
                                                                    this.mutex = mutex;
                                                                    this.client = payResult;
                                                                    this.list$1 = billing;
                                                                    this.items = purchases;
                                                                    this.state = 1;
                                                                    // Lock with a null owner. If it suspends, resumption
                                                                    // enters case 1 with the lock held.
                                                                    if (mutex.lock(null, this) == coroutineSingletons) {
                                                                        return coroutineSingletons;
                                                                    }
                                                                    break;
                                                                // The lock was granted after suspending. Restore the
                                                                // spilled locals and fall through to the response
                                                                // check.
                                                                case 1:
                                                                    purchases = (List) this.items;
                                                                    billing = (BillingPayClient) this.list$1;
                                                                    payResult = (BillingResult) this.client;
                                                                    mutex = (Mutex) this.mutex;
                                                                    AppUtils.throwOnFailure(p1);
                                                                    break;
                                                                // filterPurchases finished; p1 is the filtered
                                                                // purchase list, handled at filteredReady's exit.
                                                                case 2:
                                                                    billing = (BillingPayClient) this.client;
                                                                    mutex = (Mutex) this.mutex;
                                                                    try {
                                                                        AppUtils.throwOnFailure(p1);
                                                                        filtered = p1;
                                                                        break filteredReady;
                                                                    } catch (Throwable throwable) {
                                                                        error = throwable;
                                                                        break failed;
                                                                    }
                                                                // verifyPurchase for a consumable finished. p1 is
                                                                // its Boolean, which is reported, and then the
                                                                // consumable loop continues with the spilled
                                                                // iterator.
                                                                case 3:
                                                                    {
                                                                        ValuePair entry = (ValuePair) this.current;
                                                                        consumableIterator = (Iterator) this.cursor;
                                                                        subscriptionEntries = (List) this.items;
                                                                        inAppEntries = (List) this.list$1;
                                                                        billing = (BillingPayClient) this.client;
                                                                        mutex = (Mutex) this.mutex;
                                                                        try {
                                                                            AppUtils.throwOnFailure(p1);
                                                                            // true reports the entry's purchase as done; false
                                                                            // reports a failure carrying no purchase.
                                                                            if ((Boolean) p1) {
                                                                                billing.config.onPurchasesUpdatedEnd(true,
                                                                                        (Purchase) entry.second);
                                                                                break consumableNext;
                                                                            }
                                                                            billing.config.onPurchasesUpdatedEnd(false, null);
                                                                            break consumableNext;
                                                                        } catch (Throwable throwable) {
                                                                            error = throwable;
                                                                            break failed;
                                                                        }
                                                                    }
                                                                // acknowledgePurchase for an in-app entry finished;
                                                                // the Boolean in p1 goes into the in-app result
                                                                // loop.
                                                                case 4:
                                                                    inAppEntry = (ValuePair) this.cursor;
                                                                    inAppIterator = (Iterator) this.items;
                                                                    subscriptionEntries = (List) this.list$1;
                                                                    billing = (BillingPayClient) this.client;
                                                                    mutex = (Mutex) this.mutex;
                                                                    try {
                                                                        AppUtils.throwOnFailure(p1);
                                                                        inAppAcknowledged = p1;
                                                                        break inAppResumed;
                                                                    } catch (Throwable throwable) {
                                                                        error = throwable;
                                                                        break failed;
                                                                    }
                                                                // clientSendPurchase for an in-app entry finished.
                                                                // Report success, then fetch the next in-app entry.
                                                                case 5:
                                                                    {
                                                                        ValuePair entry = (ValuePair) this.cursor;
                                                                        inAppIterator = (Iterator) this.items;
                                                                        subscriptionEntries = (List) this.list$1;
                                                                        billing = (BillingPayClient) this.client;
                                                                        mutex = (Mutex) this.mutex;
                                                                        try {
                                                                            AppUtils.throwOnFailure(p1);
                                                                            billing.config.onPurchasesUpdatedEnd(true,
                                                                                    (Purchase) entry.second);
                                                                            break inAppNext;
                                                                        } catch (Throwable throwable) {
                                                                            error = throwable;
                                                                            break failed;
                                                                        }
                                                                    }
                                                                // acknowledgePurchase for a subscription entry
                                                                // finished; its Boolean goes into the subscription
                                                                // result loop.
                                                                case 6:
                                                                    subscriptionEntry = (ValuePair) this.items;
                                                                    subscriptionIterator = (Iterator) this.list$1;
                                                                    billing = (BillingPayClient) this.client;
                                                                    mutex = (Mutex) this.mutex;
                                                                    try {
                                                                        AppUtils.throwOnFailure(p1);
                                                                        subscriptionAcknowledged = p1;
                                                                        break subscriptionResumed;
                                                                    } catch (Throwable throwable) {
                                                                        error = throwable;
                                                                        break failed;
                                                                    }
                                                                // clientSendPurchase for a subscription entry
                                                                // finished. Report success, then fetch the next
                                                                // subscription entry.
                                                                case 7:
                                                                    {
                                                                        ValuePair entry = (ValuePair) this.items;
                                                                        subscriptionIterator = (Iterator) this.list$1;
                                                                        billing = (BillingPayClient) this.client;
                                                                        mutex = (Mutex) this.mutex;
                                                                        try {
                                                                            AppUtils.throwOnFailure(p1);
                                                                            billing.config.onPurchasesUpdatedEnd(true,
                                                                                    (Purchase) entry.second);
                                                                            break subscriptionNext;
                                                                        } catch (Throwable throwable) {
                                                                            error = throwable;
                                                                            break failed;
                                                                        }
                                                                    }
                                                                // Any state outside 0 to 7 means a corrupted resume
                                                                // and throws IllegalStateException.
                                                                default:
                                                                    {
                                                                        byte[] bArray = {};
                                                                        throw new IllegalStateException(StringCipher.cipher.decode(
                                                                            bArray, new byte[]{}));
                                                                    }
                                                            }
                                                            try {
                                                                // A nonzero response code skips all processing. The
                                                                // error is reported with the whole result, the
                                                                // listener is cleared, and the run leaves through
                                                                // finished so the lock is released.
                                                                if (payResult.responseCode != 0) {
                                                                    billing.config.reportError(StringCipher.cipher.decode(
                                                                        new byte[]{}, new byte[]{}), payResult);
                                                                    billing.config.clearListener();
                                                                    break finished;
                                                                }
                                                                // The listener is optional; the start notice is sent
                                                                // only when one is set, while the end notices below
                                                                // go through config regardless.
                                                                PurchaseListener listener = billing.config.getListener();
                                                                if (listener != null) {
                                                                    listener.onPurchasesUpdatedStart();
                                                                }
                                                                // Spill before filtering. list$1 and items are
                                                                // cleared because from state 2 on only client and
                                                                // mutex are read back.
                                                                this.mutex = mutex;
                                                                this.client = billing;
                                                                this.list$1 = null;
                                                                this.items = null;
                                                                this.state = 2;
                                                                filtered = billing.filterPurchases(purchases, this);
                                                                if (filtered == coroutineSingletons) {
                                                                    return coroutineSingletons;
                                                                }
                                                            } catch (Throwable throwable) {
                                                                error = throwable;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            List filteredPurchases = (List) filtered;
                                                            // When filtering leaves nothing, a single failure
                                                            // notice is sent and the run finishes without
                                                            // touching any list.
                                                            if (filteredPurchases.isEmpty()) {
                                                                billing.config.onPurchasesUpdatedEnd(false, null);
                                                                break finished;
                                                            }
                                                            // Local names do not follow the id sets: productIds
                                                            // feeds subscriptions, subscriptionIds feeds inApps
                                                            // and promoIds feeds consumables.
                                                            ArrayList<ValuePair> consumables = new ArrayList<>();
                                                            ArrayList<ValuePair> inApps = new ArrayList<>();
                                                            ArrayList<ValuePair> subscriptions = new ArrayList<>();
                                                            subscriptionEntries = subscriptions;
                                                            // Sort every (sku, purchase) pair by the product group its sku belongs to
                                                            for (Purchase purchase : (List<Purchase>) filteredPurchases) {
                                                                // Each sku of a purchase gives its own pair. The
                                                                // checks run productIds, then subscriptionIds, then
                                                                // promoIds, so a sku in several sets lands only in
                                                                // the first list that matches, and a sku in none is
                                                                // dropped. Example: a purchase p with skus a and b,
                                                                // where a is in productIds and b is in promoIds,
                                                                // adds (a, p) to subscriptions and (b, p) to
                                                                // consumables, so p is handled twice.
                                                                for (String sku : (ArrayList<String>) purchase.e()) {
                                                                    if (billing.config.productIds.contains(sku)) {
                                                                        subscriptions.add(new ValuePair(sku, purchase));
                                                                        continue;
                                                                    }
                                                                    if (billing.config.subscriptionIds.contains(sku)) {
                                                                        inApps.add(new ValuePair(sku, purchase));
                                                                        continue;
                                                                    }
                                                                    if (billing.config.promoIds.contains(sku)) {
                                                                        consumables.add(new ValuePair(sku, purchase));
                                                                    }
                                                                }
                                                            }
                                                            // All consumables are handled first, then inApps,
                                                            // then subscriptions; the later lists wait in locals
                                                            // until their pass starts.
                                                            consumableIterator = consumables.iterator();
                                                            inAppEntries = inApps;
                                                        } catch (Throwable throwable) {
                                                            error = throwable;
                                                            break failed;
                                                        }
                                                    }
                                                    try {
                                                        // Consumables are verified one at a time. Before
                                                        // each call the iterator and entry are spilled, so a
                                                        // suspended verifyPurchase resumes in case 3 and
                                                        // rejoins this loop.
                                                        while (consumableIterator.hasNext()) {
                                                            ValuePair entry = (ValuePair) consumableIterator.next();
                                                            Purchase purchase = (Purchase) entry.second;
                                                            this.mutex = mutex;
                                                            this.client = billing;
                                                            this.list$1 = inAppEntries;
                                                            this.items = subscriptionEntries;
                                                            this.cursor = consumableIterator;
                                                            this.current = entry;
                                                            this.state = 3;
                                                            Object consumed = billing.verifyPurchase(purchase, this);
                                                            if (consumed == coroutineSingletons) {
                                                                return coroutineSingletons;
                                                            }
                                                            // Same reporting as case 3: success with the entry's
                                                            // purchase, or failure with null.
                                                            if ((Boolean) consumed) {
                                                                billing.config.onPurchasesUpdatedEnd(true, (Purchase) entry.second);
                                                                continue;
                                                            }
                                                            billing.config.onPurchasesUpdatedEnd(false, null);
                                                        }
                                                        // Consumables exhausted; the in-app pass begins.
                                                        inAppIterator = inAppEntries.iterator();
                                                    } catch (Throwable throwable) {
                                                        error = throwable;
                                                        break failed;
                                                    }
                                                }
                                                try {
                                                    // An empty in-app list goes straight to the
                                                    // subscription pass.
                                                    if (!inAppIterator.hasNext()) {
                                                        break inAppDone;
                                                    }
                                                    // The first acknowledgement is issued here. The do
                                                    // loop below issues every later one, so both sites
                                                    // spill the same slots and set state 4.
                                                    inAppEntry = (ValuePair) inAppIterator.next();
                                                    Purchase purchase = (Purchase) inAppEntry.second;
                                                    this.mutex = mutex;
                                                    this.client = billing;
                                                    this.list$1 = subscriptionEntries;
                                                    this.items = inAppIterator;
                                                    this.cursor = inAppEntry;
                                                    this.current = null;
                                                    this.state = 4;
                                                    // If this call suspends, the run leaves through
                                                    // inAppSuspended to the sentinel return, and case 4
                                                    // later rejoins the loop below.
                                                    inAppAcknowledged = billing.acknowledgePurchase(purchase, this);
                                                    if (inAppAcknowledged == coroutineSingletons) {
                                                        break inAppSuspended;
                                                    }
                                                } catch (Throwable throwable) {
                                                    error = throwable;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                // Each pass handles one acknowledgement result and
                                                // then issues the next acknowledgement. The loop
                                                // ends when the iterator runs out or when an
                                                // acknowledgement suspends.
                                                do {
                                                    if ((Boolean) inAppAcknowledged) {
                                                        // Only an acknowledged entry is sent on, tagged
                                                        // IN_APP with its own sku. A failed acknowledgement
                                                        // only produces a failure notice and never reaches
                                                        // clientSendPurchase.
                                                        PurchaseRecord record = new PurchaseRecord(PurchaseSource.IN_APP,
                                                                (Purchase) inAppEntry.second, (String) inAppEntry.first);
                                                        this.mutex = mutex;
                                                        this.client = billing;
                                                        this.list$1 = subscriptionEntries;
                                                        this.items = inAppIterator;
                                                        this.cursor = inAppEntry;
                                                        this.state = 5;
                                                        // State 5 is set first, so a suspended send resumes
                                                        // in case 5, which reports success exactly as the
                                                        // following statement does.
                                                        if (billing.clientSendPurchase(record, this) == coroutineSingletons) {
                                                            return coroutineSingletons;
                                                        }
                                                        billing.config.onPurchasesUpdatedEnd(true, (Purchase) inAppEntry.second);
                                                    } else {
                                                        billing.config.onPurchasesUpdatedEnd(false, null);
                                                    }
                                                    // No more in-app entries; move to the subscription
                                                    // pass.
                                                    if (!inAppIterator.hasNext()) {
                                                        break inAppDone;
                                                    }
                                                    inAppEntry = (ValuePair) inAppIterator.next();
                                                    Purchase purchase = (Purchase) inAppEntry.second;
                                                    this.mutex = mutex;
                                                    this.client = billing;
                                                    this.list$1 = subscriptionEntries;
                                                    this.items = inAppIterator;
                                                    this.cursor = inAppEntry;
                                                    this.current = null;
                                                    this.state = 4;
                                                    inAppAcknowledged = billing.acknowledgePurchase(purchase, this);
                                                } while (inAppAcknowledged != coroutineSingletons);
                                            } catch (Throwable throwable) {
                                                error = throwable;
                                                break failed;
                                            }
                                        }
                                        // Reached only when an in-app acknowledgement suspended
                                        // inside the do loop.
                                        return coroutineSingletons;
                                    }
                                    try {
                                        // The subscription pass walks the pairs whose sku was
                                        // found in productIds.
                                        subscriptionIterator = subscriptionEntries.iterator();
                                    } catch (Throwable throwable) {
                                        error = throwable;
                                        break failed;
                                    }
                                }
                                try {
                                    // An empty subscription list means the run is complete.
                                    if (!subscriptionIterator.hasNext()) {
                                        break subscriptionsDone;
                                    }
                                    subscriptionEntry = (ValuePair) subscriptionIterator.next();
                                    Purchase purchase = (Purchase) subscriptionEntry.second;
                                    this.mutex = mutex;
                                    this.client = billing;
                                    this.list$1 = subscriptionIterator;
                                    this.items = subscriptionEntry;
                                    this.cursor = null;
                                    this.current = null;
                                    this.state = 6;
                                    // If this call suspends, the run leaves through
                                    // subscriptionSuspended, and case 6 later rejoins the loop
                                    // below.
                                    subscriptionAcknowledged = billing.acknowledgePurchase(purchase, this);
                                    if (subscriptionAcknowledged == coroutineSingletons) {
                                        break subscriptionSuspended;
                                    }
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break failed;
                                }
                            }
                            try {
                                // Mirrors the in-app loop with the SUBSCRIPTION source, using
                                // states 6 for acknowledgement and 7 for sending.
                                do {
                                    if ((Boolean) subscriptionAcknowledged) {
                                        PurchaseRecord record = new PurchaseRecord(PurchaseSource.SUBSCRIPTION,
                                                (Purchase) subscriptionEntry.second, (String) subscriptionEntry.first);
                                        this.mutex = mutex;
                                        this.client = billing;
                                        this.list$1 = subscriptionIterator;
                                        this.items = subscriptionEntry;
                                        this.state = 7;
                                        // State 7 is set first, so a suspended send resumes in
                                        // case 7 and then moves to the next subscription entry.
                                        if (billing.clientSendPurchase(record, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        billing.config.onPurchasesUpdatedEnd(true, (Purchase) subscriptionEntry.second);
                                    } else {
                                        billing.config.onPurchasesUpdatedEnd(false, null);
                                    }
                                    if (!subscriptionIterator.hasNext()) {
                                        break subscriptionsDone;
                                    }
                                    subscriptionEntry = (ValuePair) subscriptionIterator.next();
                                    Purchase purchase = (Purchase) subscriptionEntry.second;
                                    this.mutex = mutex;
                                    this.client = billing;
                                    this.list$1 = subscriptionIterator;
                                    this.items = subscriptionEntry;
                                    this.cursor = null;
                                    this.current = null;
                                    this.state = 6;
                                    subscriptionAcknowledged = billing.acknowledgePurchase(purchase, this);
                                } while (subscriptionAcknowledged != coroutineSingletons);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break failed;
                            }
                        }
                        // Reached only when a subscription acknowledgement suspended inside the do
                        // loop.
                        return coroutineSingletons;
                    }
                    // Every subscription entry is handled; leave through finished to unlock and
                    // return.
                    break finished;
                }
                // Error path: release the lock taken in state 0 before rethrowing, since a held
                // mutex would block every later run that locks it.
                mutex.unlock(null);
                throw error;
            }
            // Normal completion, shared with the early exits for a nonzero response code and an
            // empty filtered list.
            mutex.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Arity 2 matches Function2. The purchase list reference is stored as passed, after an
    // unchecked cast.
    public PurchaseProcessTask(final BillingPayClient billing, final BillingResult callback, final List<? extends Purchase> list, final Continuation<? super PurchaseProcessTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.billing = billing;
        this.callback = callback;
        this.list = (List<Purchase>) list;
    }

    // Builds a fresh instance with the same client, callback and list and ignores the receiver o.
    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new PurchaseProcessTask(billing, callback, list, (Continuation) continuation2);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // method never returns, and its RuntimeException type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
