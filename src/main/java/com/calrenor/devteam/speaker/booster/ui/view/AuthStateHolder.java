package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Deferred;

public class AuthStateHolder {
    public final AtomicReference<AuthSnapshot> state =
            new AtomicReference<>();

    public AuthStateHolder(Deferred<AuthSnapshot> authProvider) {
        AuthStateListener listener = new AuthStateListener(this);
        Registrar authProvider2 = (Registrar)authProvider;
        authProvider2.addListener(listener);
    }
}
