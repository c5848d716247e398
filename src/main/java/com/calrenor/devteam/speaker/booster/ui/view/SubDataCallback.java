/*
 * Callback contract for a subscription product query; implementations get the found flag and the
 * list together.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

/** Receives the subscription products; found is false when there are none. */
public interface SubDataCallback {
    void onResult(boolean found, List<PaymentResult> products);
}
