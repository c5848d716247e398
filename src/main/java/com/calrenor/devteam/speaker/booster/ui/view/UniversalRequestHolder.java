/*
 * Wraps a UniversalRequest builder of type a_2 in the final field request, so the builder travels
 * as one object.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import gateway.v1.UniversalRequestOuterClass$UniversalRequest;

public final class UniversalRequestHolder {
    public final UniversalRequestOuterClass$UniversalRequest.a_2 request;

    public UniversalRequestHolder(UniversalRequestOuterClass$UniversalRequest.a_2 builder, Options options) {
        this.request = builder;
    }
}
