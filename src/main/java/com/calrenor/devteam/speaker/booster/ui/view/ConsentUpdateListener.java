/*
 * After consent information updates successfully, asks the User Messaging Platform to load and
 * show the consent form if one is required. The same session, activity and listener are handed on
 * to a ConsentFormDismissListener, which then handles the form's dismissal.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Only the success callback is implemented here, so a failed consent-info update does not reach
 * this class.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentListener listener;
    public final AppSession manager;

    public ConsentUpdateListener(AppSession appSession, Activity activity, ConsentListener consentListener) {
        this.manager = appSession;
        this.activity = activity;
        this.listener = consentListener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AppSession manager = this.manager;
        Activity activity = this.activity;
        ConsentListener listener = this.listener;
        // The form is shown only when the platform decides it is required; otherwise the dismiss
        // listener is called without a form appearing.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(manager, activity, listener));
    }
}
