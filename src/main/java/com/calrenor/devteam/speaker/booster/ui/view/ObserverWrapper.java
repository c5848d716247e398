package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.lifecycle.Observer;

import java.util.List;

/** Hands the loaded in-app products on to an observer. */
public final class ObserverWrapper implements InAppDataCallback {
    public final Observer<List<PaymentResult>> observer;

    public ObserverWrapper(Observer<List<PaymentResult>> observer) {
        this.observer = observer;
    }

    @Override
    public void onResult(boolean found, List<PaymentResult> products) {
        observer.onChanged(products);
    }
}
