package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Hands out nothing.
 */
public class PermissionDenied extends PermissionStep {
    public static final PermissionDenied instance = new PermissionDenied();

    @Override
    public void subscribe(ThrowingConsumer<Object> consumer) {
    }
}
