package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Hands out one value to each subscriber.
 */
public class PermissionGranted extends PermissionStep {
    public final Object value;

    public PermissionGranted(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(ThrowingConsumer<Object> consumer) {
        emit(consumer, value);
    }
}
