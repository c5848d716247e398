/*
 * Also writes FIRST_TIME_OPEN as false in the app's preferences before calling onPolicyAccepted.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.SharedPreferences;
import android.view.View;

import magic.mobile.tech.MagicPolicyActivity;

/**
 * Clears the first-launch flag, then hands control back to the activity.
 */
public class PolicyAcceptClickListener implements View.OnClickListener {
    public final MagicPolicyActivity activity;

    public PolicyAcceptClickListener(MagicPolicyActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor spEdit = AppUtils.getPreferencesEditor(activity);
        spEdit.putBoolean("FIRST_TIME_OPEN", false);
        // commit writes synchronously, so the flag is stored before onPolicyAccepted runs.
        spEdit.commit();
        activity.onPolicyAccepted();
    }
}
