package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Runtime permission checks over a list of permissions.
 */
public final class PermissionChecks {

    private PermissionChecks() {
    }

    /**
     * True only when every permission in the list is granted.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
