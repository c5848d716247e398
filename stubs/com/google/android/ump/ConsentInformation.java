// Stand-in for the User Messaging Platform (consent) SDK, which no served package provides.
package com.google.android.ump;

import android.app.Activity;

/** The consent state: the stand-in's update succeeds with nothing to ask, and ads may be requested. */
public class ConsentInformation {

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Calls success at once and ignores its arguments; the real SDK updates asynchronously and
        // may call onFailure.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
