// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** When the consent update fails, the session requests its ads anyway. */
public class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final AppSession session;

    public final Activity activity;

    public final ConsentListener listener;

    public ConsentErrorListener(AppSession session, Activity activity, ConsentListener listener) {
        this.session = session;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        session.requestAd(activity, session.application, listener);
    }
}
