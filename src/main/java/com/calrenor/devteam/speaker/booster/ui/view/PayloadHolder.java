package com.calrenor.devteam.speaker.booster.ui.view;

/**
 * Holds a single {@link Payload}.
 */
public class PayloadHolder extends ValueHolder<Payload> {
    public PayloadHolder(Payload value) {
        super(value);
    }
}
