/*
 * A handler hook for the base fragment; it keeps a reference to the fragment but handles nothing
 * itself.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

/** The base fragment's handler callback: it leaves each message to the handler itself. */
public final class FragmentCallback implements Handler.Callback {
    public final Fragment fragment;

    public FragmentCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false marks the message as not handled here, so the Handler's own
        // handleMessage runs next.
        return false;
    }
}
