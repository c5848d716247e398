/*
 * Wraps a builder for an ad data refresh request so it can be passed around as a single final
 * field.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;

public final class AdRefreshRequestHolder {
    public final AdDataRefreshRequestOuterClass$AdDataRefreshRequest.a_2 builder;

    public AdRefreshRequestHolder(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.a_2 builder, ConstructorMarker emptySchedule) {
        this.builder = builder;
    }
}
