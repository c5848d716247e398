/*
 * Holds a protobuf builder for an initialization-completed event request; the constructor stores
 * the builder and ignores the marker argument.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;

public final class InitCompletedEventBuilder {
    public final InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.Builder builder;

    public InitCompletedEventBuilder(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.Builder builder, ConstructorMarker extra) {
        this.builder = builder;
    }
}
