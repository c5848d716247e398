/*
 * Callback interface that receives a non-null ResultPayload and is marked KeepForSdk.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ResultListener {

    @KeepForSdk
    void onResult(@NonNull ResultPayload result);
}
