/*
 * InAppQueryCallback reads the product list only when found is true.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

/** Receives the in-app products; found is false when there are none. */
public interface InAppDataCallback {
    void onResult(boolean found, List<PaymentResult> products);
}
