/*
 * Holds the MainActivity that the floating-window permission popup reports to; the callback keeps
 * only this reference, fixed when it is built.
 */
package com.calrenor.devteam.speaker.booster.ui.activity;

import com.calrenor.devteam.speaker.booster.ui.dialog.PopDialogFloatingWindowPermission;

/**
 * The floating-window permission popup's listener: Allow opens the overlay settings through this
 * activity's settingsLauncher, whose result FloatingPermissionResultCallback handles.
 */
public final class PermissionDialogCallback implements PopDialogFloatingWindowPermission.FloatingPermissionListener {
    /**
     * Final, so each callback stays bound to the one activity that created it.
     */
    public final MainActivity activity;

    public PermissionDialogCallback(MainActivity activity) {
        this.activity = activity;
    }
}
