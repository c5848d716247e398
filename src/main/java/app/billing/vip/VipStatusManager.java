/*
 * Tracks whether a VIP purchase is held, as a Boolean observable property backed by
 * VipStatusObserver that starts true only when a PurchaseInfo is supplied. updatePurchase stores
 * the new purchase and writes the property. Its observer then notifies either the single
 * VipListener or the listeners in the registry. processVip is delegated to that VipListener when
 * one is set.
 */
package app.billing.vip;

import app.billing.StringCipher;
import app.billing.verify.PurchaseChecker;

import com.android.billingclient.api.Purchase;
import com.calrenor.devteam.speaker.booster.ui.view.ByteTransform;
import kotlin.jvm.internal.Intrinsics;
import com.calrenor.devteam.speaker.booster.ui.view.PurchaseInfo;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import com.calrenor.devteam.speaker.booster.ui.view.VipListener;
import java.util.List;
import java.util.Objects;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class VipStatusManager implements VipListener {
    // Property descriptor of the observed VIP status
    public static final KProperty<Object>[] descriptors;

    static {
        // Builds the one-element KProperty array whose entry 0 is the descriptor passed to
        // setValue in updatePurchase.
        KProperty[] array = new KProperty[1];
        ByteTransform transform = StringCipher.transform;
        String decode = transform.decode(new byte[0], new byte[0]);
        Class<VipStatusManager> factory = VipStatusManager.class;
        String decode2 = transform.decode(new byte[0], new byte[0]);
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(factory, decode, decode2, 0);
        array[0] = reference;
        descriptors = array;
    }

    public final ReadWriteProperty vipStatus;
    public VipListener vipListener;

    public final ListenerRegistry<Boolean> registry;

    public PurchaseInfo purchase;

    public final PurchaseChecker purchaseChecker;

    public VipStatusManager(ListenerRegistry<Boolean> listenerRegistry, PurchaseInfo purChaseData, PurchaseChecker purchaseChecker, VipListener vipListener) {
        Intrinsics.checkNotNullParameter(listenerRegistry, StringCipher.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(purchaseChecker, StringCipher.decode(new byte[0], new byte[0]));
        this.registry = listenerRegistry;
        this.purchase = purChaseData;
        this.purchaseChecker = purchaseChecker;
        this.vipListener = vipListener;
        // The initial status is purchase != null, and setting this initial value fires no change
        // callback.
        this.vipStatus = new VipStatusObserver(Boolean.valueOf(purChaseData != null), this);
    }

    /**
     * A null purchase clears VIP status. For example, going from true to false makes the observer
     * call vipStatusRefresh or notify the registry listeners.
     */
    public final void updatePurchase(PurchaseInfo purchase) {
        this.purchase = purchase;
        this.vipStatus.setValue(this, descriptors[0], Boolean.valueOf(purchase != null));
    }

    /**
     * Both lists must be non-null even when no listener is set. In that case the flag is returned
     * as given, so processVip(true, a, b) returns true.
     */
    @Override
    public boolean processVip(boolean z, List<? extends Purchase> list, List<? extends Purchase> list2) {
        ByteTransform transform = StringCipher.transform;
        Intrinsics.checkNotNullParameter(list, transform.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(list2, transform.decode(new byte[0], new byte[0]));
        VipListener vipListener = this.vipListener;
        return vipListener != null ? vipListener.processVip(z, list, list2) : z;
    }

    /**
     * Does nothing here. Refreshes triggered by status changes go to the VipListener stored in
     * vipListener instead.
     */
    @Override
    public void vipStatusRefresh() {
    }
}
