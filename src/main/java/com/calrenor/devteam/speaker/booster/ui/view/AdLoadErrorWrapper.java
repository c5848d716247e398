/*
 * Copies the code, domain and message of a Google AdError into an AdErrorInfo.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.ads.AdError;

public class AdLoadErrorWrapper extends AdErrorInfo {
    public AdLoadErrorWrapper(AdError error) {
        super(error.getCode(), error.getDomain(), error.getMessage());
    }
}
