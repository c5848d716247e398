/*
 * Sits between billing callbacks and a screen-level PurchaseListener that is held only through a
 * WeakReference, so the wrapper never keeps that listener alive. Start, end and error events go to
 * the listener while it still exists. A successful end event with no listener left falls back to
 * the ConsumableListener delegate. Every end event clears the reference. The three id lists are
 * only stored; nothing in this class reads them.
 */
package app.lifecycle;

import kotlin.text.StringsKt;
import app.billing.StringCipher;

import androidx.annotation.UiThread;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.BillingResult;
import com.calrenor.devteam.speaker.booster.ui.view.ConsumableListener;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseListener;

import java.lang.ref.WeakReference;
import java.util.List;

public final class WeakPurchaseListener implements PurchaseListener, ConsumableListener {
    /**
     * May be null; every use of it is null-checked.
     */
    public final ConsumableListener delegate;
    /**
     * Set directly by callers; a null field, a cleared reference and a collected listener all
     * count as having no listener.
     */
    public WeakReference<PurchaseListener> listenerRef;
    public final List<String> productIds;
    public final List<String> promoIds;
    public final List<String> subscriptionIds;

    public WeakPurchaseListener(ConsumableListener consumableListener, List<String> list, List<String> list2, List<String> list3) {
        Intrinsics.checkNotNullParameter(list, StringCipher.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list2, StringCipher.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list3, StringCipher.decode(new byte[]{}, new byte[]{}));
        this.delegate = consumableListener;
        this.productIds = list;
        this.subscriptionIds = list2;
        this.promoIds = list3;
    }

    /**
     * Clears the referent as well, so any other holder of this WeakReference also gets null.
     */
    public final void clearListener() {
        WeakReference<PurchaseListener> weakReference = this.listenerRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.listenerRef = null;
    }

    public final PurchaseListener getListener() {
        WeakReference<PurchaseListener> weakReference = this.listenerRef;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    // Builds the error text from the message and the billing error, logs it and forwards it to the listener.
    public final void reportError(String str, BillingResult billingError) {
        // A null billingError appends the text null for both the code and the message; trim
        // removes leading and trailing whitespace from the whole text.
        String trim = StringsKt.trim((CharSequence) new StringBuilder()
                .append(StringCipher.CODEC.decode(new byte[]{}, new byte[]{})).append(str)
                .append(StringCipher.CODEC.decode(new byte[]{}, new byte[]{}))
                .append(billingError != null ? Integer.valueOf(billingError.responseCode) : null)
                .append(StringCipher.CODEC.decode(new byte[]{}, new byte[]{}))
                .append(billingError != null ? billingError.debugMessage : null).append("").toString()).toString();
        // Logged even when no listener remains; getLogger throws if the proxy's logger was never
        // set.
        PurchaseUtils.getLogger().error(trim);
        PurchaseListener listener = getListener();
        if (listener == null) {
            return;
        }
        listener.onLaunchError(trim);
    }

    @Override
    public void onConsumable(Purchase purchase) {
        // Goes straight to the delegate, not through the weak listener.
        ConsumableListener consumableListener = this.delegate;
        if (consumableListener == null) {
            return;
        }
        consumableListener.onConsumable(purchase);
    }

    @Override
    public void onLaunchError(String str) {
        // Only null-checks; errors sent to this wrapper are not passed on.
        Intrinsics.checkNotNullParameter(str, StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedEnd(boolean z, Purchase purchase) {
        PurchaseListener listener = getListener();
        if (listener != null) {
            listener.onPurchasesUpdatedEnd(z, purchase);
        } else {
            // With no live listener, a failed update (z false) is only logged, while a successful
            // one is handed to the delegate as consumable.
            if (!z) {
                PurchaseUtils.getLogger().log(StringCipher.CODEC.decode(new byte[]{}, new byte[]{}));
            } else {
                ConsumableListener consumableListener = this.delegate;
                if (consumableListener != null) {
                    consumableListener.onConsumable(purchase);
                }
            }
        }
        // Runs after either branch, so later end events fall to the no-listener path until
        // listenerRef is set again.
        clearListener();
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedStart() {
        PurchaseListener listener = getListener();
        // No fallback here: with no listener, the start event is dropped.
        if (listener == null) {
            return;
        }
        listener.onPurchasesUpdatedStart();
    }
}
