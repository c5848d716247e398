package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.lifecycle.Observer;

import com.calrenor.devteam.speaker.booster.MaxVolumeApp;

import java.util.List;
import java.util.Objects;

public final class NoAdsObserver implements Observer {
    public static final NoAdsObserver INSTANCE = new NoAdsObserver();

    @Override
    public final void onChanged(Object obj) {
        // Expects a List of PaymentResult. Only "noads_lifetime" entries act. initialized is set
        // even for pending ones, but update() receives false while the purchase is pending.
        List list = (List) obj;
        if (list != null) {
            for (PaymentResult result : (List<PaymentResult>) list) {
                if (Objects.equals(result.productId, "noads_lifetime")) {
                    MaxVolumeApp.initialized = true;
                    boolean z = !result.pending;
                    VolumeStore.INSTANCE.update(z);
                }
            }
        }
    }
}
