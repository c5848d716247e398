package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.firebase.messaging.FirebaseMessaging;

/** Starts a sync on the owning FirebaseMessaging when the callback reports it is enabled. */
public final class TokenRefreshListener implements TokenListener {
    public final FirebaseMessaging.a_2 messagingCallback;

    public TokenRefreshListener(FirebaseMessaging.a_2 messagingCallback) {
        this.messagingCallback = messagingCallback;
    }

    @Override
    public void onEvent(TokenEvent tokenEvent) {
        // Events are ignored unless b() returns true. Then h() runs on the FirebaseMessaging that
        // owns the callback.
        if (messagingCallback.b()) {
            FirebaseMessaging messaging = messagingCallback.this$0;
            messaging.h();
        }
    }
}
