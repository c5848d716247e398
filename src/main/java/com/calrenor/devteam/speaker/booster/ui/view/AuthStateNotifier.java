/*
 * Runnable that, when run, calls a on every element of the given FirebaseAuth's d collection,
 * passing that same FirebaseAuth to each.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateNotifier implements Runnable {
    public final FirebaseAuth auth;

    public AuthStateNotifier(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void run() {
        for (FirebaseAuth.a_2 listener : this.auth.d) {
            listener.a(this.auth);
        }
    }
}
