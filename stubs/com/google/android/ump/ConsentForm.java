// Stand-in for the User Messaging Platform (consent) SDK, which no served package provides.
package com.google.android.ump;

/** A consent form; the stand-in has none to show. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
