/*
 * Declares a request that returns a Task producing an AuthResult, taking a clearApps flag.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    @NonNull
    Task<AuthResult> requestFetch(boolean clearApps);
}
