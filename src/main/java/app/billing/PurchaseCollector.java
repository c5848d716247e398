/*
 * Handles each purchase record from the billing client's purchase flow and picks a repository
 * action by the ordinal of the record's source. Every path that does not throw then sends Unit on
 * the billing client's resultSignal channel. Source 0 replaces the stored purchase and passes the
 * result to the VIP manager. Source 1 verifies an active VIP purchase and clears purchases when
 * verification fails or is skipped. Source 2 saves the purchase, fetches its product and stores
 * any returned config. Source 3 clears history for the tracker's promo ids when the checker holds
 * purchases, then refreshes the VIP listener. handleRecord is a resumable state machine whose
 * label names the pending suspension.
 */
package app.billing;

import kotlinx.coroutines.channels.Channel;
import app.billing2.BillingDataSource;
import app.lifecycle.PurchaseUtils;
import app.lifecycle.WeakPurchaseListener;
import app.billing.verify.PurchaseRecord;
import app.billing.vip.VipStatusManager;
import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.AppUtils;
import com.calrenor.devteam.speaker.booster.ui.view.BillingPayManagerProxy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.calrenor.devteam.speaker.booster.ui.view.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PaymentResult;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.Unit;
import com.calrenor.devteam.speaker.booster.ui.view.VipListener;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.Channel;

public final class PurchaseCollector<T> implements FlowCollector {
    /**
     * Source of the repository, VIP state, listener, tracker and billing client. The code reads
     * these through the proxy again after each resume instead of keeping them in locals.
     */
    public final BillingPayManagerProxy proxy;

    public PurchaseCollector(BillingPayManagerProxy billingPayManagerProxy) {
        this.proxy = billingPayManagerProxy;
    }

    /**
     * Dispatches on record.source.ordinal() and may suspend at any of its repository calls and at
     * the final send. A resume re-enters here with record set to null, so any state needed later
     * is saved in the continuation slots before each call.
     */
    public final Object handleRecord(PurchaseRecord record, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {159, 174,
                180, 182, 198, 218, 241, 252}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                // Sets the top bit so that handleRecord treats the call as a resume of this
                // continuation rather than as a fresh caller continuation.
                label |= 0x80000000;
                // Passes null for the record. Only the save step, whose next step needs the
                // record, restores it from L$1.
                return PurchaseCollector.this.handleRecord(null, this);
            }
        }
        EmitContinuation cont;
        // Reuse the continuation when resuming, otherwise start a new one
        prepare: {
            // A passed continuation is reused only when it is of this class and carries the
            // top-bit flag. The flag is then removed so that label is the plain state number
            // again, for example 0x80000002 minus Integer.MIN_VALUE gives 2.
            if (EmitContinuation.class.isInstance(continuation)) {
                cont = (EmitContinuation) (Object) continuation;
                int flags = cont.label;
                if ((flags & 0x80000000) != 0) {
                    cont.label = flags - Integer.MIN_VALUE;
                    break prepare;
                }
            }
            // Any other continuation belongs to the caller, so a new state holder wraps it and
            // starts at label 0.
            cont = new EmitContinuation(continuation);
        }
        Object value = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // Stays false unless the verification at state 6 returns true. The path with no listener
        // leaves it false, which leads to clearing purchases.
        boolean verified = false;
        PurchaseCollector collector;
        signal: {
            purchaseReplaced: {
                vipHandled: {
                    VipStatusManager vip;
                    purchasesCleared: {
                        BillingPayManagerProxy manager;
                        verifyChecked: {
                            verifyReturned: {
                                configFetched: {
                                    purchaseStored: {
                                        VipStatusManager vipManager;
                                        // cont.label holds the resume point of this state machine
                                        switch (label) {
                                            // State 0 is a fresh call. The resume states are 1
                                            // replace, 2 save, 3 fetch product, 4 set config, 5
                                            // clear history, 6 verify, 7 clear purchases and 8
                                            // signal sent.
                                            case 0:
                                                {
                                                    AppUtils.throwOnFailure(value);
                                                    // Ordinal 0 skips this block and goes to
                                                    // replacePurchase, 1 is the verify branch, and 2 and
                                                    // 3 are handled below. Any other ordinal, or a
                                                    // failed condition in branch 1 or 3, falls through
                                                    // to the result signal with no repository call.
                                                    int ordinal = record.source.ordinal();
                                                    if (ordinal != 0) {
                                                        if (ordinal != 1) {
                                                            if (ordinal == 2) {
                                                                PurchaseUtils.getLimit();
                                                                BillingDataSource repository = proxy.repository;
                                                                if (repository == null) {
                                                                    byte[] bArr = {};
                                                                    Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr,
                                                                            new byte[]{}));
                                                                    throw null;
                                                                }
                                                                String signature = record.value;
                                                                Purchase purchase = record.purchase;
                                                                cont.L$0 = this;
                                                                // The record is kept in L$1 because fetchProduct
                                                                // needs record.value after the resume, when the
                                                                // record arrives as null.
                                                                cont.L$1 = record;
                                                                cont.label = 2;
                                                                if (repository.savePurchase(purchase, signature, cont) == suspended) {
                                                                    return suspended;
                                                                }
                                                                collector = this;
                                                                break purchaseStored;
                                                            }
                                                            if (ordinal == 3) {
                                                                BillingPayManagerProxy payManager = proxy;
                                                                vipManager = payManager.vipState;
                                                                if (vipManager != null) {
                                                                    PurchaseUtils.getLimit();
                                                                    // History is cleared only when the checker holds at
                                                                    // least one purchase. With an empty list, or with no
                                                                    // VIP manager, the record goes straight to the
                                                                    // signal.
                                                                    if (!vipManager.purchaseChecker.getPurchases().isEmpty()) {
                                                                        BillingDataSource repository = payManager.repository;
                                                                        if (repository == null) {
                                                                            byte[] bArr = {};
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr,
                                                                                    new byte[]{}));
                                                                            throw null;
                                                                        }
                                                                        WeakPurchaseListener purchaseTracker = payManager.purchaseTracker;
                                                                        if (purchaseTracker == null) {
                                                                            byte[] bArr = {};
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr,
                                                                                    new byte[]{}));
                                                                            throw null;
                                                                        }
                                                                        List<String> promoIds = purchaseTracker.promoIds;
                                                                        cont.L$0 = this;
                                                                        // The VIP manager is saved so that the resumed state
                                                                        // 5 can reach its listener after clearHistory.
                                                                        cont.L$1 = vipManager;
                                                                        cont.label = 5;
                                                                        if (repository.clearHistory(promoIds, cont) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        collector = this;
                                                                        // Leaves the switch for the listener refresh that
                                                                        // follows it, which is also where state 5 lands on
                                                                        // resume.
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            manager = proxy;
                                                            vip = manager.vipState;
                                                            if (vip != null) {
                                                                PurchaseUtils.getLimit();
                                                                // Verification runs only while the delegated
                                                                // vipStatus property reads true. Otherwise this
                                                                // record causes no repository call.
                                                                if ((Boolean) vip.vipStatus.getValue(vip, VipStatusManager.descriptors[0])) {
                                                                    // With no listener the check is not run and verified
                                                                    // stays false, so the purchases are cleared below.
                                                                    if (manager.listener != null) {
                                                                        CoroutineDispatcher dispatcher = Dispatchers.IO;
                                                                        VerifyPurchaseCoroutine verifyCoroutine = new VerifyPurchaseCoroutine(vip, manager, null);
                                                                        cont.L$0 = this;
                                                                        cont.L$1 = manager;
                                                                        cont.L$2 = vip;
                                                                        cont.label = 6;
                                                                        // The Boolean from VerifyPurchaseCoroutine becomes
                                                                        // value and is unboxed as verified after the
                                                                        // verifyReturned block.
                                                                        value = AppUtils.withContext(dispatcher, verifyCoroutine, cont);
                                                                        if (value == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        collector = this;
                                                                        break verifyReturned;
                                                                    }
                                                                    collector = this;
                                                                    break verifyChecked;
                                                                }
                                                            }
                                                        }
                                                        // Reached for any ordinal above 3 and for a failed
                                                        // condition in branch 1 or 3. The record then only
                                                        // triggers the result signal.
                                                        collector = this;
                                                        break signal;
                                                    }
                                                    PurchaseUtils.getLimit();
                                                    BillingDataSource repository = proxy.repository;
                                                    if (repository == null) {
                                                        byte[] bArr = {};
                                                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr,
                                                                new byte[]{}));
                                                        throw null;
                                                    }
                                                    Purchase purchase = record.purchase;
                                                    String signature = record.value;
                                                    cont.L$0 = this;
                                                    cont.label = 1;
                                                    // The result is a PurchaseInfo that is handed to the
                                                    // VIP manager once the purchaseReplaced block is
                                                    // left.
                                                    value = repository.replacePurchase(purchase, signature, cont);
                                                    if (value == suspended) {
                                                        return suspended;
                                                    }
                                                    collector = this;
                                                    break purchaseReplaced;
                                                }
                                            // Each resume case restores the saved collector and
                                            // any other saved locals, rethrows a failed result,
                                            // and then continues at the block that matches its
                                            // step.
                                            case 1:
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break purchaseReplaced;
                                            case 2:
                                                record = (PurchaseRecord) cont.L$1;
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break purchaseStored;
                                            case 3:
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break configFetched;
                                            case 4:
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break signal;
                                            case 5:
                                                vipManager = (VipStatusManager) cont.L$1;
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break;
                                            case 6:
                                                vip = (VipStatusManager) cont.L$2;
                                                manager = (BillingPayManagerProxy) cont.L$1;
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break verifyReturned;
                                            case 7:
                                                vip = (VipStatusManager) cont.L$1;
                                                collector = (PurchaseCollector) cont.L$0;
                                                AppUtils.throwOnFailure(value);
                                                break purchasesCleared;
                                            // Once the signal has been sent, nothing is left to
                                            // do.
                                            case 8:
                                                AppUtils.throwOnFailure(value);
                                                return Unit.INSTANCE;
                                            // Any label outside 0 to 8 throws an
                                            // IllegalStateException whose message comes from
                                            // StringCipher.
                                            default:
                                                {
                                                    byte[] bArr = {};
                                                    String message = StringCipher.cipher.transform(bArr,
                                                            new byte[]{});
                                                    throw new IllegalStateException(message);
                                                }
                                        }
                                        // Runs after history clearing, both on the direct path and
                                        // after a resume. The refresh is skipped when no listener
                                        // is registered.
                                        VipListener statusListener = vipManager.vipListener;
                                        if (statusListener != null) {
                                            statusListener.vipStatusRefresh();
                                        }
                                        break vipHandled;
                                    }
                                    // State 2 continues here: once the purchase is saved, the
                                    // product is looked up using the record's value.
                                    BillingDataSource repository = collector.proxy.repository;
                                    if (repository == null) {
                                        byte[] bArr = {};
                                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
                                        throw null;
                                    }
                                    String signature = record.value;
                                    cont.L$0 = collector;
                                    // L$1 is cleared because the record is not needed after this
                                    // call.
                                    cont.L$1 = null;
                                    cont.label = 3;
                                    value = repository.fetchProduct(signature, cont);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                }
                                // A null PaymentResult means no config is written, and the flow
                                // goes on to the signal.
                                PaymentResult paymentResult = (PaymentResult) value;
                                if (paymentResult != null) {
                                    BillingDataSource repository = collector.proxy.repository;
                                    if (repository == null) {
                                        byte[] bArr = {};
                                        Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
                                        throw null;
                                    }
                                    cont.L$0 = collector;
                                    cont.label = 4;
                                    // The result of setConfig is not used. Only its completion
                                    // matters before the signal.
                                    if (repository.setConfig(paymentResult, false, cont) == suspended) {
                                        return suspended;
                                    }
                                }
                                break signal;
                            }
                            // Reached both directly after withContext returns and on resume at
                            // state 6.
                            verified = (Boolean) value;
                        }
                        // A verified purchase leaves the stored state untouched. A failed or
                        // skipped check clears the stored purchases and then resets the VIP
                        // manager's purchase to null.
                        if (verified) {
                            break vipHandled;
                        }
                        BillingDataSource repository = manager.repository;
                        if (repository == null) {
                            byte[] bArr = {};
                            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
                            throw null;
                        }
                        cont.L$0 = collector;
                        cont.L$1 = vip;
                        cont.L$2 = null;
                        cont.label = 7;
                        if (repository.clearPurchases(cont) == suspended) {
                            return suspended;
                        }
                    }
                    vip.updatePurchase(null);
                }
                break signal;
            }
            // Here value is the replacePurchase result, from either state 0 or resume state 1. It
            // is dropped when there is no VIP manager.
            PurchaseInfo purchaseInfo = (PurchaseInfo) value;
            VipStatusManager vipState = collector.proxy.vipState;
            if (vipState != null) {
                vipState.updatePurchase(purchaseInfo);
            }
        }
        // Every path that does not throw ends here, so the signal is sent once for each handled
        // record.
        BillingPayClient billingClient = collector.proxy.billingService;
        if (billingClient == null) {
            byte[] bArr = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.cipher.transform(bArr, new byte[]{}));
            throw null;
        }
        Channel<Unit> resultSignal = billingClient.resultSignal;
        Unit unit = Unit.INSTANCE;
        // The slots are cleared before the last suspension so that the continuation no longer
        // holds the collector, record or managers.
        cont.L$0 = null;
        cont.L$1 = null;
        cont.L$2 = null;
        cont.label = 8;
        // While this send is suspended, handleRecord has not returned, so the flow collector does
        // not take another record.
        if (resultSignal.send(unit, cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Entry point for the flow. Every value is cast to PurchaseRecord, so the flow must carry
        // only that type.
        return handleRecord((PurchaseRecord) obj, continuation);
    }
}
