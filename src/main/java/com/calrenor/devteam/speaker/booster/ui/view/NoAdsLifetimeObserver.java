/*
 * Watches lists of payment results and acts only on entries whose productId is noads_lifetime.
 * Each such entry sets VolumeStore's no-ads state to the inverse of its active flag, may post a
 * PopupResult(13) event, and is then passed to the delegate observer when there is one. A null
 * list does nothing.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class NoAdsLifetimeObserver implements Observer {
    public final Observer delegate;

    public NoAdsLifetimeObserver(Observer observer) {
        this.delegate = observer;
    }

    @Override
    public final void onChanged(Object obj2) {
        Observer observer = this.delegate;
        List<PaymentResult> iterableList = (List) obj2;
        if (iterableList != null) {
            for (PaymentResult ha : iterableList) {
                if (Objects.equals(ha.productId, "noads_lifetime")) {
                    // Read before setNoAdsState is called, so z describes hasNoAds as it was
                    // before this result.
                    boolean z = !AppUtils.hasNoAds();
                    boolean z2 = !ha.active;
                    VolumeStore.instance.setNoAdsState(z2);
                    // The event is posted only when hasNoAds was false and this result is owned
                    // (no longer active).
                    if (z && z2) {
                        EventBus.getDefault().post(new PopupResult(13));
                    }
                    if (observer != null) {
                        observer.onChanged(ha);
                    }
                }
            }
        }
    }
}
