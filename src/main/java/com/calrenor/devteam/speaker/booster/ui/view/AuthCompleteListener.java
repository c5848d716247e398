/*
 * Callback interface with one method that receives a zzafm value and a FirebaseUser.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseUser;

public interface AuthCompleteListener {
    void onCredentialResult(zzafm res, FirebaseUser user);
}
