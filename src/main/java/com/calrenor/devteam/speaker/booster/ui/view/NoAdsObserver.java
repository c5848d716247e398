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
        // either way; update() receives true once the product is owned (no longer active).
        List list = (List) obj;
        if (list != null) {
            for (PaymentResult result : (List<PaymentResult>) list) {
                if (Objects.equals(result.productId, "noads_lifetime")) {
                    MaxVolumeApp.initialized = true;
                    boolean z = !result.active;
                    VolumeStore.INSTANCE.update(z);
                }
            }
        }
    }
}
