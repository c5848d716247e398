// Stand-in for the in-house ad wrapper over AdMob (an ad service, not rebuilt): it answers "no ad".
package com.calrenor.devteam.speaker.booster.ui.view;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** After the consent form closes, the session requests its ads. */
public class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final AppSession session;

    public final Activity activity;

    public final ConsentListener listener;

    public ConsentFormDismissListener(AppSession session, Activity activity, ConsentListener listener) {
        this.session = session;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        session.requestAd(activity, session.application, listener);
    }
}
